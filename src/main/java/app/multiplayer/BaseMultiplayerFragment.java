/*
 * Runs a two-device game screen. startGame assigns colours and turn order based on whether this
 * device hosts. Local moves are played and then sent through hostController, and reset codes from
 * the peer arrive in onResetResponse. Reset is a handshake over the same column channel: -1 asks
 * the peer and -2 accepts, while progressShowing records that this side is already waiting, so two
 * crossing requests settle without a prompt. Each dialog method calls dismissDialog first and then
 * stores its new dialog in homeActivity.helper, the single slot all of them share. hostController
 * exists only after onActivityCreated has called the subclass's createGameController.
 */
package app.multiplayer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.ads.RefuseResetListener;
import com.lanroto.connect4.ui.activity.AbsHomeActivity;

import app.bridge.DispatchCallback;
import compat.ContextColors;
import mvp.ConnectionView;
import app.dialogs.AppDialog;
import app.dialogs.DialogBuilder;
import gameplay.GameFragment;
import app.listeners.DispatchListener;
import app.nearby.ConnectionPresenter;
import app.players.ColoredPlayer;
import g8.Player;

public abstract class BaseMultiplayerFragment extends GameFragment implements ConnectionView {

    public final void startGame() {
        dismissDialog();
        ColoredPlayer player1;
        ColoredPlayer player2;
        // Type 0 is the player on this device and type 1 the remote one. The host takes red '1' as
        // its local player, while a joining device gets red '1' as the remote player.
        if (hostController.isHost) {
            player1 = new ColoredPlayer('1', ContextColors.resolveColor(this.homeActivity, com.lanroto.fourinarow.R.color.red), 0);
            player2 = new ColoredPlayer('2', ContextColors.resolveColor(this.homeActivity, com.lanroto.fourinarow.R.color.yellow), 1);
        } else {
            player1 = new ColoredPlayer('1', ContextColors.resolveColor(this.homeActivity, com.lanroto.fourinarow.R.color.red), 1);
            player2 = new ColoredPlayer('2', ContextColors.resolveColor(this.homeActivity, com.lanroto.fourinarow.R.color.yellow), 0);
        }
        // Red always moves first, so the host starts and the joining device waits.
        final ColoredPlayer current = player1;
        restoreState(player1, player2, current);
        // Touch is enabled only when the starting player is local, which means only on the host.
        setTouchEnabled(current.type == 0);

        if (current.type == 1) {
            uiHelper.setYourTurnVisible(false);
            // On the joining device the "your turn" label is hidden and the opponent's symbol is
            // animated until the host's first column arrives.
            uiHelper.animatePlayer(player1.symbol, true);
        } else {
            uiHelper.setYourTurnVisible(true);
        }
        homeActivity.invalidateOptionsMenu();
    }

    public final void showProgress(String message) {
        dismissDialog();
        AbsHomeActivity activity = this.homeActivity;
        DialogBuilder builder = new DialogBuilder(activity);
        builder.applyDefaults();
        builder.setTitle(com.lanroto.fourinarow.R.string.progress_title);
        builder.content = message;
        builder.indeterminate = true;
        builder.progress = -2;
        builder.cancelable = false;
        builder.canceledOnTouchOutside = false;
        if (cancelListener != null) {
            builder.onNegativeCallback = cancelListener;
            builder.setNegativeText(com.lanroto.fourinarow.R.string.cancel);
        }
        AppDialog progress = builder.show();
        // The dialog is kept in the shared helper slot so the next dialog method's dismissDialog
        // call can replace it.
        this.homeActivity.helper = progress;
    }

    /**
     * Completes a reset locally. With sendResponse true it sends -2, and the peer's
     * onResetResponse(-2) then resets its board as well. onResetResponse passes false when both
     * sides asked at once.
     */
    public final void finishReset(boolean sendResponse) {
        dismissDialog();
        super.resetBoard();
        // Clearing the flag lets a later resetBoard call send a fresh request.
        progressShowing = false;
        if (sendResponse) {
            hostController.sendColumn(-2);
        }
    }

    public final void showPlayerLeftDialog() {
        dismissDialog();
        DialogBuilder builder = new DialogBuilder(this.homeActivity);
        builder.applyDefaults();
        builder.setTitle(com.lanroto.fourinarow.R.string.end_of_game);
        builder.setContent(com.lanroto.fourinarow.R.string.player_left_game);
        builder.setPositiveText(com.lanroto.fourinarow.R.string.ok);
        builder.cancelable = false;
        builder.canceledOnTouchOutside = false;
        // Kind 1 makes any button press pause the game.
        builder.onAnyCallback = new GameDialogAction(this, 1);
        final AppDialog dialog = builder.show();
        this.homeActivity.helper = dialog;
    }

    public final void showError(String message) {
        dismissDialog();
        Context activity = this.homeActivity;
        // Kind 0 sends the user back to the menu once the error is acknowledged.
        GameDialogAction action = new GameDialogAction(this, 0);
        DialogBuilder builder = new DialogBuilder(activity);
        builder.applyDefaults();
        builder.setTitle(com.lanroto.fourinarow.R.string.error_title);
        // A null message falls back to the generic error text.
        builder.content = message == null ? activity.getString(com.lanroto.fourinarow.R.string.error_generic) : message;
        builder.positiveText = activity.getString(com.lanroto.fourinarow.R.string.ok);
        builder.cancelable = false;
        builder.canceledOnTouchOutside = false;
        builder.onAnyCallback = action;
        final AppDialog error = builder.show();
        this.homeActivity.helper = error;
    }

    public ConnectionPresenter hostController;
    /**
     * Wired to the negative button of the progress dialog in showProgress.
     */
    public final DispatchListener cancelListener = new DispatchListener(27, this);
    /**
     * True while this device has sent -1 and is waiting for the peer's answer.
     */
    public boolean progressShowing;

    public abstract ConnectionPresenter createGameController();

    @Override
    public void showHostingOptions() {
        // Overridden by the hosting fragment to show its options.
    }

    /**
     * -1 means the peer asks for a reset and -2 means the peer accepted ours; any other value is
     * ignored here.
     */
    public final void onResetResponse(int result) {
        switch (result) {
            case -1:
                dismissDialog();
                // If this side already sent its own -1, both players want a reset, so the board
                // resets at once with no prompt and no reply.
                if (!progressShowing) {
                    DialogBuilder builder = new DialogBuilder(this.homeActivity);
                    builder.applyDefaults();
                    builder.setTitle(com.lanroto.fourinarow.R.string.end_of_game);
                    builder.setContent(com.lanroto.fourinarow.R.string.game_reset_request);
                    builder.setPositiveText(com.lanroto.fourinarow.R.string.accept);
                    DialogBuilder resetBuilder = builder.setNegativeText(com.lanroto.fourinarow.R.string.refuse);
                    // Without cancel or outside taps, the user has to choose Accept or Refuse.
                    resetBuilder.cancelable = false;
                    resetBuilder.canceledOnTouchOutside = false;
                    resetBuilder.onPositiveCallback = new DispatchCallback(24, this);
                    resetBuilder.onNegativeCallback = new RefuseResetListener(this);
                    final AppDialog reset = resetBuilder.show();
                    homeActivity.helper = reset;
                    break;
                } else {
                    finishReset(false);
                    break;
                }

            case -2:
                dismissDialog();
                progressShowing = false;
                // The superclass reset is called directly because the override below would send
                // another -1 request.
                super.resetBoard();
                break;

            default:
                break;
        }
    }

    @Override
    public final void onColumnSelected(int columnNumber) {
        // The move is applied locally before the column index is sent. Columns are non-negative,
        // which keeps them apart from the -1/-2 reset codes.
        playMove(columnNumber);
        hostController.sendColumn(columnNumber);
    }

    @Override
    public final void switchTurn() {
        super.switchTurn();
        final boolean showActionTitle = gameController.current.type == 0;
        final Player firstPlayer = gameController.first;
        // If first is not the remote player, second is taken as remote, and that player's symbol
        // is animated while this device waits.
        final char opposingCell = (firstPlayer.type != 1 ? gameController.second : firstPlayer).symbol;
        uiHelper.setYourTurnVisible(showActionTitle);
        uiHelper.animatePlayer(opposingCell, !showActionTitle);
    }

    @Override
    public final void onDestroy() {
        // hostController is only assigned in onActivityCreated, so it can still be null here.
        if (hostController != null) {
            // The connection stops before the superclass tears the fragment down.
            hostController.stop();
        }
        super.onDestroy();
    }

    @Override
    public final void resetBoard() {
        // The guard means repeated reset taps while waiting send only one -1 request and open only
        // one dialog.
        if (!progressShowing) {
            progressShowing = true;
            hostController.sendColumn(-1);
            DialogBuilder builder = new DialogBuilder(this.homeActivity);
            builder.applyDefaults();
            builder.setTitle(com.lanroto.fourinarow.R.string.progress_title);
            builder.setContent(com.lanroto.fourinarow.R.string.game_reset_waiting);
            builder.indeterminate = true;
            builder.progress = -2;
            final AppDialog reset = builder.show();
            homeActivity.helper = reset;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        uiHelper.setMode(multiMode);
        hostController = createGameController();
        // The base showHostingOptions does nothing, so this call brings up a dialog only when a
        // subclass overrides it.
        ConnectionView view = hostController.view;
        if (view != null) {
            view.showHostingOptions();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (hostController != null) {
            hostController.getClass();
        }
    }
}
