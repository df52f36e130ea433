/*
 * Carries a mutable event posted through EventBusHelper, made of a name that receivers compare to
 * decide whether to react and an untyped Map of parameters that may be null.
 */
package com.lanbera.common.utils.event;

import java.util.Map;

public class KMEvent {

    /**
     * 事件desc,需要做出响应的通过该标识做判断
     */
    private String name;
    /**
     * 参数
     */
    private Map params;

    public KMEvent(String name, Map params) {
        this.name = name;
        this.params = params;
    }

    public String getName() {
        return name;
    }

    public Map getParams() {
        return params;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(Map params) {
        this.params = params;
    }
}
