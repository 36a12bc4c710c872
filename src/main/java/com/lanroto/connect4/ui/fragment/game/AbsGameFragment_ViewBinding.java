/*
 * Connects AbsGameFragment to its inflated layout. The constructor looks up the required board,
 * menu and retry views, casts the board to BoardView, and routes the two buttons' clicks through
 * BindingClickListener codes 0 and 1. unbind clears the field and listeners, and a second unbind
 * throws.
 */
package com.lanroto.connect4.ui.fragment.game;

import android.view.View;

import butterknife.Unbinder;

import com.lanroto.connect4.ui.component.BoardView;
import com.lanroto.fourinarow.R;

import binding.ButterKnifeHelper;

import l8.BindingClickListener;

public class AbsGameFragment_ViewBinding implements Unbinder {
  public AbsGameFragment target;

  public View menuButton;

  public View retryButton;

  public AbsGameFragment_ViewBinding(final AbsGameFragment target, View source) {
    this.target = target;

    // The description string names the field in the failure raised when the view is absent from
    // the layout.
    target.mBoardView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(source, R.id.board_view, "field 'mBoardView'"), R.id.board_view, "field 'mBoardView'", BoardView.class);
    View view;
    view = ButterKnifeHelper.findRequiredView(source, R.id.home_menu, "method 'onMenuClicked'");
    menuButton = view;
    view.setOnClickListener(new BindingClickListener(target, 0));
    view = ButterKnifeHelper.findRequiredView(source, R.id.game_retry, "method 'onResetClick'");
    retryButton = view;
    view.setOnClickListener(new BindingClickListener(target, 1));
  }

  @Override public void unbind() {
    AbsGameFragment target = this.target;
    // Nulling target first makes a repeated unbind fail fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBoardView = null;

    menuButton.setOnClickListener(null);
    menuButton = null;
    retryButton.setOnClickListener(null);
    retryButton = null;
  }
}
