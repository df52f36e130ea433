/*
 * Hook that each module class implements so the host application can initialise it.
 */
package com.lanbera.common.application;

import android.app.Application;

public interface ApplicationImpl {
    /**
     * Application中调用 （解耦取出通过接口拿实现类）
     */
    void initModule(Application application);
}
