/*
 * Gson adapter that reads an Integer field as 0 when the value is empty, is the text null, cannot
 * be read as text or does not parse as an int, logging the exception in the last two cases.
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
 * 提供Integer解析默认值0的解析适配器
 **/
public class IntegerDefault0Adapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {

    /** {@inheritDoc} */
    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                                                                                                  throws JsonParseException {
        // getAsString throws for JsonNull and JSON objects, so those reach the catch and give 0.
        try {
            // The literal text null, like any value StringUtils.isEmpty accepts, gives 0 instead of
            // failing the whole parse.
            if (StringUtils.isEmpty(json.getAsString()) || json.getAsString().equals("null")) {
                return 0;
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            return 0;
        }
        try {
            // Quoted text goes through integer parsing, so "42" gives 42, while "3.5" or
            // "3000000000", too large for an int, throw NumberFormatException and fall back to 0.
            return json.getAsInt();
        } catch (NumberFormatException e) {
            LogUtils.e(e.toString());
            return 0;
        }
    }

    /** {@inheritDoc} */
	@Override
	public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
		return new JsonPrimitive(src);
	}

}
