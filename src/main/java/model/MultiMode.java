/*
 * Two multiplayer modes, each pairing an icon drawable resource with a name string resource.
 */
package model;

import com.lanroto.fourinarow.R;

public enum MultiMode {
    SAME_PHONE(R.drawable.ic_mode_same_phone, R.string.multi_mode_same_phone),
    WIFI(R.drawable.ic_mode_wifi, R.string.multi_mode_wifi);

    public final int iconRes;
    public final int nameRes;

    MultiMode(int iconRes, int nameRes) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
    }
}
