/*
 * Gson adapter that reads a Long field as 0 when the value is empty, is the text null, cannot be
 * read as text or does not parse as a long, logging the exception in the last two cases.
 * Serializing wraps the value unchanged.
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
 * @desc 提供Long解析默认值0的解析适
 **/
public class LongDefault0Adapter implements JsonSerializer<Long>, JsonDeserializer<Long>{
    
    /** {@inheritDoc} */
    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                                                                                               throws JsonParseException {
        // getAsString throws for JsonNull and JSON objects, so those reach the catch and give 0.
        try {
            // The literal text null, like any value StringUtils.isEmpty accepts, gives 0 instead of
            // failing the whole parse.
            if (StringUtils.isEmpty(json.getAsString()) || json.getAsString().equals("null")) {
                return 0l;
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            return 0l;
        }
        try {
            // Quoted text goes through long parsing, so "12345678901" gives that value, while
            // "1.5" or "9223372036854775808", one past the long maximum, throw
            // NumberFormatException and fall back to 0.
            return json.getAsLong();
        } catch (NumberFormatException e) {
            LogUtils.e(e.toString());
            return 0l;
        }
    }

    /** {@inheritDoc} */
    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
