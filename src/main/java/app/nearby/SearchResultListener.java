/*
 * Reports the outcome of starting discovery to the multiplayer view. Success shows the searching
 * message, and failure shows the exception's localized message; both do nothing if no view is
 * attached.
 */
package app.nearby;

import com.lanroto.fourinarow.R;

import app.multiplayer.BaseMultiplayerFragment;

import mvp.ConnectionView;

public final class SearchResultListener
    implements tasks.OnSuccessListener, tasks.OnFailureListener {

  public final ConnectionPresenter presenter;

  public SearchResultListener(ConnectionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onSuccess(Object object) {
    ConnectionPresenter connectionPresenter = this.presenter;
    ConnectionView view = connectionPresenter.view;
    if (view != null) {
      String message = connectionPresenter.context.getString(R.string.searching_players);
      ((BaseMultiplayerFragment) view).showProgress(message);
    }
  }

  @Override
  public final void onFailure(Exception exception) {
    ConnectionView view = this.presenter.view;
    if (view != null) {
      // getLocalizedMessage can return null, and whatever it returns is passed to showError as is.
      String message = exception.getLocalizedMessage();
      ((BaseMultiplayerFragment) view).showError(message);
    }
  }
}
