// Stand-in for the Mobile Ads flag registry: without a server each flag has its built-in value.
package adsinit;

import com.google.android.gms.internal.ads.AdsFlag;

public final class AdsFlagRegistry {
    public static final AdsFlagRegistry instance = new AdsFlagRegistry();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(Object flag) {
            return ((AdsFlag) flag).get();
        }
    }
}
