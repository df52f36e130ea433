package stubs.host;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in (Robolectric shadow) for the crash-report SDK's start: on a device it uploads to
 * the vendor's server, which this host can't reach and must not try. Here starting it does
 * nothing. Configured in robolectric.properties.
 */
@Implements(CrashReport.class)
public class ShadowCrashReport {

    @Implementation
    public static void initCrashReport(Context context, String appId, boolean isDebug, CrashReport.UserStrategy strategy) {
    }

    /**
     * Drops the ID; Bugly itself attaches it to later crash reports.
     */
    @Implementation
    public static void setUserId(String userId) {
    }
}
