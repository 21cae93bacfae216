/*
 * Provides a compact toolbar whose close, share, share-loader and adult-logo children are inflated
 * into the view itself. Close and share clicks go to the injected ToolbarViewModel, which
 * republishes them as ToolbarClickEvent values read through buttonClickRelay. Once the view is
 * attached, the four children's visibility follows the model's state, and setup passes a
 * configuration to that same model.
 */
package com.jaldavex.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.lifecycle2.bindRelayStateToView
import app.toolbar.requireToolbar
import com.jaldavex.sdk.extension.setVisible
import com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindView
import io.reactivex.Observable
import javax.inject.Inject
import reg.jaldavex.sport.R

class JaldavexSimpleToolbar @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Toolbar(context, attributeSet, defStyleAttr) {

    /**
     * Each of these getters calls findViewById on every read, so nothing is cached, and they
     * resolve only after the inflation in init.
     */
    private val toolbar_simple_close: View get() = findViewById(R.id.toolbar_simple_close)
    private val toolbar_simple_18_logo: View get() = findViewById(R.id.toolbar_simple_18_logo)
    private val toolbar_share: View get() = findViewById(R.id.toolbar_share)
    private val toolbar_share_loader: View get() = findViewById(R.id.toolbar_share_loader)

    init {
        // Inflating with attachToRoot true must come before the view lookups below, which
        // resolve children of this view.
        LayoutInflater.from(context).inflate(R.layout.ui_component_toolbar_simple, this, true)
        if (!isInEditMode) {
            requireToolbar.onSimpleToolbarReady(this)
        }
        toolbar_simple_close.setOnClickListener(::onCloseClicked)
        toolbar_share.setOnClickListener(::onShareClicked)
    }

    /**
     * Each read builds a new stream from viewModel.clickEvents bound to this view, so subscribers
     * stop receiving clicks when the view detaches; reading it before viewModel is injected
     * throws.
     */
    val buttonClickRelay: Observable<ToolbarClickEvent>
        get() = viewModel.clickEvents.compose(bindView(this))

    @Inject
    lateinit var viewModel: ToolbarViewModel

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        // Every state the model emits drives the visibility of all four children from that state's
        // four flags.
        viewModel.bindRelayStateToView(this) {
            toolbar_simple_close.setVisible(it.isCloseVisible)
            toolbar_simple_18_logo.setVisible(it.isAdultLogoVisible)
            toolbar_share.setVisible(it.isShareVisible)
            toolbar_share_loader.setVisible(it.isProgressVisible)
        }
    }

    /**
     * Forwards to the model, which shows the adult logo only if both this configuration and its
     * own regulationBehavior check allow it.
     */
    fun setup(viewState: SimpleToolbarViewState) {
        viewModel.setConfiguration(viewState)
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        viewModel.emitCloseClick()
    }

    private fun onShareClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        viewModel.emitShareClick()
    }
}
