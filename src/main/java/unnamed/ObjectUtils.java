/*
 * Null-safe equality: identical references or two nulls are equal, a null first argument equals
 * nothing else, otherwise first.equals(second) decides.
 */
package unnamed;

public abstract class ObjectUtils extends BaseObjectUtils {
    public static boolean equalsNullSafe(Object first, Object second) {
        if (first == second) {
            return true;
        }

        if (first == null) {
            return false;
        }

        return first.equals(second);
    }
}
