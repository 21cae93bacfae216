/*
 * Shows text containing emoji tags in a TextView, drawing each tag as an inline image as tall as
 * the font ascent. setEmojiText finds the tags and loads their drawables, then optionally
 * uppercases and pre-sizes the text. It then hands off to addEmojiSpans, which waits for the
 * view's next pre-draw before building the image spans. The Emoji objects carry their drawables
 * from setEmojiText through to applyEmojiSpan, which skips any emoji without one.
 */
package app.ui.color

import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.core.widget.TextViewCompat
import app.emoji.Emoji
import app.emoji.EmojiTag
import com.jaldavex.sdk.extension.autoSizeText
import com.jaldavex.sdk.extension.getAscent
import com.jaldavex.sdk.extension.getAspectRatio
import com.jaldavex.sdk.extension.getDrawableCompat
import java.util.Locale

// Sets the text and replaces the emoji tags it contains with their drawables
fun TextView.setEmojiText(
    text: String,
    isAllCaps: Boolean = false,
    isAdjustSize: Boolean = false,
    spanMethod: (SpannableString) -> Unit = {}
) {
    // The tag positions found in the original text are later used as span offsets into finalText.
    val emojis = EmojiTag.findEmojis(text)

    emojis.forEach { emoji ->
        emoji.drawable = context.getDrawableCompat(emoji.drawableRes)
    }

    val finalText = if (isAllCaps) text.uppercase(Locale.getDefault()) else text
    val spannableString = SpannableString(finalText)

    // Caller spans are applied before the emoji spans and land on the same SpannableString.
    spanMethod(spannableString)

    // Manual sizing runs only when the view has no built-in auto-size. The measured text leaves
    // out the tags, and the summed aspect ratios account for the image widths. For example, ratios
    // 1.5 and 1.0 add up to 2.5.
    if (isAdjustSize && TextViewCompat.getAutoSizeTextType(this) == TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE) {
        var textWithoutTags = finalText
        var totalDrawableAspectRatio = 0f
        emojis.forEach { emoji ->
            textWithoutTags = textWithoutTags.replace(emoji.emojiTag, "", ignoreCase = true)
            totalDrawableAspectRatio += emoji.drawable.getAspectRatio()
        }
        autoSizeText(textWithoutTags, totalDrawableAspectRatio)
    }
    // The text is already uppercased, so the view's own all-caps setting is turned off.
    if (isAllCaps) {
        setAllCaps(false)
    }
    // Without emojis the text is set right away. With emojis it is set only inside the pre-draw
    // callback, so the old text shows until then.
    if (emojis.isNotEmpty()) {
        addEmojiSpans(spannableString, emojis)
    } else {
        this.text = spannableString
    }
}

fun TextView.addEmojiSpans(spannableString: SpannableString, emojis: List<Emoji>) {
    if (emojis.isNotEmpty()) {
        // The callback runs once on the next pre-draw. Calling this again before that draw queues
        // a second callback on the same SpannableString.
        doOnPreDraw { view ->
            emojis.forEach { emoji ->
                applyEmojiSpan(view, spannableString, emoji)
            }
            text = spannableString
        }
    }
}

private fun applyEmojiSpan(
    view: View,
    spannableString: SpannableString,
    emoji: Emoji
) {
    emoji.drawable?.let { emojiDrawable ->
        val emojiHeight = (view as TextView).getAscent()
        // Width is the ascent times the aspect ratio, truncated. For example, ascent 40 and ratio
        // 1.5 give bounds of 60 by 40.
        emojiDrawable.setBounds(
            0,
            0,
            (emojiHeight * emojiDrawable.getAspectRatio()).toInt(),
            emojiHeight
        )
        val imageSpan = ImageSpan(emojiDrawable, DynamicDrawableSpan.ALIGN_BASELINE)
        // The span covers exactly the tag's characters, so the image replaces the tag on screen.
        // Exclusive-exclusive means text inserted at either edge is not absorbed.
        spannableString.setSpan(
            imageSpan,
            emoji.drawablePosition,
            emoji.drawablePosition + emoji.emojiTag.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
