/*
 * Builds the recap dialog for one session and shows it from the calling activity under a fixed
 * tag.
 */
package com.jaldavex.casino.feature.recap

import com.jaldavex.casino.domain.model.PtUserSession
import com.jaldavex.sdk.extension.showFromActivity
import com.jaldavex.sdk.navigation.LocaleWrappingActivity

fun LocaleWrappingActivity.showRecapPopup(
    userSession: PtUserSession
) {
    RecapPopupDialogFragment
        .newInstance(userSession = userSession)
        .showFromActivity(
            activity = this,
            tag = "RecapPopupDialogFragment"
        )
}
