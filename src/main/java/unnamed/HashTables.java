package unnamed;

import org.jetbrains.annotations.Nullable;

public abstract class HashTables {
    // Scrambles the bits of the hash code so they spread evenly over the table
    public static int smear(int hashCode) {
        return (int)(461845907L * (long)Integer.rotateLeft((int)((long)hashCode * -862048943L), 15));
    }

    // Power-of-two table size for the given element count and load factor
    public static int tableSizeFor(int elements, double loadFactor) {
        // Never below 2 elements, so the smallest table has size 2.
        int tableSize = (int)Math.max((long)elements, 2L);
        int newCapacity = Integer.highestOneBit(tableSize);
        // Doubles while the count exceeds the load limit, e.g. 12 elements at 0.75: 8*0.75=6, so
        // 16.
        while (newCapacity > 0 && tableSize > (int)((double)newCapacity * loadFactor)) {
            newCapacity <<= 1;
        }
        // Doubling 2^30 overflows to a negative int, so the size is capped at 1073741824 (2^30).
        return newCapacity > 0 ? newCapacity : 1073741824;
    }

    public static boolean needsResizing(int size, int capacity, double loadFactor) {
        // No resize is requested once capacity reaches 2^30.
        return size > loadFactor * capacity && capacity < 1073741824;
    }

    public static int smearedHash(@Nullable Object object) {
        int hash;
        if (object == null) {
            hash = 0;
        } else {
            hash = object.hashCode();
        }

        return smear(hash);
    }
}
