// Stand-in for the measurement service logger: the warning channel writes to android.util.Log.
package analytics;

import android.util.Log;

public final class Logger {
    public final Channel warn = new Channel();

    public static final class Channel {
        public void log(Object arg, String message) {
            Log.w("FA", message + ": " + arg);
        }
    }
}
