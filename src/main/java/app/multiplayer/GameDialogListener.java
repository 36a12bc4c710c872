/*
 * Handles list picks from two dialogs of HostMultiplayerFragment, chosen by mode. In mode 0, item
 * 0 hosts and any other item joins. Both paths check the network first, set presenter.isHost, and
 * then start advertising or discovery, either directly or through a permission listener on Android
 * 6.0 and later. Any other mode handles the endpoint list: the picked entry's endpointId is used
 * to request a connection through the connections client, the list dialog is cancelled, and a
 * waiting dialog is shown.
 */
package app.multiplayer;

import android.content.Context;
import android.os.Build;

import com.karumi.dexter.Dexter;
import com.lanroto.fourinarow.R;

import java.util.List;

import app.apicalls.IndexedTaskListener;
import y3.ListenerHolder;
import y3.TaskApiCallBuilder;
import mvp.ConnectionView;
import n4.EndpointLifecycleCallback;
import n4.ConnectionsClient;
import app.connectionscalls.RequestConnectionCall;
import app.dialogs.ItemCallback;
import model.NamedEntry;
import app.nearby.ConnectionPresenter;
import app.nearby.EndpointCallback;
import app.nearby.HostPermissionListener;
import app.nearby.PermissionsCheckListener;
import tasks.Task;
import tasks.TaskThreads;

public final class GameDialogListener implements ItemCallback {

    public final int mode;
    public final HostMultiplayerFragment host;

    public GameDialogListener(HostMultiplayerFragment _host, int _mode) {
        mode = _mode;
        host = _host;
    }

    @Override
    public final void onDialogChoice(int item) {
        switch (mode) {
            case 0:
                {
                    if (item == 0) {
                        // Host the game
                        ConnectionPresenter presenter = host.hostController;
                        // With no network, an error is shown and isHost is left unchanged.
                        boolean wifiEnabled = presenter.isNetworkAvailable();
                        ConnectionView view = presenter.view;
                        Context context = presenter.context;
                        if (!wifiEnabled) {
                            if (view != null) {
                                String message = context.getString(R.string.error_no_wifi);
                                ((BaseMultiplayerFragment) view).showError(message);
                            }
                        } else {
                            // isHost is set before advertising so that startGame later gives this
                            // device the first move.
                            presenter.isHost = true;
                            String message = context.getString(R.string.waiting_player);
                            ((BaseMultiplayerFragment) view).showProgress(message);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // A host requests only coarse location, while a joining device
                                // (below) requests both coarse and fine.
                                Dexter.withContext(context).withPermission("android.permission.ACCESS_COARSE_LOCATION")
                                        .withListener(new HostPermissionListener(presenter)).check();
                            } else {
                                presenter.startAdvertising();
                            }
                        }
                    } else {
                        // Join a game
                        ConnectionPresenter presenter = host.hostController;
                        boolean wifiEnabled = presenter.isNetworkAvailable();
                        Context context = presenter.context;
                        if (!wifiEnabled) {
                            ConnectionView view = presenter.view;
                            if (view != null) {
                                String message = context.getString(R.string.error_no_wifi);
                                ((BaseMultiplayerFragment) view).showError(message);
                            }
                        } else {
                            presenter.isHost = false;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Dexter.withContext(context)
                                        .withPermissions("android.permission.ACCESS_COARSE_LOCATION",
                                        "android.permission.ACCESS_FINE_LOCATION")
                                        .withListener(new PermissionsCheckListener(presenter)).check();
                            } else {
                                presenter.startDiscovery();
                            }
                        }
                    }
                    return;
                }

            default:
                {
                    // A pick is ignored unless the fragment is attached and host.host is set.
                    if (host.host != null && host.attached) {
                        // item is a position in host.adapter.source, so it must index that list.
                        final NamedEntry endpoint = (NamedEntry) ((List) host.adapter.source).get(item);
                        ConnectionPresenter presenter = host.hostController;
                        ConnectionsClient client = presenter.client;
                        String endpointId = endpoint.endpointId;
                        EndpointCallback callback = new EndpointCallback(presenter, 1);
                        // A lifecycle callback wrapping EndpointCallback(presenter, 1) is
                        // registered under a class-name key, and its handle travels with the
                        // connection request.
                        ListenerHolder handle = client.registerListener(
                                new EndpointLifecycleCallback(client, callback), app.connection.EndpointCallback.class.getName());
                        client.trackEndpoint(endpointId);
                        TaskApiCallBuilder builder = TaskApiCallBuilder.builder();
                        builder.remoteCall = new RequestConnectionCall(client, null, endpointId, handle);
                        builder.methodKey = 1226;
                        Task task = client.doApiCall(1, builder.build());
                        // Only failures are handled here, delivered on the main thread with the
                        // endpointId; success is not listened for.
                        IndexedTaskListener listener = new IndexedTaskListener(client, endpointId, 11);
                        task.addOnFailureListener(TaskThreads.mainThread, listener);
                        // The endpoint list closes before the waiting dialog opens, so only the
                        // progress dialog remains on screen.
                        host.dialog.cancel();
                        host.showProgress(host.homeActivity.getString(R.string.waiting_player));
                    }
                    return;
                }
        }
    }
}
