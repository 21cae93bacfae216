package reg.jaldavex.sport.start

import android.provider.Settings
import app.format.CurrencyFormatter
import com.google.mlkit.common.sdkinternal.MlKitContext
import reg.jaldavex.sport.application.JaldavexRegApplication
import java.util.Currency
import java.util.Locale
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import java.util.UUID

/**
 * The application as the start runs it here: its URLs are pointed at the back end before the app's
 * own start builds the clients that read them. The code's locale and currency are blank (the code
 * hides them): the start takes this machine's locale, and that locale's currency.
 */
class StartApplication : JaldavexRegApplication() {
    override fun getLocale(): Locale =
        super.getLocale().takeIf { it.country.isNotEmpty() } ?: Locale.getDefault()

    override fun prepareBaseContext() {
        CurrencyFormatter.configure(Currency.getInstance(getLocale()).currencyCode, true)
    }

    override fun onCreate() {
        AppStart.pointAtBackend()
        // Android starts the manifest's content providers before onCreate (ML Kit's among them);
        // Robolectric starts none.
        MlKitContext.initializeIfNeeded(this)
        // The process lifecycle's provider too: the app is seen in the foreground while one of its
        // activities is started (the update polling and the onboarding after a login wait for it).
        ProcessLifecycleOwnerInitializer().attachInfo(this, null)
        // Every device has an ANDROID_ID; Robolectric's has none until one is given.
        if (Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString().take(16))
        }
        super.onCreate()
    }
}
