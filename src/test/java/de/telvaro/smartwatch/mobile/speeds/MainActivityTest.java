/*
 * Runs MainActivity under Robolectric and checks that both pages show and that the preview is half
 * the screen wide. It also checks that the two buttons start VIEW intents with fixed URIs. The
 * first setting starts ticked, and a click stores false, which a fresh activity reads back. A
 * settings page added while disconnected shows a toast and sets no preference screen.
 */
package de.telvaro.smartwatch.mobile.speeds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import co.smartwatchface.orbits.android.wear.face.R;
import de.telvaro.smartwatch.mobile.speeds.fragments.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new test instance per method, so each test gets its own activity driven
     * through create, start and resume with its fragments attached.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void startShowsBothPages() {
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.watchface).isVisible());
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.settings).isVisible());
    }

    @Test
    public void previewIsScaledAndButtonsOpenTheirLinks() {
        ImageView watch = activity.findViewById(R.id.fragment_watchface_img_watch);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 2,
                watch.getDrawable().getIntrinsicWidth());
        assertOpens(R.id.fragment_watchface_btn_rate_us, "market://details?id=APP_PACKAGE_ID");
        assertOpens(R.id.fragment_watchface_btn_more_faces, "http://faces.example/redirect-orbits/");
    }

    private void assertOpens(int button, String uri) {
        activity.findViewById(button).performClick();
        // Reads the intent recorded by the click; if nothing was started this is null and the next
        // line throws a NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void settingsOpenTickedUntilAClickStoresFalse() {
        assertTrue(showDigitalTime(activity).isChecked());
        // Position 0 is the same first preference that showDigitalTime reads, so the click flips
        // that checkbox.
        shadowOf((ListView) activity.findViewById(android.R.id.list)).performItemClick(0);
        assertFalse(showDigitalTime(activity).isChecked());
        // A new page reads the stored value back from the data layer.
        assertFalse(showDigitalTime(Robolectric.setupActivity(MainActivity.class)).isChecked());
    }

    @Test
    public void disconnectedSettingsToastAndSetNoScreen() {
        // Disconnecting first makes NodeApi.getLocalNode report a failed status, which drives the
        // toast and leaves the screen unset.
        activity.getGoogleApiClient().disconnect();
        SettingsFragment page = new SettingsFragment();
        // commitNow attaches the page synchronously, so its creation has already run when the
        // toast is read.
        activity.getFragmentManager().beginTransaction().add(page, null).commitNow();
        assertEquals("Couldn't connect with watch.", ShadowToast.getTextOfLatestToast());
        assertNull(page.getPreferenceScreen());
    }

    /**
     * Assumes the first preference is a CheckBoxPreference; any other type fails the cast.
     */
    private static CheckBoxPreference showDigitalTime(MainActivity activity) {
        return (CheckBoxPreference) ((PreferenceFragment) activity.getFragmentManager()
                .findFragmentById(R.id.settings)).getPreferenceScreen().getPreference(0);
    }
}
