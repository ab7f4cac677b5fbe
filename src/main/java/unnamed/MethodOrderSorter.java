/*
 * Returns a class's declared methods sorted by the comparator its MethodOrder annotation selects,
 * or by DEFAULT when the class has no annotation. DEFAULT orders by the hash of each method name
 * and settles equal hashes with NAME_ASCENDING, which orders by name and then by the full
 * signature.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

public abstract class MethodOrderSorter {

    public static Method[] getSortedMethods(Class<?> clazz) {

        Method[] methods = clazz.getDeclaredMethods();
        MethodOrder order = clazz.getAnnotation(MethodOrder.class);
        Comparator<Method> comparator = getComparator2(order);
        // A null comparator leaves the array in getDeclaredMethods order, which Java does not
        // specify.
        if (comparator != null) Arrays.sort(methods, comparator);

        return methods;
    }


    public static Comparator<Method> getComparator2(MethodOrder order) {
        if (order == null) return DEFAULT;
        return order.value().getComparator();
    }


    public static final Comparator<Method> NAME_ASCENDING = new Comparator<Method>() {
        @Override
        public int compare(Method o1, Method o2) {

            int result = o1.getName().compareTo(o2.getName());
            if (result != 0) return result;

            // Overloads share a name, so the signature string, which includes parameter types,
            // separates them.
            return o1.toString().compareTo(o2.toString());
        }
    };


    public static final Comparator<Method> DEFAULT = new Comparator<Method>() {
        @Override
        public int compare(Method o1, Method o2) {
            int n1 = o1.getName().hashCode();
            int n2 = o2.getName().hashCode();

            return n1 == n2
                    ? NAME_ASCENDING.compare(o1, o2)
                    : n1 < n2 ? -1 : 1;
        }
    };
}
