// Stand-in for the Mobile Ads logger: writes to android.util.Log under "Ads".
package adslog;

import android.util.Log;

public final class AdsLog {
    public static void info(String msg) {
        Log.i("Ads", msg);
    }

    public static void warn(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void error(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
