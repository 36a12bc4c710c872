/*
 * Phone version of the menu-to-game animations. openGame marks the game shown and transitioning,
 * fades the menu out, and scales the bubble to one tile centred on the board's holes.
 * HomeTransitionEndListener then hides the menu (mode 2, which also clears isTransitioning) and
 * swaps the bubble for the board (mode 0). returnToMenu restarts the holes in state 2, shrinks the
 * bubble back after 600 ms, and fades the menu in from 750 ms. At the end, MenuRevealEndListener
 * mode 0 removes the game fragment and clears isTransitioning.
 */
package com.lanroto.connect4.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import com.lanroto.connect4.ui.component.BoardHolesView;
import com.lanroto.connect4.ui.component.BoardView;
import com.lanroto.fourinarow.R;

public class HomePhoneActivity extends AbsHomeActivity {
    @Override
    public final void openGame() {
        // A second call during or after the open animation does nothing.
        if (!isGameShown) {
            isGameShown = true;
            gameFragment.uiHelper.animateInfosIn();
            isTransitioning = true;
            View menuView = findViewById(R.id.home_menu_fragment);
            ObjectAnimator menuFadeOut = ObjectAnimator
                    .ofFloat(menuView, View.ALPHA, 0)
                    .setDuration(200);
            menuFadeOut.addListener(new HomeTransitionEndListener(this, menuView, 2));
            menuFadeOut.start();

            BoardView boardView = gameFragment.getBoardView();
            View boardBackgroundView = boardView.getBoardHolesView();

            final float tileSize = boardView.getTileSize();

            float desiredWidth = tileSize * 100.0F;
            float bubbleHeight = mBubbleView.getHeight();

            // Multiplying and then dividing by 100 cancels out, so the bubble ends up one tile
            // wide and one tile high. For example, a 60 px tile on a 400 x 400 bubble gives 0.15
            // on both axes.
            float scaleX = desiredWidth / mBubbleView.getWidth() / 100.0F;
            float scaleY = desiredWidth / bubbleHeight / 100.0F;

            int bubbleElevation = boardView.getTop();
            int boardHoleEleveation = boardBackgroundView.getTop();
            int longBubbleElevation = bubbleElevation + boardHoleEleveation;
            int boardHoleHeight = boardBackgroundView.getHeight() / 2;
            float bubble5Height = tileSize / 2.0F;
            // The pivot Y of 0 set in onFragmentChanged keeps the scaled bubble's top at this Y.
            // With board top 100, holes top 20, holes height 500 and tile 60, Y is 100 + 20 + 250
            // - 30 = 340, so the one-tile bubble spans 340 to 400 around the holes' centre at 370.
            float elevation = (float) (longBubbleElevation + (boardHoleHeight)) - bubble5Height;
            mBubbleView.setVisibility(View.VISIBLE);
            PropertyValuesHolder p1 = android.animation.PropertyValuesHolder.ofFloat(View.SCALE_X, scaleX);
            PropertyValuesHolder p2 = android.animation.PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleY);
            PropertyValuesHolder p3 = android.animation.PropertyValuesHolder.ofFloat(View.Y, elevation);

            ObjectAnimator openAnimation = ObjectAnimator.ofPropertyValuesHolder(mBubbleView, p1, p2, p3).setDuration(600);
            // Mode 0 hides the bubble, shows the board and restarts its holes in state 1.
            openAnimation.addListener(new HomeTransitionEndListener(this, boardView, 0));
            openAnimation.start();
        }
    }

    @Override
    public final void returnToMenu() {
        // Stays true until MenuRevealEndListener mode 0 runs, about 1550 ms from now (750 ms delay
        // plus 800 ms fade).
        this.isTransitioning = true;
        View menuView = findViewById(R.id.home_menu_fragment);

        gameFragment.uiHelper.animateInfosOut();
        BoardView boardView = gameFragment.getBoardView();
        BoardHolesView boardHolesView = boardView.boardHolesView;
        boardHolesView.needsTimeReset = true;
        boardHolesView.holesInitialized = false;
        // Here the holes restart in state 2, whereas the open path in HomeTransitionEndListener
        // uses state 1.
        boardHolesView.animationState = 2;
        boardHolesView.layoutHoles();
        boardHolesView.invalidate();

        PropertyValuesHolder p1 = android.animation.PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0F);
        PropertyValuesHolder p2 = android.animation.PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0F);
        PropertyValuesHolder p3 = android.animation.PropertyValuesHolder.ofFloat(View.Y, menuFragment.getRevealCenterY());
        ObjectAnimator returnAnimation = ObjectAnimator.ofPropertyValuesHolder(mBubbleView, p1, p2, p3).setDuration(300);
        returnAnimation.addListener(new HomeTransitionStartListener(this, menuView, boardView, 0));
        // The shrink starts 600 ms after the info and hole animations launched above. At its
        // start, HomeTransitionStartListener shows the menu and bubble and hides the board.
        returnAnimation.setStartDelay(600);
        returnAnimation.start();
        ObjectAnimator menuFadeIn = ObjectAnimator
                .ofFloat(findViewById(R.id.home_menu_fragment), View.ALPHA, 0, 1)
                .setDuration(800);
        menuFadeIn.addListener(new MenuRevealEndListener(this, 0));
        menuFadeIn.setStartDelay(750);
        menuFadeIn.start();

    }

}
