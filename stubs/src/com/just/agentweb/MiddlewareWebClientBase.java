/*
 * Stand-in for AgentWeb 4.x (not served here): a WebViewClient middleware. AgentWeb puts the
 * middlewares given to useMiddlewareWebClient in front of its own client and the one given to
 * setWebViewClient, in the order they were added; calling super in an override passes the
 * callback on down the chain.
 */
package com.just.agentweb;

public class MiddlewareWebClientBase extends WebViewClient {
}
