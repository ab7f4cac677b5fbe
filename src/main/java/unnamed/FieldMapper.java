/*
 * Base for per-field deserializers: it holds a target class and field description and writes
 * values into objects by reflection. For enum-typed fields it also precomputes a lookup from name
 * hash to constant. The constructor fills hashes in ascending order and fills enumValues to match
 * it index by index, and findEnumByHash relies on that alignment. setValue chooses between the
 * field and the accessor method, and subclasses supply deserialize.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public abstract class FieldMapper{
    public final Class type;
    public final FieldInfo fieldInfo;
    /**
     * Sorted name hashes of the enum constants; null unless the field's class is an enum.
     */
    public long[] hashes;
    public Enum[] enumValues;

    public FieldMapper(Class type, FieldInfo fieldInfo, int features) {
        this.type = type;
        this.fieldInfo = fieldInfo;
        // With no fieldInfo, hashes and enumValues stay null and findEnumByHash returns null.
        if (fieldInfo == null) {
            return;
        }

        Class<?> fieldClass = fieldInfo.fieldClass;

        if (fieldClass.isEnum()) {
            Enum[] enums = (Enum[]) fieldClass.getEnumConstants();
            long[] enumHashs = new long[enums.length];
            hashes = new long[enums.length];
            for (int i = 0; i < enums.length; ++i) {
                Enum e = enums[i];
                String name = e.name();
                // Each name is hashed by xoring in every char and then multiplying by a fixed
                // constant, with long overflow wrapping; a lookup only matches if its hash was
                // computed the same way.
                long hash = -3750763034362895579L;
                for (int y = 0; y < name.length(); ++y) {
                    char ch = name.charAt(y);
                    hash ^= ch;
                    hash *= 1099511628211L;
                }
                enumHashs[i] = hash;
                hashes[i] = hash;
            }
            Arrays.sort(hashes);
            enumValues = new Enum[enums.length];
            // For each sorted hash, find the constant with that hash, so that enumValues[x]
            // belongs to hashes[x]; e.g. if B's hash sorts before A's, hashes is [hB, hA] and
            // enumValues is [B, A].
            for (int x = 0; x < hashes.length; ++x)
                for (int i = 0; i < enums.length; ++i)
                    if (hashes[x] == enumHashs[i]) {
                        enumValues[x] = enums[i];
                        break;
                    }
        }
    }

    public Enum findEnumByHash(long hash) {
        if (enumValues == null)
            return null;

        // A negative index means no constant has this hash.
        int i = Arrays.binarySearch(hashes, hash);
        if (i < 0)
            return null;

        return enumValues[i];
    }

    /**
     * The primitive setters write through fieldInfo.field directly, without setValue's method or
     * get-only handling.
     */
    public void setIntValue(Object object, int value) throws IllegalAccessException {
        this.fieldInfo.field.setInt(object, value);
    }

    public void setLongValue(Object object, long value) throws IllegalAccessException {
        this.fieldInfo.field.setLong(object, value);
    }

    public void setFloatValue(Object object, float value) throws IllegalAccessException {
        this.fieldInfo.field.setFloat(object, value);
    }

    public void setDoubleValue(Object object, double value) throws IllegalAccessException {
        this.fieldInfo.field.setDouble(object, value);
    }

    public void setValue(Object object, Object value) {
        // Null for a primitive field is ignored, and the field keeps its current value.
        if (value == null
                && fieldInfo.fieldClass.isPrimitive()) {
            return;
        }
        FieldInfo fieldInfo = this.fieldInfo;
        final Field field = fieldInfo.field;
        final Method method = fieldInfo.method;

        try {
            if (fieldInfo.fieldAccess) {
                // A get-only property is filled by merging value into the container the object
                // already holds; if that container is null, value is dropped.
                if (fieldInfo.getOnly) {
                    if (Map.class.isAssignableFrom(fieldInfo.fieldClass)) {
                        Map map = (Map) field.get(object);
                        if (map != null) {
                            map.putAll((Map) value);
                        }
                    } else {
                        Collection collection = (Collection) field.get(object);
                        if (collection != null) {
                            collection.addAll((Collection) value);
                        }
                    }
                } else {
                    field.set(object, value);
                }
            } else if (fieldInfo.getOnly) {
                if (Map.class.isAssignableFrom(fieldInfo.fieldClass)) {
                    Map map = (Map) method.invoke(object);
                    if (map != null) {
                        map.putAll((Map) value);
                    }
                } else {
                    Collection collection = (Collection) method.invoke(object);
                    if (collection != null) {
                        collection.addAll((Collection) value);
                    }
                }
            } else {
                method.invoke(object, value);
            }
        } catch (Exception e) {
            // Reflection and cast failures alike are rethrown as JSONException naming the field.
            throw new JSONException("set property error, " + fieldInfo.name, e);
        }
    }

    public abstract void deserialize(JsonParser2 parser, Object object, Type objectType, Map fieldValues);
}
