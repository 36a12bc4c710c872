// Stand-in for Dexter's PermissionGrantedResponse.
package com.karumi.dexter.listener;

public final class PermissionGrantedResponse {
    public final PermissionRequest request;

    public PermissionGrantedResponse(PermissionRequest request) {
        this.request = request;
    }
}
