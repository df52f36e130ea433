/*
 * Gives ARouter a SerializationService backed by fastjson, where each conversion method is a
 * single delegating call and init needs no setup.
 */
package com.lanbera.common.entity;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * ARouter使用的JSON序列化服务，基于fastjson实现
 */
@Route(path = "/yourservicegroupname/json")
public class JsonServiceImpl implements SerializationService {

    /**
     * There is no state to prepare, because the fastjson calls below are all static.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JSON.parseObject(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    /**
     * Unlike json2Object, this takes a Type, so generic targets such as a parameterized List can
     * be parsed.
     */
    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JSON.parseObject(input, clazz);
    }
}
