/*
 * Starts the privacy center activity under Robolectric and drives its consent and purpose screens
 * by clicking their buttons, then reads the stored category values back from the preference store.
 * Accept stores "1" for both categories and reject stores "0". The purpose screen stores each
 * switch's state, and each of these actions closes the activity. A back press is checked to leave
 * the activity open.
 */
package com.zentatix.lib.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.privacy2.PrivacyPreferences;
import reg.jaldavex.sport.R;
import tracking.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class TCPrivacyCenterTest {

    /**
     * Robolectric gives each test a fresh application, so values stored by one test do not reach
     * the next.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start and resume; idling the main looper then
     * runs work posted during startup before the fragment is looked up.
     */
    private TCPrivacyCenter start() {
        ActivityController<TCPrivacyCenter> controller = Robolectric.buildActivity(TCPrivacyCenter.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /**
     * Returns whatever fragment currently fills fragmentContainer, or null if none does.
     */
    private Fragment shown(TCPrivacyCenter activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void acceptFromConsentScreenStoresEveryCategoryOnAndCloses() {
        // Precondition: no consent is stored before the activity starts.
        assertFalse(PrivacyPreferences.hasPrivacyConsent(context));
        TCPrivacyCenter activity = start();
        Fragment fragment = shown(activity);
        assertTrue(fragment instanceof PrivacyConsentFragment);
        Button accept = fragment.requireView().findViewById(R.id.acceptButton);
        assertEquals("Accept all", accept.getText().toString());

        accept.performClick();

        // Categories are stored as the strings "1" and "0".
        assertEquals("1", PreferenceStore.getString("PRIVACY_CAT_1", context));
        assertEquals("1", PreferenceStore.getString("PRIVACY_CAT_2", context));
        assertTrue(PrivacyPreferences.hasPrivacyConsent(context));
        // Once consent is stored, the privacy center is no longer due to be shown.
        assertFalse(PrivacyPreferences.shouldDisplayPrivacyCenter(context));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rejectStoresEveryCategoryOff() {
        TCPrivacyCenter activity = start();
        shown(activity).requireView().findViewById(R.id.rejectButton).performClick();

        assertEquals("0", PreferenceStore.getString("PRIVACY_CAT_1", context));
        assertEquals("0", PreferenceStore.getString("PRIVACY_CAT_2", context));
        assertTrue(PrivacyPreferences.hasPrivacyConsent(context));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void purposeScreenSavesEachSwitchAsSet() {
        TCPrivacyCenter activity = start();
        // Opens the purpose screen from the consent screen.
        shown(activity).requireView().findViewById(R.id.moreInfoButton).performClick();
        // Idles again so the fragment change has completed before shown() reads the container.
        ShadowLooper.idleMainLooper();

        Fragment purposes = shown(activity);
        assertTrue(purposes instanceof PurposeFragment);
        LinearLayout list = purposes.requireView().findViewById(R.id.purposeList);
        // Two switches; checking index 1 ends up in PRIVACY_CAT_2, as asserted below.
        assertEquals(2, list.getChildCount());
        ((Switch) list.getChildAt(1)).setChecked(true);
        purposes.requireView().findViewById(R.id.purposeSaveButton).performClick();

        // The untouched first switch is saved off, and the checked second one on.
        assertEquals("0", PreferenceStore.getString("PRIVACY_CAT_1", context));
        assertEquals("1", PreferenceStore.getString("PRIVACY_CAT_2", context));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backIsBlockedWhenTheConfigurationSaysSo() {
        TCPrivacyCenter activity = start();
        // Called directly, as a back press would do.
        activity.onBackPressed();
        // Back is blocked in this configuration, so the activity must not be finishing.
        assertFalse(activity.isFinishing());
    }
}
