// Stand-in for Dexter's multiple-permissions listener.
package com.karumi.dexter.listener.multi;

import java.util.List;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;

public interface MultiplePermissionsListener {
    void onPermissionsChecked(MultiplePermissionsReport report);

    void onPermissionRationaleShouldBeShown(List requests, PermissionToken token);
}
