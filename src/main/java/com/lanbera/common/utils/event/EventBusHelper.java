/*
 * Wraps the default EventBus in static calls that ignore null arguments and check registration
 * state first. Register and unregister can therefore be called repeatedly without registering a
 * subscriber twice, which EventBus rejects.
 */
package com.lanbera.common.utils.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {


    private EventBusHelper() {
    }

    /**
     * 注册
     */
    public static void register(Object subscriber) {
        if (subscriber != null) {
            //判断需要注册的类是否已注册
            if (!EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().register(subscriber);
            }
        }
    }

    /**
     * 取消注册
     */
    public static void unregister(Object subscriber) {
        if (subscriber != null) {
            //判断需要取消注册的类是否已注册
            if (EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().unregister(subscriber);
            }
        }
    }

    /**
     * 发布事件
     *
     * @param kmEvent KMEvent
     */
    public static void post(KMEvent kmEvent) {
        if (kmEvent != null) {
            // The event goes to every registered subscriber whose handler accepts a KMEvent.
            EventBus.getDefault().post(kmEvent);
        }

    }
}
