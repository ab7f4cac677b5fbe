package unnamed;

import kotlin.reflect.KProperty;

/**
 * Accessor for getting and setting properties.
 */
public interface PropertyAccessor {
   /**
    * Reads the value of property on thisRef.
    */
   Object get(Object thisRef, KProperty property);

   /**
    * Writes value to property on thisRef.
    */
   void set(Object thisRef, KProperty property, Object value);
}
