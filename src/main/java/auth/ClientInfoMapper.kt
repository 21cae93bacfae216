/*
 * Maps the client-info response DTO to the ClientInfo model, copying application, channel and
 * universe unchanged.
 */
package auth

import com.jaldavex.login.api.ClientInfoResponseDto
import com.jaldavex.login.model.ClientInfo

fun ClientInfoResponseDto.toClientInfo(): ClientInfo {
    return ClientInfo(
        application = application,
        channel = channel,
        universe = universe
    )
}
