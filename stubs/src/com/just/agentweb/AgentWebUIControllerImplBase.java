/*
 * Stand-in for AgentWeb 4.x (not served here): the library's UI controller (dialogs, error page).
 * The app only passes null for it; AgentWeb here shows its own main-frame error view and leaves
 * JavaScript dialogs to the WebView, so the controller carries no behaviour.
 */
package com.just.agentweb;

public class AgentWebUIControllerImplBase {
}
