// Stand-in for the push messaging SDK's configuration (see push.PushRegistration).
package push.config

import android.content.Context

/** The application context and the app code the push account knows the app by. */
class PushConfig(val context: Context, val appCode: String)
