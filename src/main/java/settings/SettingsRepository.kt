package settings

import app.autoaccept.AutoAccept
import app.autoaccept.toRequest
import app.notifications.Newsletter as NewsletterSettings
import app.notifications.Settings
import app.notifications.toSettings as toDomain
import app.notifications.toRequest
import com.jaldavex.settings.dto.SettingsDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Retrofit
import settings.SettingsApi as SettingsService

class SettingsRepository(
    retrofit: Retrofit
) {
    /**
     * The service proxy is built once, when the repository is constructed.
     */
    private val settingsService: SettingsService = retrofit.create(SettingsService::class.java)

    fun getSettings(): Single<Settings> {
        return settingsService.getSettings().map { mapSettings(it) }
    }

    /**
     * Only auto-accept settings go here; newsletter settings go through saveNewsletterSettings.
     */
    fun saveAutoAcceptSettings(settings: AutoAccept): Completable {
        // This call resolves to the app.autoaccept toRequest through the AutoAccept receiver.
        return settingsService.updateAutoAccept(settings.toRequest())
    }

    fun saveNewsletterSettings(settings: NewsletterSettings): Completable {
        // This call resolves to the app.notifications toRequest through the Newsletter receiver.
        return settingsService.updateNewsletterSubscriptions(settings.toRequest())
    }

    private fun mapSettings(it: SettingsDto): Settings {
        return it.toDomain()
    }
}
