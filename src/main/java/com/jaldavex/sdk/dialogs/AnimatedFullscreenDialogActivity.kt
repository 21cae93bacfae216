/*
 * Supplies the base animated dialog with views from the full-screen action layout binding, which
 * is inflated lazily on first use. The content layout is the animated container, and there is no
 * outside-click view.
 */
package com.jaldavex.sdk.dialogs

import android.view.View
import android.view.ViewStub
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding6.ActionLayoutBinding
import com.jaldavex.sdk.layout.ActionLayout

abstract class AnimatedFullscreenDialogActivity : BaseAnimatedDialogActivity<ActionLayoutBinding>() {
    private val binding by lazy { ActionLayoutBinding.inflate(layoutInflater) }

    /**
     * Returning null makes showAppMessage skip attaching a dismiss listener here, though it still
     * sets the window's finish-on-touch-outside flag.
     */
    override val outsideClickView: View?
        get() = null

    override val containerLayout: ConstraintLayout
        get() = viewBinding.contentLayout

    override val viewBinding: ActionLayoutBinding
        get() = binding

    override val actionLayout: ActionLayout
        get() = viewBinding.actionLayout

    override val contentScrollView: ScrollView
        get() = viewBinding.scrollView

    override val contentViewStub: ViewStub
        get() = viewBinding.viewStub
}
