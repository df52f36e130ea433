/*
 * Finds which of a fixed set of map apps are installed on the device and shows an XPopup attached
 * to a view. getInstalledMapApps walks the candidate package names and asks isPackageInstalled
 * about each one, keeping the candidates' order in its result. showPopup stands apart from the
 * lookups and is an instance method, while the lookups are static.
 */
package com.lanbera.common.utils.map;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

public class KMMapUtils {

    /**
     * 支持的地图应用包名
     */
    private static List<String> getMapPackageNames() {
        // A new list is built on every call, so callers can change the returned list without
        // affecting later calls.
        List<String> list = new ArrayList<>();
        list.add("com.baidu.BaiduMap");
        list.add("com.autonavi.minimap");
        list.add("com.tencent.map");
        return list;
    }

    /**
     * 获取已安装的地图应用
     */
    public static List<String> getInstalledMapApps(Context context) {
        List<String> mapPackageNames = getMapPackageNames();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mapPackageNames.size(); i++) {
            // Each check rescans every installed package, so three candidates mean three full
            // scans; if none is installed the result is an empty list.
            if (isPackageInstalled(context, mapPackageNames.get(i))) {
                list.add(mapPackageNames.get(i));
            }
        }
        return list;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // Flag 0 asks for no extra package details, since only packageName is read below.
        PackageManager packageManager = context.getPackageManager();
        // getInstalledPackages()返回的是PackageInfo类，即安卓设备上所有应用的包的信息
        // 这样可以取出包名，如packageInfo.packageName
        List<PackageInfo> packageInfo = packageManager.getInstalledPackages(0);
        // 建立一个空表，用来放应用名称
        List<String> packageNames = new ArrayList<>();
        // A null result leaves packageNames empty, so the method answers false.
        if (packageInfo != null) {
            for (int i = 0; i < packageInfo.size(); i++) {
                // 循环结束后就是一个包含安卓设备上所有应用名称的表
                packageNames.add(packageInfo.get(i).packageName);
            }
        }
        // 判断packageNames中是否有目标程序的包名，有true，没有false
        return packageNames.contains(packageName);
    }

    public void showPopup(Context mActivity, View clickView, BasePopupView childPopupView) {
        // The popup is anchored to clickView, forced below it, and lets touches pass through to
        // what lies beneath; childPopupView supplies the content.
        new XPopup.Builder(mActivity)
                .atView(clickView)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .popupPosition(PopupPosition.Bottom)//手动指定显示的位置
                .isClickThrough(true)//事件可以穿透
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // When the popup closes, its underlying dialog is dismissed as well.
                        popupView.dialog.dismiss();
                    }
                })
                .asCustom(childPopupView)
                .show();
    }

}
