/*
 * Item click listener created with a binding, a kind and a LevelsView. For kind 2 it passes the
 * row position straight to the view, and every other kind ignores clicks.
 */
package handler;

import android.view.View;
import android.widget.AdapterView;

import com.lanroto.connect4.ui.component.LevelsView;
import com.lanroto.connect4.ui.component.LevelsView_ViewBinding;

/**
 * Kind 2 forwards a level row click to LevelsView.
 */
public final class LevelItemClickListener implements AdapterView.OnItemClickListener {
    public final LevelsView_ViewBinding binding;
    public final int kind;
    public final LevelsView target;

    public LevelItemClickListener(LevelsView_ViewBinding binding, int kind, LevelsView target) {
        this.binding = binding;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 2) {
            // The adapter position is used as it is, so it must index the levels the view lists.
            target.onLevelItemClick(position);
        }
    }
}
