/*
 * Gives Retrofit one shared Gson for both directions. Answers go through the response converter
 * with the adapter for their exact target type, and request bodies are serialized with that same
 * Gson.
 */
package com.pelvovel.repository.net.core.jsonConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads each answer through WMGsonResponseBodyConverter, which reshapes the "data" text before
 * Gson parses it; a request bean (@Body) goes out as its JSON.
 */
public final class WMGsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    private WMGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static WMGsonConverterFactory create() {
        // A plain new Gson, so no custom type adapters or naming policy apply.
        return new WMGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up for the full call type, so a generic type such as
        // NormalResponseB<String> gets its own adapter.
        return new WMGsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)), type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        // Serializing with the declared type keeps generic fields in their declared shape, and
        // every body is sent as UTF-8 JSON.
        return value -> RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), gson.toJson(value, type));
    }
}
