/*
 * A settings row that shows a title, a subtitle and a switch, and publishes the switch state as a
 * stream. The title and subtitle come from XML attributes. Every checked-state change goes into a
 * relay, and subscribers read it through the filtered stream.
 */
package com.jaldavex.rgpd.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import binding2.SwitchRowBinding
import com.jaldavex.sdk.widget.RoundedConstraintLayout
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import reg.jaldavex.sport.R.color as Colors
import reg.jaldavex.sport.R.dimen as Dimens
import reg.jaldavex.sport.R.styleable as Styleable

class PrivacyCenterCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SwitchRowBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The relay holds no value until the switch first changes, so early subscribers get nothing at
     * first; later ones get the latest value replayed.
     */
    private val categoryEnabledSubject: BehaviorRelay<Boolean> = BehaviorRelay.create<Boolean>()
    /**
     * Repeated equal values are dropped, and the stream completes when the view detaches.
     */
    private val categoryEnabledStream: Observable<Boolean> = categoryEnabledSubject.distinctUntilChanged().compose(
        RxLifecycleAndroid.bindView(this)
    )

    var categoryEnabled: Boolean
        get() = binding.switchCompat.isChecked
        set(value) {
            // The switch notifies its listener only when its state actually changes, so setting
            // the value from code emits too.
            binding.switchCompat.isChecked = value
        }

    val categoryEnabledRelay: Observable<Boolean>
        get() = categoryEnabledStream

    init {
        context.theme.obtainStyledAttributes(attrs, Styleable.PrivacyCenterCategoryView, defStyleAttr, 0).apply {
            try {
                binding.textView.text = getText(Styleable.PrivacyCenterCategoryView_title)
                binding.textView2.text = getText(Styleable.PrivacyCenterCategoryView_subtitle)
            } finally {
                recycle()
            }
        }
        binding.switchCompat.setOnCheckedChangeListener { _, isChecked -> categoryEnabledSubject.accept(isChecked) }
        val paddingH = resources.getDimensionPixelSize(Dimens.categoryPadding)
        val paddingV = resources.getDimensionPixelSize(Dimens.categoryPadding)
        // There is no top padding.
        setPadding(paddingH, 0, paddingH, paddingV)
        setBackgroundColor(resources.getColor(Colors.categoryBackground))
    }
}
