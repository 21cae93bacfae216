/*
 * Checks two reads of PrivacyPreferences against values written through PreferenceStore on the
 * Robolectric application. Robolectric gives each test a fresh application, so both tests start
 * with nothing stored.
 */
package app.privacy2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tracking.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPreferencesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void privacyCenterShowsWhenUnsetOrOneAndHidesOtherwise() {
        // With the key unset, the privacy center is expected to show.
        assertTrue(PrivacyPreferences.shouldDisplayPrivacyCenter(context));
        PreferenceStore.putString("TCShouldDisplayPrivacyCenter", "1", context);
        assertTrue(PrivacyPreferences.shouldDisplayPrivacyCenter(context));
        // Only "0" hides it; "1" and the unset key both show it.
        PreferenceStore.putString("TCShouldDisplayPrivacyCenter", "0", context);
        assertFalse(PrivacyPreferences.shouldDisplayPrivacyCenter(context));
    }

    @Test
    public void savedCategoriesKeepOnlyThoseStoredAsOneInOrder() {
        assertTrue(PrivacyPreferences.getSavedCategories(context).isEmpty());
        // SAVED_CATEGORIES holds names separated by semicolons, and each name is then read as its
        // own key.
        PreferenceStore.putString("SAVED_CATEGORIES", "PRIVACY_CAT_2;PRIVACY_CAT_1;PRIVACY_CAT_3", context);
        PreferenceStore.putString("PRIVACY_CAT_1", "1", context);
        PreferenceStore.putString("PRIVACY_CAT_2", "1", context);
        PreferenceStore.putString("PRIVACY_CAT_3", "0", context);

        // CAT_3, stored as "0", is dropped, and the saved order is kept: CAT_2 before CAT_1, not
        // sorted.
        assertEquals(Arrays.asList("PRIVACY_CAT_2", "PRIVACY_CAT_1"), PrivacyPreferences.getSavedCategories(context));
    }
}
