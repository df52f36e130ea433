/*
 * Gson adapter that reads a Double field as 0 when the value is empty, is the text null, cannot be
 * read as text or is not a number, logging the exception in the last two cases. Serializing wraps
 * the value unchanged.
 */
package com.lanbera.common.utils.https.gsondefault;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * 提供Double解析默认值0的解析适配器
 **/
public class DoubleDefault0Adapter implements JsonSerializer<Double>, JsonDeserializer<Double>{
    
    /** {@inheritDoc} */
    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                                                                                                throws JsonParseException {
        // getAsString throws for JsonNull and JSON objects, so those reach the catch and give 0.
        try {

            // The literal text null, like any value StringUtils.isEmpty accepts, gives 0 instead of
            // failing the whole parse.
            if (StringUtils.isEmpty(json.getAsString()) || json.getAsString().equals("null")) {
                return 0d;
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            return 0d;
        }
        try {
            // A quoted "12.5" parses to 12.5, while "abc" or a JSON true makes the parse throw
            // NumberFormatException, which the catch below turns into 0.
            return json.getAsDouble();
        } catch (NumberFormatException e) {
            LogUtils.e(e.toString());
            return 0d;
        }
    }
    
    /** {@inheritDoc} */
    @Override
    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
    	return new JsonPrimitive(src);
    }
    
}
