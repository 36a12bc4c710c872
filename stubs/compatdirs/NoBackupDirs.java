// Stand-in for ContextCompat's API 21 no-backup directory helper.
package compatdirs;

import android.content.Context;

import java.io.File;

public final class NoBackupDirs {
    public static File getNoBackupDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
