/*
 * Finds the title view by id once, when built; the row layout must contain R.id.md_title.
 */
package com.lanroto.connect4.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanroto.fourinarow.R;

/**
 * Holds the name view of a host list row.
 */
public final class HostAdapter$ViewHolder {
    public final TextView nameTextView;

    public HostAdapter$ViewHolder(View view) {
        nameTextView = view.findViewById(R.id.md_title);
    }
}
