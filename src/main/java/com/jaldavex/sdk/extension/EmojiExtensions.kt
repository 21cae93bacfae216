/*
 * Runs text through EmojiCompat once it is initialised and loaded, otherwise returns the input
 * unchanged, so it is callable before initialisation.
 */
package com.jaldavex.sdk.extension

import androidx.emoji2.text.EmojiCompat

fun CharSequence.processEmojis(): CharSequence {
  // EmojiCompat may not be initialized yet
  val emojiCompat = try {
    EmojiCompat.get()
  } catch (exception: IllegalStateException) {
    return this
  }
  return if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
    emojiCompat.process(this) ?: this
  } else this
}
