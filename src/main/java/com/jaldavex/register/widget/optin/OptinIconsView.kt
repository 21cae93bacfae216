/*
 * Builds a selectable opt-in tile from an icon-and-text layout. Styled XML attributes set the icon
 * and title once, during construction. After that, setOptinSelected switches the background, icon
 * tint, title colour and the visibility of the second icon and subtitle. optinValue supplies the
 * subtitle text, which shows only while the tile is selected. Construction always ends in the
 * unselected state, so a caller must call setOptinSelected(true) to highlight the tile.
 */
package com.jaldavex.register.widget.optin

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.jaldavex.register.R
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeInvisible
import com.jaldavex.sdk.extension.makeVisible
import app.register.binding.RegisterIconTextBinding

/**
 * Opt-in choice with an icon and a title; when selected it is highlighted and shows its value.
 */
class OptinIconsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The setter writes to the subtitle before storing the value, so the text is already in place
     * while the subtitle is hidden; setting null leaves the subtitle empty.
     */
    var optinValue: String? = null
        set(value) {
            with(binding) { subtitle.text = value }
            field = value
        }

    /**
     * Resolved the first time the view is selected, then cached for later calls.
     */
    private val selectedColor: Int by lazy {
        ContextCompat.getColor(context, R.color.optinSelected)
    }

    /**
     * First resolved during init, because the default state applied there is unselected.
     */
    private val unSelectedColor: Int by lazy {
        ContextCompat.getColor(context, R.color.optinUnselected)
    }

    /**
     * Declared before the init block, so the binding already exists when init and the optinValue
     * setter reach its views.
     */
    private val binding = RegisterIconTextBinding.inflate(LayoutInflater.from(context), this)

    init {
        LayoutInflater.from(context).inflate(R.layout.optin_icons_view, this, true)
        applyAttributes(attrs)
        applyDefaultState()
    }

    private fun applyDefaultState() {
        setOptinSelected(false)
    }

    /**
     * Reads the icon resource id and the title from XML; if no title is given, the title text
     * stays null. The array is recycled in finally, so it is released even if the drawable lookup
     * throws.
     */
    @SuppressLint("Recycle")
    private fun applyAttributes(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.OptinIconsView)
        try {
            with(binding) {
                icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        array.getResourceId(R.styleable.OptinIconsView_icon, 0)
                    )
                )
                title.text = array.getString(R.styleable.OptinIconsView_title)
            }
        } finally {
            array.recycle()
        }
    }

    /**
     * Both branches set every styled element, so repeated calls with the same value change nothing
     * and the last call wins. When unselected, the second icon uses makeGone, while the subtitle
     * uses makeInvisible instead.
     */
    fun setOptinSelected(selected: Boolean) {
        if (selected) {
            background = ContextCompat.getDrawable(context, R.drawable.optin_selected_background)
            ImageViewCompat.setImageTintList(binding.icon, ColorStateList.valueOf(selectedColor))
            binding.title.setTextColor(selectedColor)
            binding.secondIcon.makeVisible()
            binding.subtitle.makeVisible()
        } else {
            background =
                ContextCompat.getDrawable(context, R.drawable.optin_unselected_background)
            ImageViewCompat.setImageTintList(binding.icon, ColorStateList.valueOf(unSelectedColor))
            binding.title.setTextColor(unSelectedColor)
            binding.secondIcon.makeGone()
            binding.subtitle.makeInvisible()
        }
    }
}
