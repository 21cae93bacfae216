/*
 * Hosts the privacy center. When the configuration is valid, it shows the consent, purpose and
 * vendor fragments in one container. Otherwise it falls back to switch-based consent state held in
 * maps and lists. In the valid case the first screen is picked from an intent extra, and the
 * fragments are cached on a PrivacyState shared with them, so back navigation can return to the
 * consent screen. In the fallback case it builds layout params and empty collections, reads saved
 * category consents from preferences, and logs the load failure. Clicks go through onClick, which
 * keeps purpose switches, the vendor switches grouped under them and the master switch in step.
 * The save click writes every state through PrivacyManager and then finishes.
 */
package com.zentatix.lib.privacy;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.privacy2.AttrIds;
import app.privacy2.ColorIds;
import privacyres.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import tracking.AllBetsEffect;
import tracking.PreferenceStore;

public class TCPrivacyCenter extends AppCompatActivity implements View.OnClickListener {

    Switch masterSwitch;
    /**
     * Maps a switch or category id to 1 for on or 0 for off. It is filled by storeState and
     * loadSavedConsents, and read by refreshStatusLabels and savePreferences.
     */
    HashMap<Integer, Integer> consentStates;

    /**
     * Maps a purpose or category switch id to the ids of the vendor switches grouped under it.
     */
    Map<Integer, List<Integer>> switchGroups;
    Context appContext;

    ArrayList<Switch> vendorSwitches;
    ArrayList<Switch> purposeSwitches;
    /**
     * Each view here shows "On" or "Off" for the consentStates entry whose key equals the view's
     * id.
     */
    ArrayList<TextView> statusViews;

    LinearLayout.LayoutParams leftParams;
    LinearLayout.LayoutParams rightParams;
    LinearLayout.LayoutParams fullParams;
    LinearLayout.LayoutParams centeredParams;
    private PrivacyManager privacyManager;
    private PrivacyState state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        privacyManager = PrivacyManager.getInstance();
        state = new PrivacyState(this.getApplicationContext());

        // An optional title passed in the launching intent replaces the action bar title.
        String title = this.getIntent().getStringExtra("TC_Custom_Title");
        if (title != null) {
            this.getSupportActionBar().setTitle(title);
        }

        // configValid is read only after load(), so the load has to come first.
        privacyManager.load();
        if (privacyManager.configValid) {
            super.setContentView(ColorIds.privacyCenterLayout);

            showStartScreen();

        } else {
            // appContext is assigned only on this fallback path, and loadSavedConsents reads
            // preferences through it.
            appContext = getApplicationContext();
            initViews();
            loadConfiguration();

            AllBetsEffect.getInstance().log("Error loading PCM configuration", 6);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // While the manager's backBlocked flag is set, the back press is ignored entirely.
        if (com.zentatix.lib.privacy.PrivacyManager.getInstance().backBlocked) return;

        if (privacyManager.configValid) {
            handleBack();
        } else {
            super.onBackPressed();
        }

    }

    private void handleBack() {
        // This goes back to the consent screen with return animations only when the purpose or
        // vendor screen is visible and a consent fragment exists. Both getters create and cache
        // their fragment if it is missing.
        if ((getPurposeFragment().isVisible() || getVendorFragment().isVisible()) && state.consentFragment != null) {
            showMainFragment(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * When a start screen extra is present, the manager is refreshed and the named screen is
     * shown. An unrecognised name matches no case, so no fragment is placed. On this path no
     * consent fragment is created, so a later back press from purpose or vendor falls through to
     * the default behaviour.
     */
    private void showStartScreen() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getString("kTCPC_START_SCREEN") != null) {
            String screenName = bundle.getString("kTCPC_START_SCREEN");
            privacyManager.refresh();
            switch (screenName) {
                case "startWithPurposeScreen":
                    showPurposeScreen();
                    break;
                case "startWithVendorScreen":
                    showVendorScreen();
                    break;
            }
        } else {
            state.consentFragment = new PrivacyConsentFragment();
            showMainFragment(false);
        }
    }

    /**
     * backX picks the return-direction animation pair, the reverse of the forward pair used when
     * leaving the consent screen.
     */
    private void showMainFragment(boolean backX) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transactionLib;

        if (backX) {
            transactionLib = fragmentManager.beginTransaction().setCustomAnimations(AttrIds.returnEnter, AttrIds.returnExit, AttrIds.forwardEnter, AttrIds.forwardExit);

        } else {
            transactionLib = fragmentManager.beginTransaction();

        }
        transactionLib.replace(ViewIds.fragmentContainer, state.consentFragment).commit();
    }

    /**
     * The fragment is created lazily and stored on the shared state, so every caller and every
     * back press sees the same instance.
     */
    private PurposeFragment getPurposeFragment() {
        if (state.purposeFragment == null) {
            state.purposeFragment = new PurposeFragment();
        }

        return state.purposeFragment;
    }

    private VendorFragment getVendorFragment() {
        if (state.vendorFragment == null) {
            state.vendorFragment = new VendorFragment();
        }

        return state.vendorFragment;
    }

    void initViews() {
        centeredParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        centeredParams.gravity = Gravity.CENTER;

        leftParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 0.3);
        leftParams.gravity = Gravity.LEFT;

        rightParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 0.7);
        rightParams.gravity = Gravity.RIGHT;

        fullParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fullParams.gravity = Gravity.TOP;

        purposeSwitches = new ArrayList<>();
        vendorSwitches = new ArrayList<>();

        statusViews = new ArrayList<>();

        switchGroups = new HashMap<>();
        consentStates = new HashMap<>();
    }

    void parseCustomisation() throws JSONException {
    }

    void loadConfiguration() {
        state.load();


        loadSavedConsents();
        try {
            parseCustomisation();
        } catch (JSONException error) {
            AllBetsEffect.getInstance().log("Error parsing customisation : " + error.toString(), 6);
        }
    }

    /**
     * If the purpose fragment is already added, nothing happens, so repeated requests do not stack
     * transactions. Forward animations are used only when a visible consent fragment is being
     * replaced.
     */
    public void showPurposeScreen() {

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Fragment purposeFragment = getPurposeFragment();

        if (purposeFragment.isAdded()) {
            return;
        }

        FragmentTransaction transaction;

        Fragment consentFragment = state.consentFragment;

        if (consentFragment != null && consentFragment.isVisible()) {
            transaction = fragmentManager.beginTransaction().setCustomAnimations(AttrIds.forwardEnter, AttrIds.forwardExit, AttrIds.returnEnter, AttrIds.returnExit);

        } else {
            transaction = fragmentManager.beginTransaction();

        }
        transaction.replace(ViewIds.fragmentContainer, purposeFragment).commit();

    }


    public void showVendorScreen() {

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        VendorFragment vendorsFragment = getVendorFragment();
        // The selection is cleared before the isAdded check, so it resets even when the vendor
        // screen is already showing. resetState runs only when the screen is newly shown.
        vendorsFragment.setSelection(null);

        if (vendorsFragment.isAdded()) {
            return;
        }

        privacyManager.resetState();

        FragmentTransaction transaction;

        Fragment consentFragment = state.consentFragment;

        if (consentFragment != null && consentFragment.isVisible()) {
            transaction = fragmentManager.beginTransaction().setCustomAnimations(AttrIds.forwardEnter, AttrIds.forwardExit, AttrIds.returnEnter, AttrIds.returnExit);

        } else {
            transaction = fragmentManager.beginTransaction();

        }
        transaction.replace(ViewIds.fragmentContainer, vendorsFragment).commit();

    }

    /**
     * Nothing loads while the PRIVACY_CONSENT preference is empty. Every non-empty value is parsed
     * as an int before the prefix test, so a non-numeric value under any key throws
     * NumberFormatException. Only PRIVACY_CAT_ keys are kept, with the suffix as the id; for
     * example, PRIVACY_CAT_3 = "1" stores 3 → 1.
     */
    void loadSavedConsents() {
        if (!PreferenceStore.getString("PRIVACY_CONSENT", appContext).equals("")) {
            for (String name : PrivacyManager.getKeys(appContext)) {
                String value = PreferenceStore.getString(name, appContext);
                if (!value.equals("")) {
                    int savedState = Integer.valueOf(value);

                    if (name.startsWith("PRIVACY_CAT_")) {
                        int categoryId = Integer.valueOf(name.replace("PRIVACY_CAT_", ""));
                        consentStates.put(categoryId, savedState);
                    }
                }
            }
        }
    }

    void storeState(int swId, Boolean swState) {
        // true becomes 1 and false becomes 0, replacing any earlier value for the same id. A null
        // argument throws when unboxed.
        consentStates.put(swId, swState ? 1 : 0);      
    }

    /**
     * Finds the first group, in HashMap iteration order, that contains the vendor id. It ORs
     * together the checked states of all vendor switches in that group, then checks and stores the
     * matching purpose switch. For example, with group 5 = [11, 12], 11 off and 12 on, purpose
     * switch 5 is turned on. The break means a vendor listed in two groups updates only one of
     * them.
     */
    void updateCategorySwitch(int vendorSwitchId) {
        for (int categoryId : switchGroups.keySet()) {
            List<Integer> categoryItems = switchGroups.get(categoryId);
            if (!categoryItems.contains(vendorSwitchId))
                continue;
            Boolean switchState = false;
            for (Switch s : vendorSwitches) {
                if (categoryItems.contains(s.getId())) {
                    switchState |= s.isChecked();
                }
            }
            for (int i = 0; i < purposeSwitches.size(); i++) {
                if (purposeSwitches.get(i).getId() == categoryId) {
                    purposeSwitches.get(i).setChecked(switchState);
                    storeState(categoryId, switchState);
                }
            }
            break;
        }
    }

    void setCategoryChildren(int id, Boolean state) {
        // A group must exist for id, or iterating the null list throws. States are stored for
        // every listed id, even ids with no matching switch.
        List<Integer> vendorSwitchIds = switchGroups.get(id);
        for (int swId : vendorSwitchIds) {
            storeState(swId, state);
            for (Switch s : vendorSwitches) {
                if (s.getId() == swId) {
                    s.setChecked(state);
                }
            }
        }
    }

    void setAllChecked(ArrayList<Switch> switches, Boolean newState) {
        for (Switch s : switches) {
            s.setChecked(newState);
            storeState(s.getId(), newState);
        }
    }

    void updateMasterSwitch() {
        if (masterSwitch == null)
            return;
        // The master switch is on only when every purpose and vendor switch is on. With both lists
        // empty it turns on.
        boolean state = true;
        for (Switch s : purposeSwitches) {
            state &= s.isChecked();
        }
        for (Switch s : vendorSwitches) {
            state &= s.isChecked();
        }
        masterSwitch.setChecked(state);
    }

    private void refreshStatusLabels() {
        for (TextView v : statusViews) {
            int statusId = v.getId();
            Integer status = consentStates.get(statusId);
            // Views with no stored state keep their current text.
            if(status!=null)
                v.setText(status == 1 ? "On" : "Off");
        }
    }

    /**
     * The id is checked against purpose switches first, which cascade their state down to their
     * vendors, and then against vendor switches, which roll their state up to their category. The
     * master switch is recomputed in every case, including ids that match neither list.
     */
    private void onSwitchToggled(int switchId) {
        for (Switch s2 : purposeSwitches) {
            if (s2.getId() == switchId) {
                storeState(switchId, s2.isChecked());
                setCategoryChildren(switchId, s2.isChecked());
                break;
            }
        }

        for (Switch s2 : vendorSwitches) {
            if (s2.getId() == switchId) {
                storeState(switchId, s2.isChecked());
                updateCategorySwitch(switchId);
                break;
            }
        }
        updateMasterSwitch();
    }

    private void savePreferences() {
        Map<String, String> preferences = new HashMap<>();
        for (Map.Entry<Integer, Integer> entry : consentStates.entrySet()) {
            preferences.put("PRIVACY_CAT_" + entry.getKey(), entry.getValue() + "");
        }
        // Vendor switch states are written after the consentStates entries, so for a shared key
        // the live switch's state wins.
        for (Switch state : vendorSwitches) {
            preferences.put("PRIVACY_CAT_" + state.getId(), state.isChecked() ? "1" : "0");
        }
        PrivacyManager.getInstance().save(preferences);
        finish();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            // save button
            case 1918237421:
                savePreferences();
                break;
            // A view with id 0 that is a Switch acts as the master switch and sets every vendor
            // and purpose switch to its state. A non-Switch with id 0 changes nothing.
            case 0:
                if (view instanceof Switch) {
                    Switch masterSwitch = (Switch) view;
                    setAllChecked(vendorSwitches, masterSwitch.isChecked());
                    setAllChecked(purposeSwitches, masterSwitch.isChecked());
                }
                break;
            default:
                onSwitchToggled(viewId);
                break;
        }
        // Labels are refreshed after every click, including the save click.
        refreshStatusLabels();
    }

    /**
     * Fragments reach the shared state through this getter after casting their host activity.
     */
    public PrivacyState getPrivacyState() {
        return state;
    }
}
