/*
 * Maps the DTO to the domain response, using an empty URL and legacy = true when the fields are
 * null.
 */
package mapping

import com.jaldavex.androidusermodule.domain.user.login.model.WebViewUrlResponse
import com.jaldavex.data.payment.WebViewUrlResponseDto

fun WebViewUrlResponseDto.toWebViewUrlResponse(): WebViewUrlResponse {
    return WebViewUrlResponse(url ?: "", isLegacy ?: true)
}
