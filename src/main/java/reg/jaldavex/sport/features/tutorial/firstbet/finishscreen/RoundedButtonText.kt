package reg.jaldavex.sport.features.tutorial.firstbet.finishscreen

import android.widget.TextView
import com.jaldavex.sdk.widget.RoundedButton
import reg.jaldavex.sport.R

/** The button's label (the text view its layout holds). */
internal var RoundedButton.text: CharSequence?
    get() = findViewById<TextView>(R.id.roundedButtonText).text
    set(value) {
        findViewById<TextView>(R.id.roundedButtonText).text = value
    }
