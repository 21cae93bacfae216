/*
 * Holds the view ids of the connection error screen and its admin controls as constants. It has no
 * behaviour, and the private constructor keeps it from being instantiated.
 */
package connectionerror;

import reg.jaldavex.sport.R;

/**
 * Holder of the view ids of the connection error screens (layout activity_connection_error).
 */
public final class ConnectionErrorIds {
    private ConnectionErrorIds() {
    }

    /**
     * These five drop the connection_error_ prefix of their R.id names, so searching for the
     * resource name will not find these constants.
     */
    public static final int retryButton = R.id.connection_error_retry_button;
    public static final int toolbar = R.id.connection_error_toolbar;
    public static final int image = R.id.connection_error_image;
    public static final int title = R.id.connection_error_title;
    public static final int description = R.id.connection_error_description;
    /**
     * The admin ids keep their R.id names unchanged; renaming one in the layout needs the matching
     * constant changed too.
     */
    public static final int admin_buttons = R.id.admin_buttons;
    public static final int admin_clear_preferences = R.id.admin_clear_preferences;
    public static final int admin_close = R.id.admin_close;
    public static final int admin_crash = R.id.admin_crash;
    public static final int admin_environment = R.id.admin_environment;
    public static final int admin_options = R.id.admin_options;
    public static final int admin_privacy_center_off = R.id.admin_privacy_center_off;
    public static final int admin_privacy_center_on = R.id.admin_privacy_center_on;
    public static final int admin_reset_privacy_center = R.id.admin_reset_privacy_center;
    public static final int admin_restart = R.id.admin_restart;
    public static final int admin_site_info = R.id.admin_site_info;
    public static final int admin_version = R.id.admin_version;
}
