/*
 * Stand-in for AgentWeb 4.x (not served here): passes the activity's lifecycle on to AgentWeb's
 * WebView.
 */
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    /** Stops loading, takes the WebView out of its parent and destroys it. */
    void onDestroy();
}
