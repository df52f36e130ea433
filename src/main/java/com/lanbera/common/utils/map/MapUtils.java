/*
 * Opens navigation to a destination by sending a VIEW intent to the first map app found in a fixed
 * order, and otherwise opens a web map page. Each branch builds its own URI: the first adds an
 * optional origin plus the destination, the second only the destination, and the fallback adds a
 * key that getMetaDataValue reads from the app's manifest meta-data. Any exception, such as no
 * activity being able to handle the intent, is caught and only printed, so callers get no failure
 * signal.
 */
package com.lanbera.common.utils.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;

public class MapUtils {

    public static void navigate(Context context,
                                double latitudeFrom, double longitudeFrom, String mAddressTo,
                                double latitudeTo, double longitudeTo, String addressTo) {
        try {
            // Checked first, so when both packages are installed this branch always wins.
            if (AppUtils.isAppInstalled("com.tencent.map")) {
                StringBuilder builder = new StringBuilder();
                builder.append("qqmap://map/routeplan?type=drive&policy=0&referer=YOUR_APP_REFERER");
                // A latitude of exactly 0 means no origin, so from and fromcoord are left out; for
                // example latitudeFrom 0 yields only the referer, to and tocoord parameters after
                // the fixed prefix.
                if (latitudeFrom != 0) {
                    // The origin label comes from mAddressTo, not addressTo.
                    builder.append("&from=").append(Uri.encode(mAddressTo));
                    builder.append("&fromcoord=").append(latitudeFrom).append(",").append(longitudeFrom);
                }
                // Names are URL encoded before they are appended.
                builder.append("&to=").append(Uri.encode(addressTo));
                builder.append("&tocoord=").append(latitudeTo).append(",").append(longitudeTo);
                String uriString = builder.toString();
                @SuppressLint("IntentReset") Intent intentDh = new Intent(Intent.ACTION_VIEW);
                intentDh.setPackage("com.tencent.map");
                intentDh.setData(Uri.parse(uriString));
                context.startActivity(intentDh);
            } else if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
                // This branch shows a single point: it passes only the destination coordinates and
                // name and ignores the origin arguments.
                StringBuffer stringBuffer = new StringBuffer()
                        .append("androidamap://viewMap?sourceApplication=")
                        .append(AppUtils.getAppName())
                        .append("&lat=").append(latitudeTo)
                        .append("&lon=").append(longitudeTo)
                        .append("&poiname=").append(Uri.encode(addressTo))
                        .append("&dev=").append(0);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
                intent.setPackage("com.autonavi.minimap");
                context.startActivity(intent);
            } else {
                // The fallback intent has no package set, so any app that handles the web link
                // receives it.
                final String REFERER = "com.example.app";
                // The marker text is latitude, longitude, then ";title:" and the encoded name, for
                // example 31.2,121.5;title: followed by the encoded addressTo.
                String location = latitudeTo
                        + "," + longitudeTo
                        + ";title:"
                        + Uri.encode(addressTo);
                Uri uri = Uri.parse("http://apis.map.qq.com/tools/poimarker?type=0&marker=coord: " +
                        location +
                        "&key=" +
                        getMetaDataValue(context, "TencentMapSDK") +
                        "&referer=" +
                        REFERER);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the string meta-data entry for key from this app's own manifest. Instead of failing
     * it returns the literal text "NameNotFoundException" when the package lookup throws and
     * "empty" when appInfo is null, and that text is then used as the key.
     */
    private static String getMetaDataValue(Context context, String key) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (appInfo != null) {
                return appInfo.metaData.getString(key);
            } else {
                return "empty";
            }
        } catch (PackageManager.NameNotFoundException e) {
            return "NameNotFoundException";
        }
    }
}
