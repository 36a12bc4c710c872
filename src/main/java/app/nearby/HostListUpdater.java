/*
 * Keeps the host list shown to the player in step with discovery. addHost appends a named entry to
 * the host fragment's adapter and opens the hosts dialog when the first entry arrives. removeHost
 * drops the entry for an endpoint id. Both do nothing while the presenter has no view, and both
 * reach the fragment through the presenter's navigator.
 */
package app.nearby;

import android.view.View;

import androidx.fragment.app.FragmentHostCallback;

import com.lanroto.connect4.ui.adapter.LevelAdapter;
import com.lanroto.fourinarow.R;

import app.dialogs.DialogBuilder;
import app.multiplayer.GameDialogListener;
import app.multiplayer.HostMultiplayerFragment;

import java.util.List;

import model.NamedEntry;

import x6.v_2;

public final class HostListUpdater implements app.connection.DiscoveryCallback {

  public final ConnectionPresenter presenter;

  public HostListUpdater(ConnectionPresenter connectionPresenter) {
    this.presenter = connectionPresenter;
  }

  public final void addHost(String endpointId, v_2 info) {
    ConnectionPresenter connectionPresenter = this.presenter;
    if (connectionPresenter.view != null) {
      // The entry pairs the endpoint id with the String held in info.t.
      NamedEntry namedEntry = new NamedEntry(endpointId, (String) info.t);
      // The presenter's navigator must be the host fragment; any other navigator fails this cast.
      HostMultiplayerFragment hostFragment = (HostMultiplayerFragment) connectionPresenter.navigator;
      // requireContext throws if the fragment has no context, before any change is made to the
      // list.
      hostFragment.requireContext();
      FragmentHostCallback host = hostFragment.host;
      boolean visible = false;
      // Added, not hidden, and its view is attached and shown
      if (host != null && hostFragment.attached && !hostFragment.isHidden()) {
        View view = hostFragment.getView();
        if (view != null && view.getWindowToken() != null && view.getVisibility() == View.VISIBLE) {
          visible = true;
        }
      }
      // A host found while the fragment is hidden or off screen is dropped rather than queued, so
      // it will not appear later.
      if (visible) {
        // The dialog opens only while the adapter is still empty, so later hosts are added to the
        // list that is already open.
        if (hostFragment.adapter.isEmpty()) {
          // First host found: open the dialog listing the hosts
          DialogBuilder builder = new DialogBuilder(hostFragment.homeActivity);
          builder.applyDefaults();
          builder.setTitle(R.string.hosts);
          LevelAdapter adapter = hostFragment.adapter;
          GameDialogListener listener = new GameDialogListener(hostFragment, 1);
          builder.adapter = adapter;
          builder.listCallback = listener;
          hostFragment.dialog = builder.show();
        }
        LevelAdapter adapter = hostFragment.adapter;
        ((List) adapter.source).add(namedEntry);
        adapter.notifyDataSetChanged();
      }
    }
  }

  public final void removeHost(String endpointId) {
    ConnectionPresenter connectionPresenter = this.presenter;
    if (connectionPresenter.view != null) {
      // Only the endpoint id is known here, so removal depends on how NamedEntry compares entries;
      // if nothing matches, List.remove leaves the list unchanged.
      NamedEntry namedEntry = new NamedEntry(endpointId, null);
      LevelAdapter adapter = ((HostMultiplayerFragment) connectionPresenter.navigator).adapter;
      ((List) adapter.source).remove(namedEntry);
      adapter.notifyDataSetChanged();
    }
  }
}
