/*
 * A single rule row that inflates an icon, a title and a subtitle into this ConstraintLayout;
 * MissionRulesView fills each row through bindContent.
 */
package com.jaldavex.mission.ui.rules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.mission.binding.MissionRuleBinding

class MissionRulesItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: MissionRuleBinding =
        MissionRuleBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The title is a string resource, while the subtitle is ready-made text, and a null subtitle
     * leaves the text empty.
     */
    fun bindContent(iconRes: Int, @StringRes title: Int, subtitle: CharSequence?) {
        binding.icon.setImageResource(iconRes)
        binding.title.setText(title)
        binding.subtitle.text = subtitle
    }
}
