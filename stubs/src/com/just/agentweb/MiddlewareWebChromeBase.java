/*
 * Stand-in for AgentWeb 4.x (not served here): a WebChromeClient middleware. AgentWeb puts the
 * middlewares given to useMiddlewareWebChrome in front of its own client and the one given to
 * setWebChromeClient, in the order they were added; calling super in an override passes the
 * callback on down the chain.
 */
package com.just.agentweb;

public class MiddlewareWebChromeBase extends WebChromeClient {
}
