/*
 * Connects AbsMenuFragment to its inflated layout: the constructor finds each view by id, casts it
 * into the matching fragment field and attaches click listeners to the two player buttons and the
 * share button, and unbind reverses all of it. The three clickable views are kept in fields so
 * that unbind can detach their listeners. A binding can be unbound once; a second call throws.
 */
package com.lanroto.connect4.ui.fragment.menu;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanroto.connect4.ui.component.LevelsView;
import com.lanroto.connect4.ui.component.MultiModesView;
import com.lanroto.connect4.ui.widget.CheckableImageView;
import com.lanroto.fourinarow.R;

import binding.ButterKnifeHelper;
import menu.MenuClickListener;

import io.codetail.widget.RevealFrameLayout;

public class AbsMenuFragment_ViewBinding implements Unbinder {
  public AbsMenuFragment target;
  public View playerOneView;
  public View playerTwoView;
  public View shareView;

  public AbsMenuFragment_ViewBinding(final AbsMenuFragment target, View source) {
    this.target = target;

    target.mToolbar = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(source, R.id.menu_toolbar, "field 'mToolbar'"), R.id.menu_toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    view = ButterKnifeHelper.findRequiredView(source, R.id.menu_players_one, "field 'mPlayerOne' and method 'onPayerOneClick'");
    target.mPlayerOne = ButterKnifeHelper.castView(view, R.id.menu_players_one, "field 'mPlayerOne'", CheckableImageView.class);
    playerOneView = view;
    // The three MenuClickListener instances get the fragment plus their own index, 0, 1 and 2, so
    // one listener class serves every button.
    view.setOnClickListener(new MenuClickListener(target, 0));
    view = ButterKnifeHelper.findRequiredView(source, R.id.menu_players_two, "field 'mPlayerTwo' and method 'onPayerTwoClick'");
    target.mPlayerTwo = ButterKnifeHelper.castView(view, R.id.menu_players_two, "field 'mPlayerTwo'", CheckableImageView.class);
    playerTwoView = view;
    view.setOnClickListener(new MenuClickListener(target, 1));
    target.mLevelsView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(source, R.id.menu_levels, "field 'mLevelsView'"), R.id.menu_levels, "field 'mLevelsView'", LevelsView.class);
    target.mMultiModesView = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(source, R.id.menu_multi_modes, "field 'mMultiModesView'"), R.id.menu_multi_modes, "field 'mMultiModesView'", MultiModesView.class);
    target.mRevealLayout = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(source, R.id.menu_reveal_layout, "field 'mRevealLayout'"), R.id.menu_reveal_layout, "field 'mRevealLayout'", RevealFrameLayout.class);
    target.mOptionsContainer = ButterKnifeHelper.castView(ButterKnifeHelper.findRequiredView(source, R.id.menu_options_container, "field 'mOptionsContainer'"), R.id.menu_options_container, "field 'mOptionsContainer'", FrameLayout.class);
    // The share button has no fragment field; only its click handler is bound, so the view is kept
    // only here.
    view = ButterKnifeHelper.findRequiredView(source, R.id.menu_share, "method 'onShareClick'");
    shareView = view;
    view.setOnClickListener(new MenuClickListener(target, 2));
  }

  @Override
  public final void unbind() {
    AbsMenuFragment target = this.target;
    // With this check, and target cleared just below, unbind is single-use: a second call throws
    // IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls every view field the constructor set, so the fragment no longer holds these views
    // after unbinding.
    target.mToolbar = null;
    target.mPlayerOne = null;
    target.mPlayerTwo = null;
    target.mLevelsView = null;
    target.mMultiModesView = null;
    target.mRevealLayout = null;
    target.mOptionsContainer = null;

    // Each listener was given the fragment, so removing them stops clicks from reaching it after
    // unbinding.
    playerOneView.setOnClickListener(null);
    playerOneView = null;
    playerTwoView.setOnClickListener(null);
    playerTwoView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
