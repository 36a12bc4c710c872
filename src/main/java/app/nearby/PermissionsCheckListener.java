/*
 * Wraps several Dexter multi-permission listeners and adds the discovery decision. After the
 * wrapped listeners have seen the report, discovery starts if every permission was granted;
 * otherwise the generic error is shown. Rationale requests are forwarded to the wrapped listeners
 * and then continued.
 */
package app.nearby;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lanroto.fourinarow.R;

import app.multiplayer.BaseMultiplayerFragment;

import java.util.List;

import mvp.ConnectionView;

public final class PermissionsCheckListener
    extends CompositeMultiplePermissionsListener {

  public final ConnectionPresenter presenter;

  public PermissionsCheckListener(ConnectionPresenter connectionPresenter, MultiplePermissionsListener ... multiplePermissionsListenerArray) {
    super(multiplePermissionsListenerArray);
    this.presenter = connectionPresenter;
  }

  @Override
  public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
    // Super runs first, so the wrapped listeners see the rationale before the request continues.
    super.onPermissionRationaleShouldBeShown(list, permissionToken);
    permissionToken.continuePermissionRequest();
  }

  @Override
  public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
    super.onPermissionsChecked(multiplePermissionsReport);
    // A single denied permission is enough to block discovery.
    boolean allGranted = multiplePermissionsReport.areAllPermissionsGranted();
    ConnectionPresenter connectionPresenter = this.presenter;
    if (allGranted) {
      connectionPresenter.startDiscovery();
    } else {
      // The view is cast without a null check, so the fragment must be attached when the report
      // arrives.
      ConnectionView view = connectionPresenter.view;
      String message = connectionPresenter.context.getString(R.string.error_generic);
      ((BaseMultiplayerFragment) view).showError(message);
    }
  }
}
