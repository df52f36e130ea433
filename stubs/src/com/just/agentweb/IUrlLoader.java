/*
 * Stand-in for AgentWeb 4.x (not served here): loads pages into AgentWeb's WebView. Calls from
 * other threads are posted to the main thread.
 */
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);

    void reload();

    void loadData(String data, String mimeType, String encoding);
}
