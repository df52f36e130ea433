/*
 * Test harness shared by the screen tests. Its constructor resets state that outlives a
 * Robolectric test (ARouter's context, the stored login, search history) and points the HTTP
 * client at a fresh backend replacement, so it must be built before anything else in a test and
 * closed afterward. The app's startActivity calls are only recorded: nextStarted polls those
 * records while settle runs the main looper, and launch builds the named activity through its
 * lifecycle. tap, visibleTexts and latestToast let a test act on and read the screen as a person
 * would.
 */
package com.lanbera.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.lanbera.common.constants.AppConstants;
import com.lanbera.common.entity.union.OrganizationEntity;
import com.lanbera.common.entity.db.SearchRecordEntity;
import com.lanbera.common.base.AbsBaseDbManager;
import com.lanbera.common.utils.https.ApiServer;
import com.lanbera.common.utils.https.HttpModel;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.sputil.UserLoginConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.api.BackendServer;

/**
 * Runs the app on the Robolectric host: starts the backend replacement, points the app at it through
 * its own base-URL setting (as ChangeUrlPopupView does), launches activities the way Android does and
 * follows the ones they start.
 */
public class AppDriver {

    /**
     * Backend replacement for this test; its address becomes the app's base URL, and tests read
     * its request log, issued codes and last Authorization header.
     */
    public final BackendServer backend;
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every activity this driver launched, so close can take each one down.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    public AppDriver() throws Exception {
        // ARouter keeps the application it was first initialised with in a static field, and
        // Robolectric reuses loaded classes between tests: hand it this test's application.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // Registered before any navigation, so routes with no screen reach LostRoutes instead.
        LostRoutes.register();
        backend = new BackendServer().start();
        // A fresh install: the config singleton outlives the previous test's storage.
        UserLoginConfig.getInstance().clear();
        // the search history database connection also outlives the previous test's storage
        AbsBaseDbManager.init().deleteAll(SearchRecordEntity.class);
        // With the flag false the splash goes to onboarding, the first-run path;
        // AppStartPageActivityTest sets it true for the other path.
        UserLoginConfig.getInstance().setShowUserAgreement(false);
        // shared storage has its DCIM folder, as on a phone
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).mkdirs();
        // Both the stored URL setting and the running client are pointed at the backend, so code
        // reading either one reaches it.
        SPUtils.getInstance().put("currentUrl", backend.baseUrl());
        HttpUtils.getInstance().updateBaseUrl(backend.baseUrl());
    }

    /**
     * Signs in by SMS through the app's own API and config, as the login screen does: sends the
     * code, reads it from the backend replacement's outbox, saves the login it answers with and
     * picks the user's first organization (the app counts a user with one as logged in).
     */
    public void loginBySms(String phone) {
        ApiServer api = HttpUtils.getInstance().getApiServer();
        api.sendLoginSmsCode(phone).blockingFirst();
        // lastCode reads the code produced by the send above, so the send must come first.
        UserLoginConfig.getInstance().saveLogin(api.requestLogin(HttpModel.smsLoginParams(phone, backend.lastCode(phone))).blockingFirst());
        List<OrganizationEntity> organizations = api.getInstList(AppConstants.ORGANIZATION_QUERY_PARAM).blockingFirst();
        // With an empty list no institution id is stored.
        if (!organizations.isEmpty()) {
            UserLoginConfig.getInstance().setBizMdInstId(organizations.get(0).getBizMdInstId());
        }
    }

    /** The manifest's launcher intent. */
    public Intent launcherIntent() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Creates, starts and resumes the activity the intent names. */
    public Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name a component, and that class must be an Activity, or asSubclass
        // throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible in one chain.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // A short settle runs work posted during creation before the test reads the screen.
        settle(200);
        return controller.get();
    }

    /** Runs the main looper while background work (timers, network) finishes, for about millis. */
    public void settle(long millis) {
        // At least one step always runs, even for 0; each step idles 20 ms of looper time and
        // sleeps 20 ms, so settle(1500) makes at most about 75 steps.
        long end = System.currentTimeMillis() + millis;
        do {
            // the main looper's clock moves on with real time, so delayed posts and animations run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // The real sleep gives background threads such as network calls and downloads time
                // to post their results to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        // A final idle runs whatever is due once the time is up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view as a person would: the app drops a click that follows another within 400 ms
     * (BaseClickHook), so the tap waits that long first, then lets the click's work run.
     */
    public void tap(View view) {
        settle(450);
        view.performClick();
        // 300 ms lets the click's handlers, and any request they start, finish.
        settle(300);
    }

    /**
     * The next activity started by the activity (may be null) or through the application (ARouter),
     * waiting up to 5 s.
     */
    public Intent nextStarted(Activity from) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // The activity's record is checked first; each call consumes one intent, so two calls
            // return two started activities in turn.
            Intent intent = from == null ? null : shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            if (intent != null) {
                return intent;
            }
            // Settles between polls so the work that would start the activity gets to run.
            settle(50);
        }
        // Nothing was started within 5 s.
        return null;
    }

    /** Texts of the TextViews (buttons included) shown on screen, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views and views with no on-screen rectangle are skipped together with their whole
        // subtree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Text of the latest toast; utilcode's ToastUtils shows it in a view of its own. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // With no toast, or one without a custom view, the text the shadow recorded is returned.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<TextView> found = new ArrayList<>();
        findTextViews(toast.getView(), found);
        // The first TextView in depth-first order is taken as the message.
        return found.isEmpty() ? null : found.get(0).getText().toString();
    }

    private static void findTextViews(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findTextViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Draws the activity's window into target/screens/name.png. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Sizes are at least 1 because createBitmap rejects zero, as for a window not yet laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, so the file lands under the working directory.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public void close() {
        for (ActivityController<?> controller : controllers) {
            try {
                // Exceptions are caught so the remaining controllers are still closed and the
                // backend is stopped.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        backend.stop();
    }
}
