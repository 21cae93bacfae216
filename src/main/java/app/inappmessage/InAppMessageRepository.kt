/*
 * Wraps the Retrofit InAppMessageApi for listing and acknowledging messages. Both calls go to the
 * network only while the user is logged in; otherwise they return an empty list or complete at
 * once. Fetched DTOs become models through the injected template mappers, and a DTO that no mapper
 * accepts is logged and dropped.
 */
package app.inappmessage

import app.ui2.SystemWrapper
import com.jaldavex.inappmessage.dto.InAppMessageDto
import com.jaldavex.inappmessage.model.InAppMessage
import com.jaldavex.inappmessage.model.Template
import com.jaldavex.user.UserSessionManager
import inappmessage.toInAppMessage
import io.reactivex.Completable
import io.reactivex.Single
import logging.DebugLog
import retrofit2.Retrofit

class InAppMessageRepository(
    retrofit: Retrofit,
    private val templateFactories: List<InAppMessageTemplateMapper>,
    private val userManager: UserSessionManager,
    private val systemWrapper: SystemWrapper
) {
    private val service: InAppMessageApi = retrofit.create(InAppMessageApi::class.java)

    fun fetchMessages(): Single<List<InAppMessage>> {
        return if (userManager.isLoggedIn) {
            service.getMessages().map { mapDtosToMessages(it) }
        } else {
            Single.just(listOf())
        }
    }

    fun ackMessage(messageId: String): Completable {
        return if (userManager.isLoggedIn) {
            service.markAsRead(messageId)
        } else {
            Completable.complete()
        }
    }

    private fun mapDtosToMessages(inAppMessageDtos: List<InAppMessageDto>): List<InAppMessage> {
        // mapNotNull drops DTOs without a template. For example, three DTOs with one unknown
        // template type yield two messages.
        return inAppMessageDtos.mapNotNull { dto ->
            buildTemplate(dto)?.let { dto.toInAppMessage(systemWrapper, it) }
        }
    }

    private fun buildTemplate(inAppMessage: InAppMessageDto): Template? {
        // Mappers are tried in list order and the first non-null template wins, so the order of
        // templateFactories decides precedence.
        for (factory in templateFactories) {
            factory.toTemplate(inAppMessage)?.let { return it }
        }
        // Only logged; fetchMessages still succeeds with the remaining messages.
        DebugLog.d(InAppMessageBuildException("cannot build $inAppMessage"))
        return null
    }
}
