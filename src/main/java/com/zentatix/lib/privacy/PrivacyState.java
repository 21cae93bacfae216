package com.zentatix.lib.privacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.zentatix.lib.privacy.models.TCScrollView;

/**
 * What the privacy center's screens share: the fragments in use, the texts and colour of the
 * configuration, and the accept and reject actions.
 */
public class PrivacyState {
    static final int DEFAULT_ACCENT_COLOR = Color.parseColor("#1E88E5");

    public PrivacyConsentFragment consentFragment;
    public PurposeFragment purposeFragment;
    public VendorFragment vendorFragment;

    private final PrivacyManager privacyManager;
    private JSONObject texts;

    public PrivacyState(Context context) {
        privacyManager = PrivacyManager.getInstance();
        privacyManager.setContext(context);
    }

    /** Takes the texts of the configuration that PrivacyManager has loaded. */
    public void load() {
        JSONObject config = privacyManager.getConfig();
        texts = config == null ? null : config.optJSONObject("texts");
    }

    private String text(String name) {
        if (texts == null || !texts.has(name)) {
            return null;
        }
        return texts.optString(name);
    }

    public String acceptLabel() {
        return text("accept");
    }

    public String rejectLabel() {
        return text("reject");
    }

    public String moreInfoLabel() {
        return text("moreInfo");
    }

    public int getAccentColor(Context context) {
        JSONObject config = privacyManager.getConfig();
        String color = config == null ? "" : config.optString("accentColor");
        try {
            return color.isEmpty() ? DEFAULT_ACCENT_COLOR : Color.parseColor(color);
        } catch (IllegalArgumentException error) {
            return DEFAULT_ACCENT_COLOR;
        }
    }

    public void bindScrollbar(TCScrollView scrollView, Activity activity, int accentColor) {
        // The thumb can be coloured from API 29 on; older versions keep the theme's.
        if (scrollView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            scrollView.setVerticalScrollbarThumbDrawable(new ColorDrawable(accentColor));
        }
    }

    /** Every category of the configuration on. */
    public void accept() {
        saveAll("1");
    }

    /** Every category of the configuration off. */
    public void reject() {
        saveAll("0");
    }

    private void saveAll(String value) {
        Map<String, String> preferences = new HashMap<>();
        for (int id : privacyManager.getCategoryIds()) {
            preferences.put("PRIVACY_CAT_" + id, value);
        }
        privacyManager.save(preferences);
    }
}
