/*
 * Gson factory for any Collection type that reads and writes JSON arrays element by element. The
 * element adapter comes from the collection's element type, and the collection instance is built
 * by the given ConstructorConstructor. Reading accepts both JSON null and an empty string as a
 * null collection. Writing wraps the element adapter in TypeAdapterRuntimeTypeWrapper, so each
 * element may be written with the adapter of its runtime class.
 */
package com.prilalin.library.utils.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

public class GsonListTypeAdapterFactory implements TypeAdapterFactory {

    public ConstructorConstructor constructorConstructor;

    public GsonListTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final Type listType = type.getType();
        final Class<? super T> rawType = type.getRawType();
        // Returning null tells Gson that this factory does not handle the type, so Gson tries the
        // next factory.
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }

        // For a raw Collection with no type argument, this resolves to Object.
        Type collectType = $Gson$Types.getCollectionElementType(listType, rawType);
        TypeAdapter<?> elementAdapter = gson.getAdapter(TypeToken.get(collectType));
        ObjectConstructor<T> constructor = constructorConstructor.get(type);

        return (TypeAdapter<T>) new Adapter(gson, collectType, elementAdapter, constructor);
    }

    public static final class Adapter<E> extends TypeAdapter<Collection<E>> {
        public final TypeAdapter<E> elementAdapter;
        public final ObjectConstructor<? extends Collection<E>> constructor;

        public Adapter(Gson gson, Type elementType, TypeAdapter<E> elementAdapter, ObjectConstructor<? extends Collection<E>> constructor) {
            // The wrapper only affects writing; reads go straight through to the given element
            // adapter.
            this.elementAdapter = new TypeAdapterRuntimeTypeWrapper<>(gson, elementAdapter, elementType);
            this.constructor = constructor;
        }

        @Override
        public void write(JsonWriter out, Collection<E> collection) throws IOException {
            // A null collection is written as JSON null rather than as an empty array.
            if (collection == null) {
                out.nullValue();
                return;
            }

            out.beginArray();
            for (E element : collection) {
                elementAdapter.write(out, element);
            }
            out.endArray();
        }

        @Override
        public Collection<E> read(JsonReader in) throws IOException {
            // A JSON null must be consumed with nextNull before returning, or the reader would
            // stay on that token.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            // an empty string stands in for a missing list
            if (in.peek() == JsonToken.STRING){
                // Only "" is accepted in place of an array. Any other string has already been read
                // at this point, so beginArray below throws on the token that follows.
                String value = in.nextString();
                if (value.equals("")){
                    return null;
                }
            }

            // A fresh collection on every read, built for the declared type; for example, List
            // yields an ArrayList.
            Collection<E> list = constructor.construct();
            in.beginArray();
            while (in.hasNext()) {
                E instance = elementAdapter.read(in);
                list.add(instance);
            }
            in.endArray();
            return list;
        }
    }
}
