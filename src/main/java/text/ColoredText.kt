package text

import android.widget.TextView
import app.ui.color.setEmojiText
import com.jaldavex.sdk.extension.applyDefaultColorStyles

// Sets the text with its emoji tags drawn and its colour markers applied
fun TextView.setColoredText(text: String) = setEmojiText(text) { it.applyDefaultColorStyles(context) }
