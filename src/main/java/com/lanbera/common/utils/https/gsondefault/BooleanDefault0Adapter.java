/*
 * Gson adapter that turns a Boolean field into false instead of failing when the JSON value cannot
 * be read as a boolean, logging the cause. Writing wraps the value as a JSON primitive.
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
 * 提供boolean解析默认值false的解析适配器
 **/
public class BooleanDefault0Adapter implements JsonSerializer<Boolean>, JsonDeserializer<Boolean> {

    /** {@inheritDoc} */
    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        try {
            // Matches only text that itself carries the double quotes, such as a JSON string
            // holding "true" in quotes. A plain "true" string falls through to getAsBoolean, and
            // JsonNull or an object makes getAsString throw, which gives false.
            if (json.getAsString().equals("\"true\"")) {
                return true;
            }
            if (json.getAsString().equals("\"false\"")) {
                return false;
            }
        } catch (Exception ignored) {
            LogUtils.e(ignored.toString());
            return false;
        }
        try {
            // A JSON boolean is returned as is, and other primitives are parsed from their text,
            // so "TRUE" gives true while 1 or "yes" give false.
            return json.getAsBoolean();
        } catch (NumberFormatException e) {
            LogUtils.e(e.toString());
            return false;
        }
    }

    /** {@inheritDoc} */
    @Override
    public JsonElement serialize(Boolean src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }

}
