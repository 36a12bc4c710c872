/*
 * Reacts to connection events on behalf of the presenter. It accepts incoming connections with
 * ActivityRef as the payload listener, records the peer in remoteEndpointId, stops searching,
 * starts the game and shows the player-left dialog when the peer goes away. Every step that
 * touches the UI is skipped while the presenter has no view.
 */
package app.nearby;

import com.google.android.gms.common.api.Status;

import app.multiplayer.BaseMultiplayerFragment;

import app.bridge.m_2;

import mvp.ConnectionView;

import n4.r_2;
import n4.ConnectionsClient;

import tasks.Task;
import tasks.TaskThreads;

/**
 * Connection callback; type 0 is used while advertising, any other value while discovering.
 */
public final class EndpointCallback
    extends app.connection.EndpointCallback {

  public final int type;
  public final ConnectionPresenter presenter;

  public EndpointCallback(ConnectionPresenter presenter, int type) {
    this.type = type;
    this.presenter = presenter;
  }

  /**
   * Type 0 records the endpoint only once onConnectionResult reports success. Any other type records it, stops
   * discovery and starts the game here, without waiting for a result.
   */
  @Override
  public final void onConnectionInitiated(String endpointId, app.connection.ConnectionInfo connectionInfo) {
    ConnectionPresenter connectionPresenter = this.presenter;
    switch (this.type) {
      case 0: {
        // Accepting with activityRef means moves from the peer are delivered to ActivityRef.
        Task task = connectionPresenter.client.acceptConnection(endpointId, connectionPresenter.activityRef);
        // The accept outcome is handled by separate listeners on the main thread; the endpoint is
        // not recorded at this point.
        z0.AcceptSuccessListener onAccepted = new z0.AcceptSuccessListener(this, 9, endpointId);
        java.util.concurrent.Executor executor = TaskThreads.mainThread;
        task.addOnSuccessListener(executor, onAccepted);
        task.addOnFailureListener(executor, new k7.AcceptFailureListener(4));
        return;
      }
      default: {
        // Recorded before accepting, so sendColumn has a target as soon as the game starts.
        connectionPresenter.remoteEndpointId = endpointId;
        ActivityRef activityRef = connectionPresenter.activityRef;
        ConnectionsClient client = connectionPresenter.client;
        // The accept task is not observed, so the game below starts whatever the accept's outcome.
        client.acceptConnection(endpointId, activityRef);
        // Stop discovering once a connection has been accepted
        Task stopTask = client.listenerRegistry.unregister(client, "discovery");
        r_2 onStopped = new r_2(client);
        stopTask.addOnSuccessListener(TaskThreads.mainThread, onStopped);
        ConnectionView view = connectionPresenter.view;
        if (view != null) {
          ((BaseMultiplayerFragment) view).startGame();
        }
        return;
      }
    }
  }

  /**
   * Only the advertiser reacts here. Other types ignore the result because onConnectionInitiated already started the
   * game.
   */
  @Override
  public final void onConnectionResult(String endpointId, m_2 resolution) {
    switch (this.type) {
      case 0: {
        // resolution.t holds a Status, and its success decides between starting the game and
        // showing the status message.
        boolean success = ((Status) resolution.t).isSuccess();
        ConnectionPresenter connectionPresenter = this.presenter;
        if (success) {
          ConnectionsClient client = connectionPresenter.client;
          // Releasing "advertising" ends advertising now that one peer is connected.
          client.listenerRegistry.unregister(client, "advertising");
          connectionPresenter.remoteEndpointId = endpointId;
          ConnectionView view = connectionPresenter.view;
          if (view != null) {
            ((BaseMultiplayerFragment) view).startGame();
          }
        } else {
          ConnectionView view = connectionPresenter.view;
          if (view != null) {
            String message = ((Status) resolution.t).statusMessage;
            ((BaseMultiplayerFragment) view).showError(message);
          }
        }
        return;
      }
      default:
        return;
    }
  }

  @Override
  public final void onDisconnected(String endpointId) {
    // Both types react the same way, showing the player-left dialog if a view is attached.
    ConnectionPresenter connectionPresenter = this.presenter;
    switch (this.type) {
      case 0: {
        ConnectionView view = connectionPresenter.view;
        if (view != null) {
          ((BaseMultiplayerFragment) view).showPlayerLeftDialog();
        }
        return;
      }
      default: {
        ConnectionView view = connectionPresenter.view;
        if (view != null) {
          ((BaseMultiplayerFragment) view).showPlayerLeftDialog();
        }
        return;
      }
    }
  }
}
