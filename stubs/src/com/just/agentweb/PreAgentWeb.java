/*
 * Stand-in for AgentWeb 4.x (not served here): what createAgentWeb() returns. ready() builds the
 * page (WebView in its frame, settings, clients); go(url) does that if needed and loads url.
 */
package com.just.agentweb;

public class PreAgentWeb {

    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        agentWeb.ready();
        return this;
    }

    /** Loads url (nothing when it is null or empty) and returns the AgentWeb. */
    public AgentWeb go(String url) {
        agentWeb.ready();
        if (url != null && !url.isEmpty()) {
            agentWeb.getUrlLoader().loadUrl(url);
        }
        return agentWeb;
    }
}
