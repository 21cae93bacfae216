package com.jaldavex.androidusermodule.domain.user.payment

import com.jaldavex.androidusermodule.domain.user.login.model.WebViewUrlResponse
import com.jaldavex.data.payment.WebViewUrlResponseDto

/**
 * A missing url becomes empty and a missing embedded flag false.
 */
internal fun WebViewUrlResponseDto.toDomain(): WebViewUrlResponse =
    WebViewUrlResponse(url = url.orEmpty(), isLegacy = isLegacy ?: false)
