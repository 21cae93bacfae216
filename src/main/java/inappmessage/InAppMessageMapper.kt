/*
 * Converts an InAppMessageDto into an InAppMessage. Null screens become an empty list, a null
 * displayCount becomes -1 and a null priority becomes 0.
 */
package inappmessage

import app.ui2.SystemWrapper
import com.jaldavex.inappmessage.dto.InAppMessageDto
import com.jaldavex.inappmessage.model.InAppMessage
import com.jaldavex.inappmessage.model.Template

internal fun InAppMessageDto.toInAppMessage(systemWrapper: SystemWrapper, template: Template): InAppMessage =
    InAppMessage(
        identifier,
        userMissionId,
        concreteMissionId,
        template,
        screens.orEmpty(),
        displayCount ?: -1,
        priority ?: 0,
        systemWrapper.currentTimeMillis() + (expirationDelayInSeconds ?: 0L) * 1000
    )
