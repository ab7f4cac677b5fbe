/*
 * Common base for the data classes: it makes them Serializable and gives each a toJson that uses
 * Gson to write the runtime subclass's fields, including nested objects and lists.
 */
package com.prilalin.library.data;

import com.google.gson.Gson;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public class BaseB implements Serializable {
    public final String toJson() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }
}
