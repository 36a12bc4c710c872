/*
 * Click handler bound to one multiplayer fragment; its only action is closing that fragment's open
 * dialog.
 */
package com.google.android.gms.internal.ads;

import app.multiplayer.BaseMultiplayerFragment;
import clicks.ClickListener;

/** "Refuse" on a reset request: nothing is sent, the dialog closes and the asker keeps waiting. */
public final class RefuseResetListener implements ClickListener {
    public final BaseMultiplayerFragment fragment;

    public RefuseResetListener(BaseMultiplayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        fragment.dismissDialog();
    }
}
