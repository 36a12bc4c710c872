/*
 * Tablet version of the same transitions, with the same bubble geometry as the phone version. It
 * never sets isTransitioning: the listener modes it passes (3 and 1 on open, 1 on return) do not
 * touch the flag, so onBackPressed keeps routing to the game fragment during animations. The menu
 * fade-in here goes from the current alpha to 1 over 200 ms.
 */
package com.lanroto.connect4.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import com.lanroto.connect4.ui.component.BoardHolesView;
import com.lanroto.connect4.ui.component.BoardView;
import com.lanroto.fourinarow.R;

public class HomeTabletActivity extends AbsHomeActivity {
    @Override
    public final void openGame() {
        // Returning when a game is already shown keeps a repeated call from restarting the
        // animation.
        if (isGameShown) {
            return;
        }
        isGameShown = true;
            gameFragment.uiHelper.animateInfosIn();
            View menuView = findViewById(R.id.home_menu_fragment);

            ObjectAnimator menuFadeOut = ObjectAnimator
                    .ofFloat(menuView, View.ALPHA, 0)
                    .setDuration(200);
            // Mode 3 falls into the listener's default case, which only hides the menu view.
            menuFadeOut.addListener(new HomeTransitionEndListener(this, menuView, 3));
            menuFadeOut.start();

            BoardView boardView = gameFragment.getBoardView();
            View boardBackgroundView = boardView.getBoardHolesView();

            final float tileSize = boardView.getTileSize();

            float desiredBubbleWidth = tileSize * 100.0F;
            float bubbleHeight = mBubbleView.getHeight();

            // As on the phone, the 100 factors cancel: the scale equals tile size over bubble
            // size, for example 80 / 320 = 0.25.
            float scaleX = desiredBubbleWidth / mBubbleView.getWidth() / 100.0F;
            float scaleY = desiredBubbleWidth / bubbleHeight / 100.0F;

            int bubbleElevation = boardView.getTop();
            int boardHoleEleveation = boardBackgroundView.getTop();
            int longBubbleElevation = bubbleElevation + boardHoleEleveation;
            int boardHoleHeight = boardBackgroundView.getHeight() / 2;
            float bubble5Height = tileSize / 2.0F;
            // The top of the one-tile bubble lands half a tile above the vertical centre of the
            // hole grid, so the bubble is centred on it.
            float elevation = (float) (longBubbleElevation + (boardHoleHeight)) - bubble5Height;

            mBubbleView.setVisibility(View.VISIBLE);

            PropertyValuesHolder p1 = android.animation.PropertyValuesHolder.ofFloat(View.SCALE_X, scaleX);
            PropertyValuesHolder p2 = android.animation.PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleY);
            PropertyValuesHolder p3 = android.animation.PropertyValuesHolder.ofFloat(View.Y, elevation);

            ObjectAnimator openAnimation = ObjectAnimator.ofPropertyValuesHolder(mBubbleView, p1, p2, p3).setDuration(600);
            // Mode 1 swaps the bubble for the board and restarts its holes in state 1.
            openAnimation.addListener(new HomeTransitionEndListener(this, boardView, 1));
            openAnimation.start();
    }

    @Override
    public final void returnToMenu() {
        View menuView = findViewById(R.id.home_menu_fragment);

        gameFragment.uiHelper.animateInfosOut();
        BoardView boardView = gameFragment.getBoardView();

        BoardHolesView boardHolesView = boardView.boardHolesView;
        boardHolesView.needsTimeReset = true;
        boardHolesView.holesInitialized = false;
        // State 2 is the return state, and state 1 is used when the board appears.
        boardHolesView.animationState = 2;
        boardHolesView.layoutHoles();
        boardHolesView.invalidate();

        PropertyValuesHolder p1 = android.animation.PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0F);
        PropertyValuesHolder p2 = android.animation.PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0F);
        PropertyValuesHolder p3 = android.animation.PropertyValuesHolder.ofFloat(View.Y, menuFragment.getRevealCenterY());
        ObjectAnimator returnAnimation = ObjectAnimator.ofPropertyValuesHolder(mBubbleView, p1, p2, p3).setDuration(300);
        // Mode 1 takes the tablet cast in HomeTransitionStartListener's default branch.
        returnAnimation.addListener(new HomeTransitionStartListener(this, menuView, boardView, 1));
        returnAnimation.setStartDelay(600);
        returnAnimation.start();
        // Only an end value is given, so the fade starts from whatever alpha the menu has; after
        // openGame that is 0.
        ObjectAnimator menuFadeIn = ObjectAnimator
                .ofFloat(findViewById(R.id.home_menu_fragment), View.ALPHA, 1)
                .setDuration(200);
        // Runs at about 950 ms (750 ms delay plus 200 ms fade). Mode 1 hides the bubble and
        // removes the game fragment.
        menuFadeIn.addListener(new MenuRevealEndListener(this, 1));
        menuFadeIn.setStartDelay(750);
        menuFadeIn.start();

    }

}
