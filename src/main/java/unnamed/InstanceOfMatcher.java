/*
 * Matches a value when it is an instance of a given class, treating primitive class objects as
 * their wrapper classes so a boxed value passes an int.class check. Mismatches are explained
 * through the supplied description, and both static factories build the same matcher.
 */
package unnamed;

public class InstanceOfMatcher extends SafeDiagnosingMatcher {
    public final Class expectedType;
    public final Class wrappedType;

    public InstanceOfMatcher(Class type) {
        this.expectedType = type;
        // Wrapped once here because Class.isInstance is false for primitive classes such as
        // int.class, while values reaching the matcher are boxed objects.
        wrappedType = wrapPrimitive(type);
    }

    @Override
    public boolean matchesSafely(Object item, TextDescription mismatchDescription) {
        // Null never matches, even when the expected type is primitive.
        if (item == null) {
            mismatchDescription.appendText("null");
            return false;
        } else if (!wrappedType.isInstance(item)) {
            mismatchDescription.appendValue(item).appendText(" is a " + item.getClass().getName());
            return false;
        }
        return true;
    }

    @Override
    public void describeTo(TextDescription description) {
        description.appendText("an instance of ")
                .appendText(expectedType.getName());
    }

    public static ValueMatcher instanceOf(Class type) {
        return new InstanceOfMatcher(type);
    }

    public static ValueMatcher typeOf(Class type) {
        return new InstanceOfMatcher(type);
    }

    /**
     * Maps each of the eight primitive classes to its wrapper. Any other class, including
     * void.class, comes back unchanged.
     */
    public static Class wrapPrimitive(Class type) {
        if (boolean.class.equals(type))
            return Boolean.class;
        if (byte.class.equals(type))
            return Byte.class;
        if (char.class.equals(type))
            return Character.class;
        if (double.class.equals(type))
            return Double.class;
        if (float.class.equals(type))
            return Float.class;
        if (int.class.equals(type))
            return Integer.class;
        if (long.class.equals(type))
            return Long.class;
        if (short.class.equals(type))
            return Short.class;
        return type;
    }
}
