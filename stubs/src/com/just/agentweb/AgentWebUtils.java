/*
 * Stand-in for AgentWeb 4.x (not served here): the one helper of AgentWebUtils the app uses.
 */
package com.just.agentweb;

import android.content.Context;

public final class AgentWebUtils {

    private AgentWebUtils() {
    }

    /** dp to pixels at the context's density, rounded. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
