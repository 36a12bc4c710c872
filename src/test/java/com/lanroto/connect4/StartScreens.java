/*
 * Launches MainActivity, reads the intent it starts and builds that activity the way the platform
 * would. It then draws the whole window into a bitmap and saves it as a PNG, once for each screen
 * configuration. Native graphics mode makes Robolectric render real pixels, without which the
 * image would be blank.
 */
package com.lanroto.connect4;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lanroto.connect4.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: launches MainActivity as the platform does, follows it to the home
 * activity and saves the screen as target/screens/home-phone.png and home-tablet.png. Not part of
 * the test suite (run it with -Dtest=StartScreens).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreens {

    /**
     * Qualifiers fix the screen size and density for each method; the sw600dp qualifier selects
     * tablet resources, so the same code captures both layouts.
     */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void phone() throws Exception {
        save("home-phone.png");
    }

    @Test @Config(qualifiers = "sw600dp-w600dp-h960dp-mdpi")
    public void tablet() throws Exception {
        save("home-tablet.png");
    }

    private static void save(String name) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home activity class is read from the intent MainActivity started, so the screen
        // captured is whichever activity the app picks for this configuration.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(home.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, home).setup().get();
        // Idling the looper lets posted layout and animation work finish before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The decor view's laid-out size sets the bitmap size, so the image covers the whole
        // window; ARGB_8888 keeps full color and alpha.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The result of mkdirs is ignored; if the folder cannot exist, opening the stream below
        // throws instead.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // main is used only in this log line, after the launch it performed.
        System.out.println("saved " + new File(dir, name).getAbsolutePath() + " from " + main.getClass().getSimpleName());
    }
}
