/*
 * Robolectric tests that start the app at MainActivity, follow the activity it launches and check
 * the home screen it lands on. Every test begins with launch(), which builds MainActivity,
 * requires it to finish after starting another activity, then builds that activity from the
 * started intent. click() and launch() both drain the main looper afterwards, so work the menu
 * posts has run before any assertion reads view or fragment state. assertMenu checks the resting
 * state shared by the phone and tablet launches: player one checked, levels shown and multi modes
 * hidden, the bubble placed, and one list row per Difficulty.
 */
package com.lanroto.connect4.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanroto.connect4.ui.activity.AbsHomeActivity;
import com.lanroto.connect4.ui.activity.HomePhoneActivity;
import com.lanroto.connect4.ui.activity.HomeTabletActivity;
import com.lanroto.connect4.ui.activity.MainActivity;
import com.lanroto.connect4.ui.fragment.menu.MenuFragment;
import com.lanroto.connect4.ui.fragment.menu.MenuTabletFragment;
import com.lanroto.connect4.ui.widget.CheckableImageView;
import com.lanroto.fourinarow.R;

import model.Difficulty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Launch routing, the home menu, its player toggle and share. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    /**
     * Fails unless MainActivity finishes itself during setup; the started intent's class name is
     * loaded by reflection, so one helper returns whichever home activity the screen qualifiers
     * lead to, hence the cast to AbsHomeActivity.
     */
    static AbsHomeActivity launch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        AbsHomeActivity home = (AbsHomeActivity) Robolectric.buildActivity(type, next).setup().get();
        // Runs messages posted to the main looper during setup, so the callers' assertions see the
        // state after that work instead of before it.
        shadowOf(getMainLooper()).idle();
        return home;
    }

    /**
     * Every click is followed by a looper drain, so the resulting visibility and checked state can
     * be asserted on the next line.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void assertMenu(AbsHomeActivity home, Class<?> activity, Class<?> menu) {
        assertSame(activity, home.getClass());
        assertSame(menu, home.menuFragment.getClass());
        assertTrue(home.menuFragment.isVisible());
        assertEquals(View.VISIBLE, home.findViewById(R.id.menu_levels).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.menu_multi_modes).getVisibility());
        assertTrue(((CheckableImageView) home.findViewById(R.id.menu_players_one)).isChecked());
        // the bubble is sized on the menu's first layout
        View bubble = home.findViewById(R.id.home_bubble);
        assertEquals(home.menuFragment.getRevealWidth(), bubble.getLayoutParams().width);
        // Compared as floats with a 0.5 tolerance, so a reveal centre within half a pixel of the
        // bubble's y still passes.
        assertEquals(home.menuFragment.getRevealCenterY(), bubble.getY(), 0.5f);
        // one row per level: name and stars
        ListView list = home.findViewById(R.id.levels_list);
        assertEquals(Difficulty.values().length, list.getAdapter().getCount());
        // Reading position 4 as INSANE's row holds only while the adapter lists levels in an order
        // that puts INSANE at index 4.
        View row = list.getAdapter().getView(4, null, list);
        assertEquals(home.getString(Difficulty.INSANE.label), ((TextView) row.findViewById(R.id.level_name)).getText().toString());
        assertEquals(Difficulty.INSANE.starCount, ((ViewGroup) row.findViewById(R.id.level_stars_view)).getChildCount());
    }

    @Test
    public void phoneLaunchOpensPhoneHome() throws Exception {
        assertMenu(launch(), HomePhoneActivity.class, MenuFragment.class);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletLaunchOpensTabletHome() throws Exception {
        assertMenu(launch(), HomeTabletActivity.class, MenuTabletFragment.class);
    }

    @Test
    public void playerToggleSwapsLevelsAndMultiModes() throws Exception {
        AbsHomeActivity home = launch();
        View levels = home.findViewById(R.id.menu_levels), modes = home.findViewById(R.id.menu_multi_modes);
        CheckableImageView one = home.findViewById(R.id.menu_players_one), two = home.findViewById(R.id.menu_players_two);

        click(home, R.id.menu_players_two);
        // mSelectedPlayer is zero-based: 1 after the two-player button, 0 after the one-player
        // button below.
        assertEquals(1, home.menuFragment.mSelectedPlayer);
        assertTrue(two.isChecked());
        assertFalse(one.isChecked());
        assertEquals(View.VISIBLE, modes.getVisibility());
        assertEquals(View.INVISIBLE, levels.getVisibility());
        // Once the looper has drained, the switch must not leave mLocked set.
        assertFalse(home.menuFragment.mLocked);

        click(home, R.id.menu_players_two); // already selected: nothing changes
        assertEquals(View.VISIBLE, modes.getVisibility());

        click(home, R.id.menu_players_one);
        assertEquals(0, home.menuFragment.mSelectedPlayer);
        assertTrue(one.isChecked());
        assertFalse(two.isChecked());
        assertEquals(View.VISIBLE, levels.getVisibility());
        assertEquals(View.INVISIBLE, modes.getVisibility());
    }

    @Test
    public void shareSendsStoreLink() throws Exception {
        AbsHomeActivity home = launch();
        click(home, R.id.menu_share);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(home.getString(R.string.share_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // contains rather than equals, so any text around the store link built from the running
        // package name passes.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=" + home.getPackageName()));
    }
}
