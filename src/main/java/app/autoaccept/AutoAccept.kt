package app.autoaccept

import com.jaldavex.settings.dto.AutoAcceptRequestDto

/**
 * The user's auto-accept setting, as read from and saved to the user settings.
 */
data class AutoAccept(val type: AutoAcceptType)

/**
 * The setting is sent by its name.
 */
internal fun AutoAccept.toRequest(): AutoAcceptRequestDto = AutoAcceptRequestDto(type.name)
