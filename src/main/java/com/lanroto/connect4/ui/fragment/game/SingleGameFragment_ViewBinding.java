/*
 * Adds the undo view to the base bindings, storing it in mUndoView and routing its clicks through
 * BindingClickListener code 2. unbind clears this before the base bindings.
 */
package com.lanroto.connect4.ui.fragment.game;

import android.view.View;

import com.lanroto.fourinarow.R;

import binding.ButterKnifeHelper;

import l8.BindingClickListener;

public class SingleGameFragment_ViewBinding extends AbsGameFragment_ViewBinding {
  public SingleGameFragment target6;

  public View undoButton;

  public SingleGameFragment_ViewBinding(final SingleGameFragment target6, View source) {
    super(target6, source);

    this.target6 = target6;

    View view;
    view = ButterKnifeHelper.findRequiredView(source, R.id.game_undo, "field 'mUndoView' and method 'onUndoClicked'");
    target6.mUndoView = view;
    undoButton = view;
    view.setOnClickListener(new BindingClickListener(target6, 2));
  }

  @Override public final void unbind() {
    SingleGameFragment target6 = this.target6;
    if (target6 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target6 = null;

    target6.mUndoView = null;

    undoButton.setOnClickListener(null);
    undoButton = null;

    // Subclass references are cleared first; super.unbind then clears the shared views and throws
    // if already cleared.
    super.unbind();
  }
}
