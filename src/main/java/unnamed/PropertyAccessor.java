package unnamed;

/**
 * Accessor for getting and setting properties.
 */
public interface PropertyAccessor {
   /**
    * Reads the value of property on thisRef.
    */
   Object get(Object thisRef, PropertyRef property);

   /**
    * Writes value to property on thisRef.
    */
   void set(Object thisRef, PropertyRef property, Object value);
}
