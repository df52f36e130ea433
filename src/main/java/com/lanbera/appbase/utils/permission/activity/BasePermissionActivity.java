/*
 * Transit screen that asks for runtime permissions and reports the outcome through a static
 * IPermission callback. start stores the callback, then either calls authorized at once when all
 * permissions are held or launches this activity with the permissions and request code as extras.
 * onCreate checks again and asks the system. onRequestPermissionsResult maps the answer to
 * authorized, denied or cancel, then closes. Each start call replaces the callback, so only the
 * latest caller gets results.
 */
package com.lanbera.appbase.utils.permission.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.lanbera.appbase.R;
import com.lanbera.appbase.utils.permission.aspcore.BasePermissionUtils;
import com.lanbera.appbase.utils.permission.aspcore.IPermission;

/**
 * 权限申请中转页面
 */
public class BasePermissionActivity extends AppCompatActivity {

    private static final String EXTRA_PERMISSIONS = "base_Permission";
    private static final String EXTRA_REQUEST_CODE = "base_Permission_request_code";
    /**
     * Static so the launched activity can reach the callback handed to start. It persists until
     * the next start call.
     */
    private static IPermission callback;

    private String[] permissions;
    private int requestCode;

    /**
     * 开启校验
     */
    public static void start(Context context, String[] permissions, int requestCode, IPermission callback) {
        BasePermissionActivity.callback = callback;
        if (!BasePermissionUtils.hasPermissions(context, permissions)) {
            Intent intenttPermission = new Intent(context, BasePermissionActivity.class);
            // NEW_TASK is required when the context is not an Activity.
            intenttPermission.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            Bundle bundle = new Bundle();
            bundle.putStringArray(EXTRA_PERMISSIONS, permissions);
            bundle.putInt(EXTRA_REQUEST_CODE, requestCode);
            intenttPermission.putExtras(bundle);

            context.startActivity(intenttPermission);
            // Only an Activity can suppress the launch animation.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(0, 0);
            }
        } else {
            // Everything is already granted, so no screen opens; a null callback is simply
            // skipped.
            if (callback != null) {
                callback.authorized();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Also suppresses the closing animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_base_permission);
        permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // -1 when the extra is absent.
        requestCode = getIntent().getIntExtra(EXTRA_REQUEST_CODE, -1);
        // With nothing to request, or no callback to report to, the screen closes at once.
        if (permissions == null || permissions.length < 0 || callback == null) {
            finish();
        } else {
            // Checks again because permissions may have changed between start and creation.
            if (BasePermissionUtils.hasPermissions(this, permissions)) {
                callback.authorized();
                finish();
            } else {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // All granted gives authorized. A refusal with no rationale to show means the system will
        // not prompt again, which gives denied. Otherwise the user may be asked again, which gives
        // cancel.
        if (BasePermissionUtils.allGranted(this, grantResults)) {
            callback.authorized();
            finish();
        } else if (!BasePermissionUtils.shouldShowRationale(this, permissions)) {
            //表示权限被禁止
            callback.deniedPermission();
            finish();
        } else {
            //用户拒绝但还可以申请
            callback.cancelPermission();
            finish();
        }
    }
}
