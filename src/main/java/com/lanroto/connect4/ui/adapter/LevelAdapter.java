/*
 * Supplies list rows in one of two modes chosen at construction: mode 0 shows a list of NamedEntry
 * objects as text rows, and mode 1 shows every Difficulty value as a LevelView. The source field
 * holds the mode 0 data (a new, empty ArrayList) or, in mode 1, a LayoutInflater, so each method
 * switches on mode before casting it. In mode 1 the main row and the drop-down row are built the
 * same way. In mode 0 the drop-down row comes from BaseAdapter, which builds it through getView.
 */
package com.lanroto.connect4.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lanroto.connect4.ui.component.LevelView;
import com.lanroto.fourinarow.R;

import model.Difficulty;
import model.NamedEntry;

import java.util.ArrayList;
import java.util.List;

public final class LevelAdapter extends BaseAdapter {
    // 0: list of named entries, 1: difficulty levels
    public final int mode;
    /**
     * Either a List of NamedEntry or a LayoutInflater, depending on mode; the casts in the other
     * methods rely on this pairing.
     */
    public final Object source;
    public final Context context;

    public LevelAdapter(final Context context, final int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.context = context;
            this.source = new ArrayList();
            return;
        }
        this.context = context;
        this.source = LayoutInflater.from(context);
    }

    /**
     * Reuses the recycled view when given one, otherwise inflates view_level without attaching it
     * to the parent, then binds the Difficulty at this position; a recycled view must be a
     * LevelView or the cast fails.
     */
    public final View newLevelDropDownView(final int position, View inflate, final ViewGroup viewGroup) {
        if (inflate == null) {
            inflate = ((LayoutInflater) this.source).inflate(R.layout.view_level, viewGroup, false);
            if (inflate == null) {
                throw new IllegalStateException("newDropDownView result must not be null.");
            }
        }
        final Difficulty difficulty = (Difficulty) this.getItem(position);
        ((LevelView)inflate).setLevel(difficulty);
        return inflate;
    }

    /**
     * Same steps as newLevelDropDownView, used for the collapsed row.
     */
    public final View newLevelView(final int position, View inflate, final ViewGroup viewGroup) {
        if (inflate == null) {
            inflate = ((LayoutInflater) this.source).inflate(R.layout.view_level, viewGroup, false);
            if (inflate == null) {
                throw new IllegalStateException("newView result must not be null.");
            }
        }
        final Difficulty difficulty = (Difficulty)this.getItem(position);
        ((LevelView)inflate).setLevel(difficulty);
        return inflate;
    }

    @Override
    public final int getCount() {
        // In mode 0 the count follows the list; otherwise it is the number of Difficulty
        // constants, so position n maps to Difficulty.values()[n].
        switch (this.mode) {
            case 0:{
                final List source = (List)this.source;
                int size = 0;
                if (source != null) {
                    size = source.size();
                }
                return size;
            }
            default:
                return Difficulty.values().length;
        }
    }

    @Override
    public final View getDropDownView(final int position, final View view, final ViewGroup viewGroup) {
        switch (this.mode) {
            default:
                return super.getDropDownView(position, view, viewGroup);
            case 1:
                return this.newLevelDropDownView(position, view, viewGroup);
        }
    }

    @Override
    public final Object getItem(final int position) {
        switch (this.mode) {
            case 0:
                return (NamedEntry)((List)this.source).get(position);
            default:
                return Difficulty.values()[position];
        }
    }

    @Override
    public final long getItemId(final int position) {
        // The id is the position in both modes, e.g. position 3 yields id 3, so ids shift when
        // entries are inserted or removed.
        switch (this.mode) {
            case 0:
                return (long)position;
            default:
                return (long)position;
        }
    }

    @Override
    public final View getView(final int position, View view, final ViewGroup viewGroup) {
        switch (this.mode) {
            default:
                return this.newLevelView(position, view, viewGroup);
            case 0: {
                final NamedEntry namedEntry = (NamedEntry)((List)this.source).get(position);
                HostAdapter$ViewHolder viewHolder;
                if (view == null) {
                    // The inflater comes from the context because in this mode source holds the
                    // list; the holder is stored as the tag so a recycled row skips the lookup.
                    view = LayoutInflater.from(this.context).inflate(R.layout.md_listitem, viewGroup, false);
                    viewHolder = new HostAdapter$ViewHolder(view);
                    view.setTag(viewHolder);
                }
                else {
                    viewHolder = (HostAdapter$ViewHolder)view.getTag();
                }
                CharSequence text;
                // A null name falls back to the endpoint id.
                if ((text = namedEntry.name) == null) {
                    text = namedEntry.endpointId;
                }
                viewHolder.nameTextView.setText(text);
                return view;
            }
        }
    }
}
