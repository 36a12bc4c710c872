/*
 * Shows the game levels in a list and starts a game at the picked difficulty. After inflation the
 * bound ListView gets a LevelAdapter; an item click maps the row position to a Difficulty and,
 * when a listener is set, hands it to the home activity of the listener's fragment.
 */
package com.lanroto.connect4.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.lanroto.connect4.ui.activity.AbsHomeActivity;
import com.lanroto.connect4.ui.adapter.LevelAdapter;
import com.lanroto.connect4.ui.fragment.menu.AbsMenuFragment;

import model.Difficulty;

import listener.LevelListener;

public class LevelsView extends PercentRelativeLayout {

    @BindView
    ListView mListView;

    @Nullable
    public LevelListener levelListener;
    public LevelAdapter adapter;

    public LevelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Fills mListView from the inflated children, so it has to run before the adapter is
        // attached below.
        ButterKnife.bind(this, this);

        adapter = new LevelAdapter(getContext(), 1);
        mListView.setAdapter(adapter);
    }

    @OnItemClick
    public void onLevelItemClick(int position) {
        if (levelListener == null)
            return;

        // Row position indexes Difficulty in declaration order, so row 0 is the first constant; a
        // position past the last constant throws.
        Difficulty difficulty = Difficulty.values()[position];
        // The listener must be an AbsMenuFragment or this cast throws ClassCastException.
        AbsMenuFragment fragment = (AbsMenuFragment) levelListener;
        // The selection is forwarded only when getActivity() yields an AbsHomeActivity; otherwise
        // the click does nothing.
        if (fragment.getActivity() instanceof AbsHomeActivity) {
            ((AbsHomeActivity) fragment.getActivity()).startGame(difficulty);
        }
    }

    public void setLevelListener(@Nullable LevelListener levelListener) {
        this.levelListener = levelListener;
    }

}
