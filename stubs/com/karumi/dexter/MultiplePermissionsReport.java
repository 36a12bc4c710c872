// Stand-in for Dexter's MultiplePermissionsReport.
package com.karumi.dexter;

import java.util.List;

import com.karumi.dexter.listener.PermissionDeniedResponse;

/**
 * This report keeps only the denied responses, unlike Dexter's report, which also lists the
 * granted ones.
 */
public final class MultiplePermissionsReport {
    public final List<PermissionDeniedResponse> denied;

    public MultiplePermissionsReport(List<PermissionDeniedResponse> denied) {
        this.denied = denied;
    }

    public boolean areAllPermissionsGranted() {
        return denied.isEmpty();
    }
}
