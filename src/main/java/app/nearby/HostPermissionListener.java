/*
 * Handles the result of a single permission request for hosting. A grant starts advertising
 * through the presenter, and a denial shows the generic error on the multiplayer view. A rationale
 * request just continues the request without showing anything to the user.
 */
package app.nearby;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.lanroto.fourinarow.R;

import app.multiplayer.BaseMultiplayerFragment;

import mvp.ConnectionView;

public final class HostPermissionListener
    implements PermissionListener {

  public final ConnectionPresenter presenter;

  public HostPermissionListener(ConnectionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
    ConnectionPresenter connectionPresenter = this.presenter;
    ConnectionView view = connectionPresenter.view;
    // The view is used without a null check, so the fragment must still be attached when the
    // denial arrives.
    String message = connectionPresenter.context.getString(R.string.error_generic);
    ((BaseMultiplayerFragment) view).showError(message);
  }

  @Override
  public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
    this.presenter.startAdvertising();
  }

  @Override
  public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
    permissionToken.continuePermissionRequest();
  }
}
