/*
 * Reads privacy choices from PreferenceStore strings: saved categories, whether consent exists,
 * and whether to show the privacy center.
 */
package app.privacy2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tracking.PreferenceStore;

public class PrivacyPreferences {

    public static List<String> getSavedCategories(Context context){
        String privacyCategories = PreferenceStore.getString("SAVED_CATEGORIES", context);
        List<String> savedCategories = new ArrayList<>();
        if (!privacyCategories.isEmpty()) {
            // For SAVED_CATEGORIES "ads;stats" with ads stored as "1" and stats as "0", only ads
            // is returned; an empty value yields an empty list.
            for (String category : privacyCategories.split(";")){
                if(PreferenceStore.getString(category, context).equals("1")){
                    savedCategories.add(category);
                }
            }
        }
        return savedCategories;
    }

    public static boolean hasPrivacyConsent(Context context){
        return !PreferenceStore.getString("PRIVACY_CONSENT", context).isEmpty();
    }

    public static boolean shouldDisplayPrivacyCenter(Context context){
        String showCenter = PreferenceStore.getString("TCShouldDisplayPrivacyCenter", context);
        // Empty counts as show, so only a non-empty value other than "1" hides the center.
        return showCenter.isEmpty() || showCenter.equals("1");
    }
}
