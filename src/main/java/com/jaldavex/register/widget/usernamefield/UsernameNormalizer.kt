package com.jaldavex.register.widget.usernamefield

import com.jaldavex.sdk.extension.removeDiacritics
import java.util.Locale

/**
 * Normalizes a name by lowercasing it, removing apostrophes, spaces and hyphens,
 * replacing ligatures (æ → ae, œ → oe) and removing accents.
 */
fun String.normalize(): String {
    // Lowercasing first means only the lowercase ligatures need replacing. The result does not
    // depend on the device's default locale.
    return this
        .lowercase(Locale.ROOT)
        .replace("'", "")
        .replace(" ", "")
        .replace("-", "")
        .replace("æ", "ae")
        .replace("œ", "oe")
        .removeDiacritics()
}
