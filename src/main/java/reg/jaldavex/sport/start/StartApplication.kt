package reg.jaldavex.sport.start

import reg.jaldavex.sport.application.JaldavexRegApplication

/**
 * The application as the start runs it here: its URLs are pointed at the back end before the app's
 * own start builds the clients that read them.
 */
class StartApplication : JaldavexRegApplication() {
    override fun onCreate() {
        AppStart.pointAtBackend()
        super.onCreate()
    }
}
