/*
 * Wraps the response's success flag, passed through isTrue, in an ActivatePostResponse.
 */
package app.identity.verification

import com.jaldavex.documents.api.ActivatePostResponseDto
import com.jaldavex.sdk.extension.isTrue

fun ActivatePostResponseDto.toActivatePostResult(): ActivatePostResponse =
    ActivatePostResponse(
        this.success.isTrue()
    )
