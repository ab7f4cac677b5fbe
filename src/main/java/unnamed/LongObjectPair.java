/*
 * An immutable pair of a primitive long and an object reference, compared by value. hashCode and
 * equals read the same two fields, so equal pairs always hash alike.
 */
package unnamed;

/**
 * Equality uses both fields. second may be null and is compared with Objects.equals.
 */
public final class LongObjectPair {
    public final long first;
    public final Object second;

    public LongObjectPair(long first, Object second) {
        super();
        this.first = first;
        this.second = second;
    }

    public final long getFirst() {
        return first;
    }

    public final Object getSecond() {
        return second;
    }

    @Override
    public String toString() {
        return "LongObjectPair(first=" + this.first + ", second=" + this.second + ")";
    }

    @Override
    public int hashCode() {
        long value = this.first;
        // Since >>> binds tighter than ^, the long is folded as value ^ (value >>> 32) before the
        // int cast, and int overflow wraps. Example: first = 1 with a null second gives 1 * 31 + 0
        // = 31. first = -1 folds to 0, so the hash is just second's hash.
        return (int) (value ^ value >>> 32) * 31 + (this.second != null ? this.second.hashCode() : 0);
    }


    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. A null argument fails instanceof and returns false.
        if (this != other) {
            if (other instanceof LongObjectPair) {
                LongObjectPair otherPair = (LongObjectPair) other;
                if (this.first == otherPair.first && java.util.Objects.equals(this.second, otherPair.second)) {
                    return true;
                }

            }
            return false;
        } else {
            return true;
        }
    }
}
