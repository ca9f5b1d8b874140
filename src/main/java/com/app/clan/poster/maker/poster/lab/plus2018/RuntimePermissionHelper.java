package com.app.clan.poster.maker.poster.lab.plus2018;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Checks and requests the storage permissions the manifest declares. There is one instance; each
 * getInstance call points it at the caller's context.
 */
public class RuntimePermissionHelper {
    public static final int PERMISSION_REQUEST_CODE = 100;
    private static RuntimePermissionHelper instance;
    private final String[] permissions = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
    private Context context;
    private Activity activity;

    public static RuntimePermissionHelper getInstance(Context context) {
        if (instance == null) {
            instance = new RuntimePermissionHelper();
        }
        instance.context = context;
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private ArrayList<String> deniedPermissions() {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public boolean isAllPermissionAvailable() {
        return deniedPermissions().isEmpty();
    }

    /**
     * Asks only for the permissions that are still denied; nothing is asked when all are granted.
     */
    public void requestPermissionsIfDenied() {
        ArrayList<String> denied = deniedPermissions();
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }
}
