/*
 * Turns a Retrofit response body into the requested type after first rewriting the envelope's
 * "data" member. The body text is parsed, and trivial bodies yield null. A string-valued "data" is
 * then re-parsed into a JSON array or a JSON object, or left as a string, depending on the first
 * type argument of the target type. The rewritten object is deserialized to that type with a fresh
 * Gson that carries a GsonListTypeAdapterFactory, and the body is closed afterwards.
 */
package com.pelvovel.repository.net.core.jsonConverter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.prilalin.library.utils.json.GsonListTypeAdapterFactory;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class WMGsonResponseBodyConverter<T> implements Converter<ResponseBody,T> {
    private final Gson gson; //保留依赖性，暂时没用到
    private final TypeAdapter<T> adapter; //保留依赖性，暂时没用到
    /**
     * Full target type, such as a wrapper parameterized over the payload; its first type argument
     * decides how "data" is rebuilt.
     */
    private Type type;

    WMGsonResponseBodyConverter (Gson gson, TypeAdapter<T> adapter, Type type) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value)throws IOException {
        String response = value.string();

        //null参数验证，如果为空，返回默认值
        JsonParser jsonParser = new JsonParser();
        JsonElement convertElement = jsonParser.parse(response);
        // An empty body, the literal null in any letter case, an empty object or a parsed JSON
        // null all return null without any deserialization.
        if (TextUtils.isEmpty(response) || response.equalsIgnoreCase("null") ||
                (response.equals("{}")|| convertElement.isJsonNull())) {
            return null;
        }

        // From here on the body must be a JSON object, and the envelope is edited in place before
        // deserialization.
        JsonObject internalJO = convertElement.getAsJsonObject();

        if (internalJO.has("data")) {
            JsonElement dataElement = internalJO.get("data");
            String data;
            if (dataElement.isJsonNull()) {
                data = "{}"; //后期验证 先简单另外判断，如果为null的话，特殊处理代码
            } else {
                // getAsString returns the text of a string primitive, so a payload sent as the
                // quoted string "[1,2]" becomes the text [1,2], which is re-parsed below; a JSON
                // null payload was already turned into an empty object.
                data = dataElement.getAsString();
            }

            //这里只是判断内部类型，外部判空前面扩展
            Type iType = this.type;
            // Target types that are not parameterized skip the rewrite and are deserialized with
            // "data" as received.
            if (iType instanceof ParameterizedType) { //List<T> or List<String> 这类类型都满足这个接口
                Type[] types = ((ParameterizedType) iType).getActualTypeArguments();//获取类型方法参数

                // When the first type argument is itself generic, as in Result<List<Foo>>, a raw
                // List or ArrayList means the payload text is parsed as an array; any other
                // generic type is parsed as an object if braced, and otherwise kept as a string.
                if (types[0] instanceof ParameterizedType) { //选List<List<T>> List<List<List<T>> >
                    Type localType = ((ParameterizedType) types[0]).getRawType();
                    if (localType == List.class || localType == ArrayList.class) {
                        if (TextUtils.isEmpty(data)) {
                            internalJO.add("data", new JsonArray());
                        } else {
                            internalJO.add("data", jsonParser.parse(data).getAsJsonArray());
                        }
                    } else {
                        if (data.startsWith("{") && data.endsWith("}") || TextUtils.isEmpty(data)) {
                            if (TextUtils.isEmpty(data)) { //暂时没有null的处理
                                internalJO.add("data", new JsonObject());
                            } else {
                                internalJO.add("data", jsonParser.parse(data).getAsJsonObject());
                            }
                        } else {
                            internalJO.addProperty("data",data);
                        }
                    }
                } else {
                    Type localType = types[0];
                    //需要在转换前判断这些类型。这些类型不需要走gson的转换器。特殊类型 逐渐添加
                    if (!SpecialConverter.converter(jsonParser,localType,internalJO,data)) {
                        if (localType == String.class) {
                            //特殊判断，T == String 直接放String在里面
                            internalJO.addProperty("data",data);
                        } else { //selectList 直接List<T>,如selectList<RgChildModel>
                            // For a plain argument such as Foo, the payload's delimiters decide
                            // the shape: "[...]" becomes an array, "{...}" becomes an object, and
                            // anything else, like 42, stays a string property.
                            if (data.startsWith("[") && data.endsWith("]") ) {
                                if (TextUtils.isEmpty(data)) {
                                    internalJO.add("data", new JsonArray());
                                } else {
                                    internalJO.add("data", jsonParser.parse(data).getAsJsonArray());
                                }
                            } else if (data.startsWith("{") && data.endsWith("}") || TextUtils.isEmpty(data)) {
                                if (TextUtils.isEmpty(data)) { //暂时没有null的处理
                                    internalJO.add("data", new JsonObject());
                                } else {
                                    internalJO.add("data", jsonParser.parse(data).getAsJsonObject());
                                }
                            } else {
                                internalJO.addProperty("data",data);
                            }
                        }
                    }
                }
            }
        }

        try {
            // A new ConstructorConstructor with no instance creators and no reflection filters
            // backs the list factory, so each call builds its own Gson instead of using the gson
            // field.
            ConstructorConstructor c = new ConstructorConstructor(Collections.<Type, InstanceCreator<?>>emptyMap(), true, Collections.<ReflectionAccessFilter>emptyList()); //根据type 构建生成对象。
            GsonListTypeAdapterFactory factory = new GsonListTypeAdapterFactory(c);//完事造一个工厂。

            Gson gsonD = new GsonBuilder()
                    .registerTypeAdapterFactory(factory)
                    .create(); //直接生成，如果controller上有修改，更改注册
            // The whole envelope is deserialized, not just "data", so this.type must describe the
            // wrapper.
            return gsonD.fromJson(internalJO.toString(), this.type);
        } finally {
            // Closing in finally releases the body whether or not deserialization throws.
            value.close();
        }
    }
}
