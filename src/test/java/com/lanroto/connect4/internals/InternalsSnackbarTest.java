/*
 * Exercises SnackbarUtils.show in a real Robolectric activity whose content frame holds one
 * LinearLayout, so any snackbar appears as the frame's second child. Each test calls show with a
 * duration code, an optional action label, a listener and a callback. It then drives the main
 * looper's virtual clock to see when the bar leaves. The cases are: the action dismissing the bar
 * with event 1, a -1 bar leaving between 1400 and 1500 ms, a second show replacing the first, and
 * the parent lookup rejecting a null or unattached view.
 */
package com.lanroto.connect4.internals;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.karumi.dexter.R;
import com.karumi.dexter.listener.SnackbarUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import snackbar.SnackbarEventCallback;
import snackbar.TransientSnackbar;

/** SnackbarUtils.show: parent lookup, message and action, timeout, and the one-at-a-time queue. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InternalsSnackbarTest {
    /**
     * The android.R.id.content frame. Child 0 is the test's column, so a snackbar attached here
     * becomes child 1.
     */
    ViewGroup content;
    TextView anchor;
    /**
     * Records each view handed to the action listener by tests that pass clicks::add.
     */
    final List<View> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the views below are
        // attached to a window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout column = new LinearLayout(activity);
        // The anchor sits inside the column, so show has to walk up past the LinearLayout to reach
        // the content frame.
        anchor = new TextView(activity);
        column.addView(anchor);
        activity.setContentView(column);
        content = activity.findViewById(android.R.id.content);
    }

    /**
     * Returns the bar only when a second child exists; null means no snackbar is attached. This
     * relies on the bar being added after the column.
     */
    View bar() {
        return content.getChildCount() > 1 ? content.getChildAt(1) : null;
    }

    /**
     * Throws NullPointerException when no bar is attached, so call it only after a show.
     */
    String barText() {
        return ((TextView) bar().findViewById(R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void showsInContentFrameAndActionDismisses() {
        List<String> events = new ArrayList<>();
        SnackbarUtils.show(anchor, "Permission needed", -2, "Settings", clicks::add, new SnackbarEventCallback() {
            @Override public void onShown(TransientSnackbar snackbar) {
                events.add("shown");
            }

            @Override public void onDismissed(TransientSnackbar snackbar, int event) {
                events.add("dismissed " + event);
            }
        });
        assertEquals(List.of("shown"), events);
        assertEquals("Permission needed", barText());
        View action = bar().findViewById(R.id.snackbar_action);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("Settings", ((TextView) action).getText().toString());
        // Ten virtual seconds pass and the bar is still there, so duration -2 does not expire by
        // time alone.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNotNull(bar());
        // One click reaches the listener and also removes the bar. The callback then reports
        // dismiss event 1.
        action.performClick();
        assertEquals(List.of(action), clicks);
        assertNull(bar());
        assertEquals(List.of("shown", "dismissed 1"), events);
    }

    @Test
    public void shortSnackbarTimesOutAndEmptyLabelHidesAction() {
        SnackbarUtils.show(anchor, "short", -1, "", clicks::add, null);
        assertEquals(View.GONE, bar().findViewById(R.id.snackbar_action).getVisibility());
        // 1400 ms falls just short of the point where a -1 bar leaves; the next 100 ms crosses it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNotNull(bar());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(bar());
    }

    @Test
    public void secondShowReplacesFirst() {
        SnackbarUtils.show(anchor, "first", -2, null, null, null);
        View first = bar();
        // The first bar is removed when the second is shown, so the frame still has exactly two
        // children. Duration 0 then expires within 2750 ms.
        SnackbarUtils.show(anchor, "second", 0, null, null, null);
        assertEquals(2, content.getChildCount());
        assertNotSame(first, bar());
        assertEquals("second", barText());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2750));
        assertNull(bar());
    }

    @Test
    public void noSuitableParent() {
        // Both a null view and a LinearLayout that was never added to a window fail the parent
        // walk with the same IllegalArgumentException.
        for (View view : new View[]{null, new LinearLayout(anchor.getContext())}) {
            try {
                SnackbarUtils.show(view, "x", -1, null, null, null);
                fail();
            } catch (IllegalArgumentException e) {
                assertTrue(e.getMessage().startsWith("No suitable parent found"));
            }
        }
    }
}
