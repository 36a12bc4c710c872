// Stand-in for the Mobile Ads flag registry: without a server each flag has its built-in value.
package adsinit;

import com.google.android.gms.internal.ads.sf;

public final class AdsFlagRegistry {
    public static final AdsFlagRegistry instance = new AdsFlagRegistry();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object a(Object flag) {
            return ((sf) flag).k();
        }
    }
}
