/*
 * Runs two HomePhoneActivity instances in one JVM that find each other through NearbyMedium, an
 * in-process medium cleared before every test. Each test drives the real menus. openWifi clicks
 * the two-player and same-Wi-Fi items and then picks host or join from a dialog. idle advances the
 * main looper so posted UI work and transitions finish. The helpers read the newest alert dialog
 * and its message, and cell reads a fragment's bottom row, so each move can be checked on both
 * devices.
 */
package app.multiplayer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.lanroto.connect4.ui.activity.AbsHomeActivity;
import com.lanroto.connect4.ui.activity.HomePhoneActivity;
import com.lanroto.fourinarow.R;

import g8.Board;
import java.time.Duration;
import n4.NearbyMedium;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Two home activities in one JVM play over the in-process Nearby medium. */
@RunWith(RobolectricTestRunner.class)
public class WifiGameTest {
    ActivityController<HomePhoneActivity> hostActivity, guestActivity;
    HostMultiplayerFragment host, guest;

    @Before
    public void setUp() {
        // The medium is static, so clearing it stops endpoints advertised in an earlier test from
        // showing up in this test's join list.
        NearbyMedium.reset();
        // Both location permissions are granted to the application before any activity is built,
        // so the flow never stops at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Wi-Fi starts connected for every test; wifiOffShowsError overrides it before building
        // its activity.
        wifi(NetworkInfo.State.CONNECTED, NetworkInfo.DetailedState.CONNECTED);
    }

    static void wifi(NetworkInfo.State state, NetworkInfo.DetailedState detail) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Replaces the Wi-Fi NetworkInfo that the shadow ConnectivityManager reports, so the app's
        // network check sees the given state.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    static void idle() {
        // Two seconds of looper time runs every main-thread task due within that window, such as
        // dialog and fragment transitions.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static AlertDialog dialog() {
        // Only the most recently shown AlertDialog is returned, so callers take it right after the
        // step that shows it.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String message(AlertDialog d) {
        return shadowOf(d).getMessage().toString();
    }

    /** Opens the Wi-Fi mode from the menu and picks host (0) or join (1). */
    static HostMultiplayerFragment openWifi(ActivityController<HomePhoneActivity> c, int choice) {
        AbsHomeActivity home = c.get();
        // Each click is followed by idle, so the next view or dialog exists before it is clicked.
        home.findViewById(R.id.menu_players_two).performClick();
        idle();
        home.findViewById(R.id.multi_mode_same_wifi).performClick();
        idle();
        shadowOf(dialog()).clickOnItem(choice);
        idle();
        // The cast expects Wi-Fi mode to show a HostMultiplayerFragment for both hosting and
        // joining.
        return (HostMultiplayerFragment) home.gameFragment;
    }

    /**
     * Builds both activities, makes one host and the other join, picks the single discovered host,
     * then checks the two-way link and that no dialog is left open.
     */
    void connect() {
        hostActivity = Robolectric.buildActivity(HomePhoneActivity.class).setup();
        guestActivity = Robolectric.buildActivity(HomePhoneActivity.class).setup();
        host = openWifi(hostActivity, 0);
        // Until someone joins, the host shows the waiting-player dialog.
        assertEquals(hostActivity.get().getString(R.string.waiting_player), message(dialog()));
        guest = openWifi(guestActivity, 1);
        // The host list is captured now, because dialog() reports only the newest dialog.
        AlertDialog hosts = dialog();
        assertEquals(1, guest.adapter.getCount());
        shadowOf(hosts).clickOnItem(0);
        idle();
        // Each side's remote endpoint id must equal the other side's own client id, which proves
        // the link works in both directions.
        assertEquals(guest.hostController.client.id, host.hostController.remoteEndpointId);
        assertEquals(host.hostController.client.id, guest.hostController.remoteEndpointId);
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
    }

    static char cell(HostMultiplayerFragment f, int col) {
        // The last row index is the bottom row, where a disc dropped into an empty column lands
        // (row 5 in GameRulesTest).
        return f.gameController.board.cells[Board.ROWS - 1][col];
    }

    @Test
    public void hostAndGuestPlayEachOthersMovesAndLeaving() {
        // The host moves first, so only its board accepts touches. Host discs appear as '1' and
        // guest discs as '2' on the other device after idle.
        connect();
        assertTrue(host.getBoardView().boardHolesView.touchEnabled);
        assertFalse(guest.getBoardView().boardHolesView.touchEnabled);
        host.onColumnSelected(3);
        idle();
        assertEquals('1', cell(guest, 3));
        guest.onColumnSelected(4);
        idle();
        assertEquals('2', cell(host, 4));
        assertEquals('2', cell(guest, 4));

        // Destroying the guest activity must make the host show the player-left message.
        guestActivity.pause().stop().destroy();
        idle();
        assertEquals(hostActivity.get().getString(R.string.player_left_game), message(dialog()));
    }

    @Test
    public void hostLeavingBeforeAGuestStopsAdvertising() {
        // A host that leaves before anyone joins must stop advertising, so a guest opening join
        // afterwards finds zero hosts.
        hostActivity = Robolectric.buildActivity(HomePhoneActivity.class).setup();
        openWifi(hostActivity, 0);
        hostActivity.pause().stop().destroy();
        idle();
        guestActivity = Robolectric.buildActivity(HomePhoneActivity.class).setup();
        assertEquals(0, openWifi(guestActivity, 1).adapter.getCount());
    }

    @Test
    public void acceptedResetClearsBothBoards() {
        // A host reset request shows progress and asks the guest. Accepting it hides the progress
        // and empties the cell on both boards, where '0' marks an empty cell.
        connect();
        host.onColumnSelected(2);
        idle();
        host.resetBoard();
        idle();
        assertTrue(host.progressShowing);
        AlertDialog request = dialog();
        assertEquals(guestActivity.get().getString(R.string.game_reset_request), message(request));
        request.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(host.progressShowing);
        assertEquals('0', cell(host, 2));
        assertEquals('0', cell(guest, 2));
    }

    @Test
    public void wifiOffShowsError() {
        // With Wi-Fi disconnected, the mode shows the no-Wi-Fi error. Confirming it returns to the
        // fully opaque, visible menu with no game shown.
        wifi(NetworkInfo.State.DISCONNECTED, NetworkInfo.DetailedState.DISCONNECTED);
        hostActivity = Robolectric.buildActivity(HomePhoneActivity.class).setup();
        openWifi(hostActivity, 0);
        assertEquals(hostActivity.get().getString(R.string.error_no_wifi), message(dialog()));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        AbsHomeActivity home = hostActivity.get();
        assertFalse(home.isGameShown);
        assertEquals(1f, home.findViewById(R.id.home_menu_fragment).getAlpha(), 0f);
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_menu_fragment).getVisibility());
    }
}
