/*
 * Converts a SettingsDto into Settings by mapping each newsletter subscription DTO through
 * toSubscription and parsing the auto-accept type string with AutoAcceptTypeMapper's fromString.
 */
package app.notifications

import app.autoaccept.AutoAccept
import app.autoaccept.AutoAcceptTypeMapper.fromString as parseAutoAccept
import com.jaldavex.settings.dto.SettingsDto

internal fun SettingsDto.toSettings() = Settings(
    newsletter = Newsletter(newsletterSubscriptions.map { it.toSubscription() }),
    autoAccept = AutoAccept(type = parseAutoAccept(autoAcceptType))
)
