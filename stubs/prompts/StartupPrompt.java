// Stand-in for the start-up rating prompt library: counts launches and asks to rate from the third on until answered.
package prompts;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.lanroto.fourinarow.R;

public final class StartupPrompt {
    static final int FIRST_LAUNCH = 3;
    final Activity activity;
    final SharedPreferences prefs;

    public StartupPrompt(Activity activity) {
        this.activity = activity;
        prefs = activity.getSharedPreferences("startup_prompt", 0);
    }

    /**
     * Counts this launch. "Later" only closes the dialog; "Rate" answers it and opens the store page.
     */
    public void show() {
        int launches = prefs.getInt("launches", 0) + 1;
        prefs.edit().putInt("launches", launches).apply();
        if (launches < FIRST_LAUNCH || prefs.getBoolean("answered", false)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.startup_prompt_content)
                .setPositiveButton(R.string.startup_prompt_rate, (dialog, which) -> {
                    prefs.edit().putBoolean("answered", true).apply();
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                })
                .setNegativeButton(R.string.startup_prompt_later, null)
                .show();
    }
}
