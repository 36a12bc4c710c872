// Stand-in for the MultiDex support library: checks the VM version; the app ships a single dex.
package dexinstall;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SecondaryDexInstaller {
    public static final boolean vmSupportsMultidex = isCapable(System.getProperty("java.vm.version"));

    /**
     * VMs from version 2.1 on load secondary dex files themselves.
     */
    static boolean isCapable(String version) {
        Matcher m = Pattern.compile("(\\d+)\\.(\\d+)").matcher(version == null ? "" : version);
        if (!m.lookingAt()) {
            return false;
        }
        int major = Integer.parseInt(m.group(1));
        return major > 2 || (major == 2 && Integer.parseInt(m.group(2)) >= 1);
    }

    public static void install(Context context, File sourceApk, File dataDir) {
        // This stub only logs, whereas MultiDex.install extracts and loads the secondary dex files
        // when the VM lacks native support.
        Log.i("MultiDex", "No secondary dex files in " + sourceApk + ", nothing to install.");
    }
}
