/*
 * Wraps one shared Gson instance for converting maps and objects to JSON and JSON text back to
 * objects or lists, and reads JSON text from app assets. Failures are handled differently by
 * method: asset reading and object parsing swallow errors, while list parsing lets Gson exceptions
 * reach the caller.
 */
package com.dalmeto.blesdk.hssdk.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @类作用描述 json解析工具类
 */
public class JsonUtils {
    public static Gson mGson = new Gson();

    private JsonUtils() {
    }

    /**
     * Reads the asset at path line by line and joins the lines without separators. On an
     * IOException, whatever was read so far is returned, possibly an empty string.
     */
    public static String getJsonFromFile(String path, Context context) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try (BufferedReader br = new BufferedReader(
                new InputStreamReader(am.open(path)))) {
            String next = "";
            while (null != (next = br.readLine())) {
                sb.append(next);
            }
        } catch (
                IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 将Map  转换成 json数据
     *
     * @param <T> 泛型
     * @return 返回map 的json数据
     */
    public static <T> String mapToJson(Map<String, T> map) {
        return mGson.toJson(map);
    }


    /**
     * @param <T> 泛型
     * @return 返回对象的json 数据
     */
    public static <T> String objectToString(T t) {
        return mGson.toJson(t);
    }


    /*
     * 将json字符串解析成对象
     *
     * @param result  需要解析的字符串
     * @param cls     需要转换的对象类型
     * @param <T>     返回指定的类型
     * @return        返回解析后指定的类型
     */
    public static <T> T stringToObject(String result, Class<T> cls) {
        // Returns null when Gson throws, after logging the message; a caller cannot tell this
        // apart from JSON that decodes to null.
        T t = null;
        try {
            t = mGson.fromJson(result, cls);
        } catch (Exception ec) {
            Log.e("jsonUtil", "Exception---stringToObject--fail--" + ec.getMessage());
        }
        return t;
    }

    /**
     * 将json转换成list
     *
     * @param json 需要解析的字符串
     * @param cls  需要转换的对象类型
     * @param <T>  返回指定的类型
     * @return 返回解析后的List对象
     */
    public static <T> List<T> stringToList(String json, Class<T> cls) {
        List<T> mList = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return mList;
        }
        // The text must be a JSON array: malformed text or a non-array top level throws from
        // JsonParser or getAsJsonArray. Each element is then decoded separately to cls.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            mList.add(mGson.fromJson(elem, cls));
        }
        return mList;
    }
}
