/*
 * Stand-in for AgentWeb 4.x (not served here): calls JavaScript functions of the page.
 */
package com.just.agentweb;

public interface JsAccessEntrace {
    /** Runs method(params...) in the page, each param passed as a JavaScript string (null as null). */
    void quickCallJs(String method, String... params);
}
