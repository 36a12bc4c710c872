package app.nearby;

/**
 * Holds its presenter. The presenter passes it to the client on connection calls.
 */
public final class ActivityRef {

  public final ConnectionPresenter presenter;

  public ActivityRef(ConnectionPresenter connectionPresenter) {
    this.presenter = connectionPresenter;
  }
}
