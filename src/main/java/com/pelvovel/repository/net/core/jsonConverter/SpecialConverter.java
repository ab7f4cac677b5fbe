package com.pelvovel.repository.net.core.jsonConverter;

import android.text.TextUtils;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * Data of a number or boolean type goes into the answer as a JSON value, not through Gson's bean
 * reading.
 */
final class SpecialConverter {

    /**
     * Returns false, leaving the answer as it is, for every other type.
     */
    static boolean converter(JsonParser parser, Type type, JsonObject answer, String data) {
        if (type == Integer.class || type == Long.class || type == Double.class || type == Boolean.class) {
            answer.add("data", TextUtils.isEmpty(data) ? JsonNull.INSTANCE : parser.parse(data));
            return true;
        }
        return false;
    }
}
