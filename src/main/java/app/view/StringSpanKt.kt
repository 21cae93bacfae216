/*
 * Three String extensions that wrap the text in a SpannableString after replaceNbspEntity and then
 * decorate it in a fixed order: the freebet icon, the live icon, then emoji processing.
 * buildStyledTextNoIcon skips the live icon, and buildPlainText also skips emoji processing.
 */
package app.view

import android.content.Context
import android.text.SpannableString
import com.jaldavex.mission.extension.appendLiveIcon
import com.jaldavex.sdk.extension.appendFreebetIcon
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.replaceNbspEntity

fun String.buildStyledText(
    context: Context,
    iconRes: Int? = null,
    withIcon: Boolean = false
): CharSequence {
    return SpannableString.valueOf(this.replaceNbspEntity())
        .appendFreebetIcon(context, withIcon)
        .appendLiveIcon(context, iconRes)
        .processEmojis()
}

fun String.buildStyledTextNoIcon(context: Context, withIcon: Boolean = false): CharSequence {
    return SpannableString.valueOf(this.replaceNbspEntity())
        .appendFreebetIcon(context, withIcon)
        .processEmojis()
}

fun String.buildPlainText(context: Context, withIcon: Boolean = false): CharSequence {
    return SpannableString.valueOf(this.replaceNbspEntity())
        .appendFreebetIcon(context, withIcon)
}
