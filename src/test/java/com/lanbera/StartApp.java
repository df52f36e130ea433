/*
 * Drives the whole app inside Robolectric from one test method. An AppDriver supplies the backend
 * and the activity control, and an optional phone property signs in first. Then up to eight
 * activities are launched in turn, each taken from the intent the previous one started. On each
 * screen it waits, prints the visible texts and a screenshot path, and clicks bu_Ignore when that
 * view exists. An optional route property is opened through ARouter afterwards, and the backend's
 * request log is printed before the driver closes.
 */
package com.lanbera;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.host.AppDriver;
import com.lanbera.login.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start runner (README: mvn -q test -Dtest=StartApp): starts the backend replacement, points the
 * app at it, launches the manifest's launcher activity and follows the activities it starts, skipping
 * the onboarding by its own button; with -Droute=PATH it then opens that route. Prints what each
 * screen shows and saves target/screens/*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // One driver for the whole run; it is closed at the end, so an exception on the way skips
        // the close.
        AppDriver driver = new AppDriver();
        System.out.println("backend replacement at " + driver.backend.baseUrl());
        // -Dphone=13800000001 signs that user in by SMS first (code read from the replacement's outbox)
        String phone = System.getProperty("phone");
        if (phone != null && !phone.isEmpty()) {
            driver.loginBySms(phone);
        }
        Intent intent = driver.launcherIntent();
        // Stops after screen 8 or as soon as nextStarted returns null, so a chain of pages that
        // keep starting each other cannot run forever.
        for (int screen = 1; intent != null && screen <= 8; screen++) {
            Activity activity = driver.launch(intent);
            // Gives the launched page time for its requests and layout before its texts are read.
            driver.settle(500);
            show(screen, activity);
            // Clicked before nextStarted, so the activity this button starts becomes the next
            // screen.
            if (activity.findViewById(R.id.bu_Ignore) != null) {
                activity.findViewById(R.id.bu_Ignore).performClick();
            }
            intent = driver.nextStarted(activity);
        }
        // -Droute=/login/PhoneLoginTopActivity (or another ARouter path) then opens that screen
        String route = System.getProperty("route");
        if (route != null && !route.isEmpty()) {
            ARouter.getInstance().build(route).navigation();
            // nextStarted(null) picks up the intent the ARouter navigation started, since no
            // current activity started it.
            Activity activity = driver.launch(driver.nextStarted(null));
            driver.settle(500);
            // Number 9 places the route screen after the loop's at most eight screens.
            show(9, activity);
        }
        System.out.println("requests served: " + driver.backend.log);
        driver.close();
    }

    private static void show(int screen, Activity activity) throws Exception {
        // For example, screen 3 of a LoginActivity gives "03-LoginActivity", so the screenshot
        // names sort in launch order.
        String name = String.format("%02d-%s", screen, activity.getClass().getSimpleName());
        System.out.println("== " + name + " ==");
        for (String text : AppDriver.visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
        System.out.println("   screenshot: " + AppDriver.screenshot(activity, name));
    }
}
