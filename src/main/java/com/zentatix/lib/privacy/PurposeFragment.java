/*
 * Builds the purpose screen from the configuration PrivacyManager has loaded: onViewCreated adds
 * one switch per category id and keeps them in a map keyed by that id, and the save button turns
 * that map back into PRIVACY_CAT_ keys for PrivacyManager.save. If no configuration is loaded,
 * getCategoryIds gives an empty list, so the screen shows no switches and saving stores only the
 * consent keys.
 */
package com.zentatix.lib.privacy;

import reg.jaldavex.sport.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import java.util.HashMap;
import java.util.Map;

import app.privacy2.BasePrivacyFragment;
import app.privacy2.ColorIds;
import tracking.PreferenceStore;

/**
 * One switch per category of the configuration, set from the stored choice; save stores them all
 * and closes the privacy center.
 */
public class PurposeFragment extends BasePrivacyFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ColorIds.purposeLayout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final PrivacyManager privacyManager = PrivacyManager.getInstance();
        final LinearLayout list = view.findViewById(R.id.purposeList);
        // Keyed by category id, so an id repeated in the configuration shows two switches but only
        // the last one is saved.
        final Map<Integer, Switch> switches = new HashMap<>();
        for (int id : privacyManager.getCategoryIds()) {
            Switch categorySwitch = new Switch(view.getContext());
            categorySwitch.setText(privacyManager.getCategoryName(id));
            // Only a stored "1" checks the switch; any other value, null included, leaves it off.
            categorySwitch.setChecked("1".equals(PreferenceStore.getString("PRIVACY_CAT_" + id, view.getContext())));
            list.addView(categorySwitch);
            switches.put(id, categorySwitch);
        }
        view.findViewById(R.id.purposeSaveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> preferences = new HashMap<>();
                for (Map.Entry<Integer, Switch> entry : switches.entrySet()) {
                    // Each switch becomes "1" when checked and "0" otherwise, under the same key
                    // the switch was read from.
                    preferences.put("PRIVACY_CAT_" + entry.getKey(), entry.getValue().isChecked() ? "1" : "0");
                }
                privacyManager.save(preferences);
                // Finishing the activity closes the whole privacy center, not just this fragment.
                requireActivity().finish();
            }
        });
        view.findViewById(R.id.purposeVendorsButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyCenter.showVendorScreen();
            }
        });
    }
}
