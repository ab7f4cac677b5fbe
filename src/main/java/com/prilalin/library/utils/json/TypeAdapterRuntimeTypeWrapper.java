/*
 * Wraps an element adapter so that writing can use the adapter for the value's runtime class
 * instead of the declared type, while reading always goes to the delegate. When the declared type
 * is replaced, the runtime adapter is used unless it is reflective and the delegate is not.
 */
package com.prilalin.library.utils.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class TypeAdapterRuntimeTypeWrapper<T> extends TypeAdapter<T> {
    public final Gson context;
    public final TypeAdapter<T> delegate;
    public final Type type;

    public TypeAdapterRuntimeTypeWrapper(Gson context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write( JsonWriter out, T value) throws IOException {
        TypeAdapter<T> chosen = delegate;
        // Example: a declared type of Object with a String value gives String.class. A null value
        // or a parameterized declared type keeps the declared type.
        Type runtimeType = getRuntimeTypeIfMoreSpecific(type, value);
        if (runtimeType != type) {
            TypeAdapter<T> runtimeTypeAdapter = (TypeAdapter<T>) context.getAdapter(TypeToken.get(runtimeType));
            // prefer a registered delegate over the reflective runtime adapter
            if (runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
                // A reflective runtime adapter loses to a non-reflective delegate, such as one
                // registered for the declared type. If both adapters are reflective, the runtime
                // one is used, because it covers the value's own class.
                if (!((delegate) instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                    chosen = delegate;
                } else {
                    chosen = runtimeTypeAdapter;
                }
            } else {
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.write(out, value);
    }

    /**
     * Any Class, not only Object, is replaced by the value's class, so a subclass value switches
     * adapters. ParameterizedType and other Type kinds are kept as they are.
     */
    public final Type getRuntimeTypeIfMoreSpecific(Type type,  Object value) {
        return (value != null
                && (type == Object.class || type instanceof TypeVariable || type instanceof Class))
                ? value.getClass()
                : type;
    }
}
