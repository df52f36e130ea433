/*
 * Gson adapter that yields the empty string instead of failing when a String field's value cannot
 * be read as text. Strings are written back as JSON primitives.
 */
package com.lanbera.common.utils.https.gsondefault;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * @desc 提供String解析默认值""的解析适配器
 **/
public class StringDefaultAdapter implements JsonSerializer<String>, JsonDeserializer<String> {

    /**
     * Numbers and booleans come back as their text, so 12 gives "12" and true gives "true".
     * JsonNull or an object makes getAsString throw, and after logging the result is "".
     */
    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String json_str;
        try {
            json_str = json.getAsString();
        } catch (Exception e) {
            LogUtils.e(e.toString());
            return "";
        }
        if(json_str == null){
            return "";
        }
        try {
            return json.getAsString();
        } catch (NumberFormatException e) {
            LogUtils.e(e.toString());
            return "";
        }
    }
    @Override
    public JsonElement serialize(final String src, final Type typeOfSrc, final JsonSerializationContext context) {
    	return new JsonPrimitive(src);
    }

}
