/*
 * Maps a server state transfer object to a ServerState for one channel and language. The status
 * string is matched against ServerStateType values. KO is kept only when the channel list allows
 * the given channel, and every other case resolves to OK.
 */
package serverstate

import com.jaldavex.sdk.extension.ExtensionException
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.server_state.dto.ServerStateDto
import app.logging2.logThrowable

private fun List<String>?.hasAllChannel() = this?.contains("ALL").isTrue()

/**
 * A null list, or one lacking both the code and ALL, is not allowed.
 */
private fun List<String>?.isAllowed(channelCode: String) = containsChannel(
    channelCode
) || hasAllChannel() || checkProductionTest()

private fun List<String>?.containsChannel(channelCode: String) = this?.contains(channelCode).isTrue()

// The production test channel is looked up but never counts as allowed.
private fun List<String>?.checkProductionTest(): Boolean {
    this?.contains("PRODUCTIONTEST.CHANNEL").isTrue()
    return false
}

fun ServerStateDto.toServerState(
    channel: String,
    languageCode: String
): ServerState {
    val stateType = resolveStatus(status, channels, channel)
    // A missing language map or entry leaves display null.
    val languages = languages?.get(languageCode)?.toServerStateDisplay()
    return ServerState(
        status = stateType,
        display = languages
    )
}

private fun resolveStatus(
    statusDto: String?,
    channels: List<String>?,
    channelCode: String
): ServerStateType {
    val stateType = ServerStateType.values()
        .find { statusDto == it.value }

    // An unmatched status is only logged and then resolves to OK below.
    if (stateType == null) {
        ExtensionException(
            "Unkown value -> $statusDto without default value"
        ).logThrowable()
    }
    return if (stateType == ServerStateType.KO && channels.isAllowed(channelCode)) {
        ServerStateType.KO
    } else {
        ServerStateType.OK
    }
}
