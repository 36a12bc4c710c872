// Stand-in for Dexter's CompositeMultiplePermissionsListener: hands each event to its listeners in order.
package com.karumi.dexter.listener.multi;

import java.util.List;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;

public class CompositeMultiplePermissionsListener implements MultiplePermissionsListener {
    private final MultiplePermissionsListener[] listeners;

    public CompositeMultiplePermissionsListener(MultiplePermissionsListener... listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        for (MultiplePermissionsListener l : listeners) l.onPermissionsChecked(report);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List requests, PermissionToken token) {
        for (MultiplePermissionsListener l : listeners) l.onPermissionRationaleShouldBeShown(requests, token);
    }
}
