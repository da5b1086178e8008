/*
 * Robolectric tests check that the ControlSettings activity maps its three radio buttons to value
 * pairs in the system settings "screen_off_animation" and "screen_animation_style". They cover
 * both restoring a stored pair when the activity opens and storing a pair on click, plus the
 * action-bar up arrow, which finishes the activity.
 */
package com.android.animsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.ContentResolver;
import android.provider.Settings;
import android.widget.RadioButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ControlSettingsTest {

    /**
     * Each row holds a radio button id, the expected screen_off_animation value and the expected
     * screen_animation_style value; for example, radio1 pairs with 1 and 0.
     */
    private static final int[][] MODES = {{R.id.radio2, 1, 1}, {R.id.radio1, 1, 0}, {R.id.radio0, 0, 0}};

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    private ControlSettings open() {
        return Robolectric.setupActivity(ControlSettings.class);
    }

    private void assertMode(ControlSettings activity, int[] mode) {
        assertTrue(((RadioButton) activity.findViewById(mode[0])).isChecked());
        // The -1 default makes an unwritten setting fail, so the activity must have written both
        // values itself.
        assertEquals(mode[1], Settings.System.getInt(resolver, "screen_off_animation", -1));
        assertEquals(mode[2], Settings.System.getInt(resolver, "screen_animation_style", -1));
    }

    @Test
    public void opensWithUpArrow() {
        assertTrue((open().getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void restoresStoredPairAndWritesItBack() {
        // With nothing stored, a fresh activity should check radio0 and write 0 and 0.
        assertMode(open(), MODES[2]);
        for (int[] mode : MODES) {
            Settings.System.putInt(resolver, "screen_off_animation", mode[1]);
            Settings.System.putInt(resolver, "screen_animation_style", mode[2]);
            // A new activity opens on each pass, so the stored pair is read at creation.
            assertMode(open(), mode);
        }
    }

    @Test
    public void pickStoresPair() {
        ControlSettings activity = open();
        for (int[] mode : MODES) {
            // Clicks radio2, then radio1, then radio0 on one activity, so each click must
            // overwrite the previous pair.
            activity.findViewById(mode[0]).performClick();
            assertMode(activity, mode);
        }
    }

    @Test
    public void upFinishes() {
        ControlSettings activity = open();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
