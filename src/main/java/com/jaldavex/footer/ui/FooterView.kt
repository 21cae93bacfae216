/*
 * Inflates the footer layout, fills a stub with a layout resource taken from the injected
 * ToggleState, and forwards help item lists to the nested help view.
 */
package com.jaldavex.footer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.footer.footerInjector
import javax.inject.Inject
import app.toggle.ToggleState
import app.ui.binding5.FooterViewBinding

class FooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var regulationBehavior: ToggleState

    private var _binding: FooterViewBinding? = null
    /**
     * Non-null from init on.
     */
    private val binding: FooterViewBinding
        get() = _binding!!

    init {
        // Injection must come first, because the stub's layout resource is read from
        // regulationBehavior just below.
        footerInjector.injectFooterView(this)
        _binding = FooterViewBinding.inflate(LayoutInflater.from(context), this)
        binding.stub.layoutResource = regulationBehavior.count
        // inflate() replaces the stub in the view hierarchy, so it runs only once, here.
        binding.stub.inflate()
    }

    fun setupHelpView(types: List<FooterHelpItem>) {
        binding.helpView.setupView(types)
    }
}
