/*
 * Maps each known emoji tag string to a drawable resource and finds every occurrence of those tags
 * in a text.
 */
package app.emoji

import androidx.annotation.DrawableRes
import app.resources3.EmojiDrawables
import java.util.regex.Pattern

enum class EmojiTag constructor(val tag: String, @DrawableRes val drawableRes: Int) {

    SMILING_EMOJI_TAG("smilingEmojiTag", EmojiDrawables.SMILING),
    SUNGLASSES_EMOJI_TAG("sunglassesEmojiTag", EmojiDrawables.SUNGLASSES),
    MONEY_MOUTH_EMOJI_TAG("moneyMounthEmojiTag", EmojiDrawables.MONEY_MOUTH),
    OK_HAND_SIGN_EMOJI_TAG("okHandSignEmojiTag", EmojiDrawables.OK_HAND),
    CLAPPING_HANDS_EMOJI_TAG("clappingHandsEmojiTag", EmojiDrawables.CLAPPING_HANDS);

    companion object {
        /**
         * Scans the whole text once per tag in declaration order, so results are grouped by tag,
         * not sorted by offset. Each tag is compiled as a regex, and matches of one tag never
         * overlap. For example, "ab smilingEmojiTag" gives one Emoji at offset 3.
         */
        fun findEmojis(text: String): List<Emoji> {
            return mutableListOf<Emoji>().apply {
                values().forEach {

                    val p = Pattern.compile(it.tag)
                    val m = p.matcher(text)
                    while (m.find()) {
                        m.start()
                        add(Emoji(it.tag, m.start(), it.drawableRes))
                    }
                }
            }

        }
    }


}
