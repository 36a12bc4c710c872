/*
 * Receives payloads from the connected peer and turns each one into a call on the multiplayer
 * fragment held by the presenter; ConnectionPresenter passes it as the payload listener whenever
 * it accepts a connection.
 */
package app.nearby;

import java.nio.ByteBuffer;

import app.connection.Payload;
import app.connection.PayloadCallback;
import app.multiplayer.BaseMultiplayerFragment;

public final class ActivityRef extends PayloadCallback {

  public final ConnectionPresenter presenter;

  public ActivityRef(ConnectionPresenter connectionPresenter) {
    this.presenter = connectionPresenter;
  }

  /** A 4-byte payload is a column (>= 0) to play, or a reset message (-1 request, -2 accept). */
  @Override
  public final void onPayloadReceived(String endpointId, Payload payload) {
    // Drops payloads of any type other than 1 (the type sendColumn builds), payloads shorter than
    // four bytes, and any that arrive while no view is attached.
    if (payload.type != 1 || payload.data.length < 4 || presenter.view == null) {
      return;
    }
    // Reads the first four bytes as a big-endian int, the ByteBuffer default and the form
    // sendColumn writes, and ignores any extra bytes; for example sendColumn(3) arrives here as 3
    // and goes to playMove.
    int value = ByteBuffer.wrap(payload.data).getInt();
    BaseMultiplayerFragment fragment = (BaseMultiplayerFragment) presenter.view;
    if (value >= 0) {
      fragment.playMove(value);
    } else {
      fragment.onResetResponse(value);
    }
  }
}
