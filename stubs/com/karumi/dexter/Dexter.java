// Stand-in for Dexter (runtime permissions): checks the Context's permissions; with no permission UI, denied stays denied.
package com.karumi.dexter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;

public final class Dexter implements PermissionToken {
    private final Context context;
    private String[] permissions;
    private PermissionListener single;
    private MultiplePermissionsListener multi;

    private Dexter(Context context) {
        this.context = context;
    }

    public static Dexter withContext(Context context) {
        return new Dexter(context);
    }

    public Dexter withPermission(String permission) {
        return withPermissions(permission);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Dexter withListener(PermissionListener listener) {
        single = listener;
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        multi = listener;
        return this;
    }

    /** Reports at once, unless a denied permission wants a rationale: then the listener gets this token first. */
    public void check() {
        List<PermissionRequest> rationale = new ArrayList<>();
        for (String p : permissions) {
            if (!granted(p) && context instanceof Activity && ((Activity) context).shouldShowRequestPermissionRationale(p)) {
                rationale.add(new PermissionRequest(p));
            }
        }
        if (rationale.isEmpty()) report();
        else if (single != null) single.onPermissionRationaleShouldBeShown(rationale.get(0), this);
        else multi.onPermissionRationaleShouldBeShown(rationale, this);
    }

    private boolean granted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void report() {
        List<PermissionDeniedResponse> denied = new ArrayList<>();
        for (String p : permissions) {
            if (granted(p)) {
                if (single != null) single.onPermissionGranted(new PermissionGrantedResponse(new PermissionRequest(p)));
            } else {
                // The permanentlyDenied flag is always false in this stub, while Dexter sets it to
                // true when the user has chosen not to be asked again.
                PermissionDeniedResponse response = new PermissionDeniedResponse(new PermissionRequest(p), false);
                denied.add(response);
                if (single != null) single.onPermissionDenied(response);
            }
        }
        if (multi != null) multi.onPermissionsChecked(new MultiplePermissionsReport(denied));
    }

    /** There is no system dialog to show, so continuing re-checks and reports. */
    @Override
    public void continuePermissionRequest() {
        report();
    }

    /** The permissions still missing are reported as denied. */
    @Override
    public void cancelPermissionRequest() {
        report();
    }
}
