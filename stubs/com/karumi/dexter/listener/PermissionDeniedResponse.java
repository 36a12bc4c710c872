// Stand-in for Dexter's PermissionDeniedResponse.
package com.karumi.dexter.listener;

public final class PermissionDeniedResponse {
    public final PermissionRequest request;
    public final boolean permanentlyDenied;

    public PermissionDeniedResponse(PermissionRequest request, boolean permanentlyDenied) {
        this.request = request;
        this.permanentlyDenied = permanentlyDenied;
    }
}
