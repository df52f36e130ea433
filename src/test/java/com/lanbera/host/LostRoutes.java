/*
 * Records the navigations ARouter cannot resolve. register writes this class into ARouter's
 * internal provider and route tables by reflection, so ARouter finds it as the degrade service.
 * LOST is static and cleared on each register, so it holds only the current test's postcards.
 */
package com.lanbera.host;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.DegradeService;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Host part: ARouter hands a route that no screen in the build answers to its DegradeService. This
 * one records those postcards (path and extras), so a test can check where the app navigated to
 * before the target screen is in the build. Registered in ARouter's tables at driver start.
 */
public class LostRoutes implements DegradeService {

    /**
     * A thread-safe list, so a test can read it while a navigation adds to it.
     */
    public static final List<Postcard> LOST = new CopyOnWriteArrayList<>();

    @Override
    public void onLost(Context context, Postcard postcard) {
        LOST.add(postcard);
    }

    @Override
    public void init(Context context) {
    }

    @SuppressWarnings("unchecked")
    static void register() throws ReflectiveOperationException {
        LOST.clear();
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, LostRoutes.class, "/host/lostRoutes", "host", null, -1, Integer.MIN_VALUE);
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        Field providersIndex = warehouse.getDeclaredField("providersIndex");
        providersIndex.setAccessible(true);
        ((Map<String, RouteMeta>) providersIndex.get(null)).put(DegradeService.class.getName(), meta);
        Field routes = warehouse.getDeclaredField("routes");
        routes.setAccessible(true);
        ((Map<String, RouteMeta>) routes.get(null)).put(meta.getPath(), meta);
    }
}
