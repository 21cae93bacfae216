package com.zentatix.lib.privacy;

import reg.jaldavex.sport.R;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tracking.AllBetsEffect;
import tracking.PreferenceStore;

/**
 * Holds the privacy center's configuration, read from res/raw/privacy_config.json, and writes the
 * user's choices to the PreferenceStore. One instance for the process.
 */
public class PrivacyManager {
    private static PrivacyManager instance;

    /** True once load has read a configuration with its texts. */
    public boolean configValid;
    /** When true, back does nothing on the privacy center. */
    public boolean backBlocked;

    private Context context;
    private JSONObject config;

    public static synchronized PrivacyManager getInstance() {
        if (instance == null) {
            instance = new PrivacyManager();
        }
        return instance;
    }

    void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void load() {
        configValid = false;
        config = null;
        if (context == null) {
            return;
        }
        try (InputStream input = context.getResources().openRawResource(R.raw.privacy_config)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            config = new JSONObject(bytes.toString("UTF-8"));
            backBlocked = config.optBoolean("backBlocked", false);
            configValid = config.has("texts");
        } catch (IOException | JSONException error) {
            AllBetsEffect.getInstance().log("Error reading the privacy configuration : " + error, 6);
        }
    }

    /** Reads the configuration again, for a screen opened directly. */
    public void refresh() {
        load();
    }

    /** Drops the choices made on screen and not saved: the next screen starts from the stored ones. */
    public void resetState() {
        refresh();
    }

    JSONObject getConfig() {
        return config;
    }

    /** The category ids of the configuration, in order. */
    List<Integer> getCategoryIds() {
        List<Integer> ids = new ArrayList<>();
        JSONArray categories = config == null ? null : config.optJSONArray("categories");
        if (categories != null) {
            for (int i = 0; i < categories.length(); i++) {
                ids.add(categories.optJSONObject(i).optInt("id"));
            }
        }
        return ids;
    }

    String getCategoryName(int id) {
        JSONArray categories = config == null ? null : config.optJSONArray("categories");
        if (categories != null) {
            for (int i = 0; i < categories.length(); i++) {
                JSONObject category = categories.optJSONObject(i);
                if (category.optInt("id") == id) {
                    return category.optString("name");
                }
            }
        }
        return "";
    }

    public static Set<String> getKeys(Context context) {
        return PreferenceStore.getKeys(context);
    }

    /** Stores each choice ("PRIVACY_CAT_<id>" to "1" or "0"), then marks the consent as given. */
    public void save(Map<String, String> preferences) {
        for (Map.Entry<String, String> entry : preferences.entrySet()) {
            PreferenceStore.putString(entry.getKey(), entry.getValue(), context);
        }
        PreferenceStore.putString("PRIVACY_CONSENT", "1", context);
        PreferenceStore.putString("TCShouldDisplayPrivacyCenter", "0", context);
    }
}
