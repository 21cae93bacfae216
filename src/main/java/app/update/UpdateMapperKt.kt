/*
 * Converts an update DTO into AppUpdate, copying texts, buttons and URLs as they are.
 */
package app.update

import com.jaldavex.update.dto.UpdateDto

internal fun UpdateDto.toAppUpdate(): AppUpdate = AppUpdate(
    updateType = when {
        // The emergency flag wins over the numeric code, so a true flag with code 2 gives
        // EMERGENCY.
        updateInfo.isEmergency -> UpdateType.EMERGENCY
        else -> updateInfo.updateType.toUpdateType()
    },
    textEmergency = updateInfo.textEmergency,
    textUpdate = updateInfo.textUpdate,
    buttons = updateInfo.buttons,
    lastVersionUrlApi = lastVersionUrlApi,
    mobileSiteUrl = mobileSiteUrl
)
