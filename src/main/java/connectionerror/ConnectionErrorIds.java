package connectionerror;

import reg.jaldavex.sport.R;

/**
 * Holder of the view ids of the connection error screens (layout activity_connection_error).
 */
public final class ConnectionErrorIds {
    private ConnectionErrorIds() {
    }

    // part app-start
    public static final int retryButton = R.id.connection_error_retry_button;
    public static final int toolbar = R.id.connection_error_toolbar;
    public static final int image = R.id.connection_error_image;
    public static final int title = R.id.connection_error_title;
    public static final int description = R.id.connection_error_description;
}
