/*
 * Wires a LevelsView to its inflated layout: the constructor finds the list by id, stores it in
 * the view's field and installs the item click handler, and unbind undoes both exactly once.
 */
package com.lanroto.connect4.ui.component;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;

import com.lanroto.fourinarow.R;

import handler.LevelItemClickListener;

import binding.ButterKnifeHelper;

public class LevelsView_ViewBinding implements Unbinder {

    public LevelsView target;
    /**
     * Kept so unbind can detach the click listener after the target reference is cleared.
     */
    public View sourceView;

    public LevelsView_ViewBinding(final LevelsView target, View source) {
        this.target = target;
        View view = ButterKnifeHelper.findRequiredView(source, R.id.levels_list, "field 'mListView' and method 'onLevelItemClick'");
        target.mListView = ButterKnifeHelper.castView(view, R.id.levels_list, "field 'mListView'", ListView.class);
        sourceView = view;
        ((AdapterView)view).setOnItemClickListener(new LevelItemClickListener(this, 2, target));
    }

    @Override
    public final void unbind() {
        LevelsView target = this.target;
        // A second unbind finds target null and throws.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;
            target.mListView = null;
            ((AdapterView)sourceView).setOnItemClickListener(null);
            sourceView = null;
            return;
        }
    }
}
