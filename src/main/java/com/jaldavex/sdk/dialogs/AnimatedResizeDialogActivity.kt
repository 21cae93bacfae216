/*
 * Supplies the base animated dialog with views from the rounded action layout binding, which is
 * inflated lazily on first use. The rounded layout is the animated container, and extraView acts
 * as the outside area that can dismiss the dialog.
 */
package com.jaldavex.sdk.dialogs

import android.view.View
import android.view.ViewStub
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding6.RoundedActionLayoutBinding
import com.jaldavex.sdk.layout.ActionLayout

/**
 * Standard Dialog with action Layout
 */
abstract class AnimatedResizeDialogActivity : BaseAnimatedDialogActivity<RoundedActionLayoutBinding>() {

    private val binding by lazy { RoundedActionLayoutBinding.inflate(layoutInflater) }

    override val containerLayout: ConstraintLayout
        get() = viewBinding.roundedLayout
    override val viewBinding: RoundedActionLayoutBinding
        get() = binding

    override val actionLayout: ActionLayout
        get() = viewBinding.actionLayout

    /**
     * showAppMessage attaches a dismiss listener to this view when the message is dismissable, and
     * clears it otherwise.
     */
    override val outsideClickView: View?
        get() = viewBinding.extraView
    override val contentScrollView: ScrollView
        get() = viewBinding.scrollView
    override val contentViewStub: ViewStub
        get() = viewBinding.viewStub
}
