/*
 * Android view for the promo code field that gets its view model factory by injection and builds
 * the view model lazily on first read.
 */
package com.jaldavex.register.widget.promofield

import android.content.Context
import android.util.AttributeSet
import app.register2.viewInjector
import javax.inject.Inject
import register.RegisterApiCheckFieldView

class RegisterPromoFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RegisterApiCheckFieldView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModelProvider: PromoFieldViewModel.Factory;

    override val viewModel: PromoFieldViewModel
            by lazy {
                viewModelProvider.createViewModel()
            }

    init {
        // Injection is skipped in layout preview, so viewModelProvider stays uninitialized there,
        // and reading viewModel would throw UninitializedPropertyAccessException.
        if (!isInEditMode) {
            viewInjector().injectPromoField(this)
        }
    }
}
