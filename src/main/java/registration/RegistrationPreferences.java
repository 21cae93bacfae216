package registration;

import android.content.Context;

/** Built by the app component over the application context; keeps it. */
public class RegistrationPreferences {
    private final Context context;

    public RegistrationPreferences(Context context) {
        this.context = context;
    }
}
