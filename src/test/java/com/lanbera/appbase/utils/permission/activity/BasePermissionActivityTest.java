/*
 * Robolectric tests that run a permission-guarded method through PermissionAspect and the
 * BasePermissionActivity page that the aspect opens. CameraUser builds the join point and closure
 * for openCamera by hand and passes them, with its PermissionBegin annotation, to the aspect. The
 * tests fetch the resulting activity start from AppDriver, launch it, and feed answers back
 * through onRequestPermissionsResult. The calls list records which body or handler ran, and in
 * what order. A fresh AppDriver is made before each test and closed after it.
 */
package com.lanbera.appbase.utils.permission.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import com.lanbera.appbase.utils.permission.annotation.PermissionBegin;
import com.lanbera.appbase.utils.permission.annotation.PermissionCanceled;
import com.lanbera.appbase.utils.permission.annotation.PermissionDenied;
import com.lanbera.appbase.utils.permission.aspcore.PermissionAspect;
import com.lanbera.host.AppDriver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BasePermissionActivityTest {

    /**
     * One-permission array used as the expected request, as the grant and deny input, and as the
     * permissions of every result, so each result array has length one.
     */
    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    /**
     * A @PermissionBegin user as ajc weaves it: the method's body moves to openCameraAroundBody0 and
     * the method hands a ProceedingJoinPoint and its annotation to PermissionAspect (which, not
     * ajc-built here, has no aspectOf(): a new instance stands in for it).
     */
    static class CameraUser extends ContextWrapper {
        /**
         * Describes openCamera's execution; built once in the static block and shared by every
         * join point that openCamera creates.
         */
        private static final JoinPoint.StaticPart ajc$tjp_0;
        /**
         * Appends one entry per body or handler run, so the tests can check both which ones ran
         * and their order.
         */
        final List<String> calls = new ArrayList<>();

        static {
            Factory factory = new Factory("CameraUser.java", CameraUser.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openCamera",
                    CameraUser.class.getName(), "", "", "", "void"), 1);
        }

        CameraUser(Context base) {
            super(base);
        }

        @PermissionBegin(Manifest.permission.CAMERA)
        public void openCamera() throws NoSuchMethodException {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            // The closure state holds the target and the join point, and run() reads them back to
            // call the static body; it returns null because openCamera returns nothing.
            AroundClosure closure = new AroundClosure(new Object[]{this, joinPoint}) {
                @Override
                public Object run(Object[] args) {
                    openCameraAroundBody0((CameraUser) state[0], (JoinPoint) state[1]);
                    return null;
                }
            };
            // The annotation is read by reflection, so the aspect sees the same permission value
            // as the declaration above.
            new PermissionAspect().aroundRequestPermission(closure.linkClosureAndJoinPoint(69648),
                    CameraUser.class.getDeclaredMethod("openCamera").getAnnotation(PermissionBegin.class));
        }

        /**
         * Runs only when the aspect proceeds through the closure, so calls stays empty while the
         * permission is still being asked for.
         */
        static void openCameraAroundBody0(CameraUser user, JoinPoint joinPoint) {
            user.calls.add("camera");
        }

        /**
         * Default-request-code handlers; the tests expect a denial to reach these and never the
         * requestCode 7 pair.
         */
        @PermissionDenied
        void denied() {
            calls.add("denied");
        }

        @PermissionCanceled
        void canceled() {
            calls.add("canceled");
        }

        /** The handlers of another request, which this one's answer must not reach. */
        @PermissionDenied(requestCode = 7)
        void otherRequestDenied() {
            calls.add("other request denied");
        }

        @PermissionCanceled(requestCode = 7)
        void otherRequestCanceled() {
            calls.add("other request canceled");
        }
    }

    /** The method's call opens the permission page, which asks Android for the permission. */
    private Activity askedBy(CameraUser user) throws Exception {
        // The call must start the page without running the body; nextStarted(null) takes that
        // pending start, and launch creates it.
        user.openCamera();
        Activity page = driver.launch(driver.nextStarted(null));
        assertEquals(BasePermissionActivity.class, page.getClass());
        assertEquals(Arrays.asList(CAMERA), Arrays.asList(shadowOf(page).getLastRequestedPermission().requestedPermissions));
        return page;
    }

    @Test
    public void grantedRunsTheMethodAndAfterwardsItRunsAtOnce() throws Exception {
        CameraUser user = new CameraUser(driver.app);
        Activity page = askedBy(user);
        assertTrue(user.calls.isEmpty());

        // Grants in the shadow app before answering, because the result call alone leaves the
        // app's permission state unchanged, and the second call below depends on it.
        shadowOf(driver.app).grantPermissions(CAMERA);
        // Both tests answer with the same request code.
        page.onRequestPermissionsResult(6544, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Collections.singletonList("camera"), user.calls);
        assertTrue(page.isFinishing());

        // (the system's own permission dialog was recorded as started too)
        shadowOf(driver.app).clearNextStartedActivities();
        // With CAMERA now granted, the aspect runs the body at once: calls grows to two entries
        // and no page is started.
        user.openCamera();
        assertEquals(Arrays.asList("camera", "camera"), user.calls);
        assertNull(shadowOf(driver.app).getNextStartedActivity());
    }

    @Test
    public void deniedCallsThePermissionDeniedMethodAndARefusalThatMayBeAskedAgainTheCanceledOne() throws Exception {
        CameraUser user = new CameraUser(driver.app);
        shadowOf(driver.app).denyPermissions(CAMERA);
        Activity page = askedBy(user);
        // With the rationale flag still at its default, this denial reaches only denied(), giving
        // exactly one entry.
        page.onRequestPermissionsResult(6544, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Collections.singletonList("denied"), user.calls);
        assertTrue(page.isFinishing());

        // A true rationale means the user may be asked again; the same denied answer is then
        // routed to canceled() instead.
        shadowOf(driver.app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        page = askedBy(user);
        page.onRequestPermissionsResult(6544, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});
        // The list gains only "canceled", so denied() did not run a second time.
        assertEquals(Arrays.asList("denied", "canceled"), user.calls);
    }
}
