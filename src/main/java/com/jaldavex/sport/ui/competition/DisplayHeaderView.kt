/*
 * A two-item header bar: the texts of both items come from XML attributes, a tap on either item
 * pushes that item into a relay that outside code observes, and the text colours follow a
 * separately held selectedItem. Taps never change selectedItem, so the highlight moves only when
 * setItemSelected is called; an observer of selectedItemRelay has to call it back for the colours
 * to follow a tap.
 */
package com.jaldavex.sport.ui.competition

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.sdk.extension.getColorFromRes
import com.jakewharton.rxrelay2.BehaviorRelay
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import databinding.DisplayHeaderBinding
import io.reactivex.Observable
import sport.R

class DisplayHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent before init runs, so the bound text views already exist
     * when init writes the attribute texts into them.
     */
    private val binding: DisplayHeaderBinding =
        DisplayHeaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Drives only the text colours and starts as FIRST_ITEM, so the first item is highlighted
     * until setItemSelected says otherwise.
     */
    private var selectedItem: DisplayHeaderViewItem = DisplayHeaderViewItem.FIRST_ITEM

    /**
     * Created without a seed value, so subscribers receive nothing until the first tap; after
     * that, a late subscriber gets the last tapped item at once.
     */
    private val selectedItemSubject: BehaviorRelay<DisplayHeaderViewItem> =
        BehaviorRelay.create<DisplayHeaderViewItem>()

    /**
     * Repeated taps on the same item emit once, because distinctUntilChanged drops consecutive
     * duplicates; bindView ends the stream when this view is detached from its window.
     */
    val selectedItemRelay: Observable<DisplayHeaderViewItem> =
        selectedItemSubject
            .distinctUntilChanged()
            .compose(RxLifecycleAndroid.bindView(this))

    enum class DisplayHeaderViewItem {
        FIRST_ITEM,
        SECOND_ITEM;
    }

    init {
        // A missing attribute leaves the layout's own text in place; recycle sits in finally so
        // the TypedArray is released even if reading throws.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DisplayHeaderView,
            defStyleAttr,
            0
        ).apply {
            try {
                getString(R.styleable.DisplayHeaderView_firstItemText)?.let {
                    binding.displayHeaderFirstItem.text = it
                }
                getString(R.styleable.DisplayHeaderView_secondItemText)?.let {
                    binding.displayHeaderSecondItem.text = it
                }
            } finally {
                recycle()
            }
        }

        setBackgroundColor(getColorFromRes(R.color.displayHeaderBackground))

        binding.displayHeaderFirstItem.setOnClickListener {
            onFirstItemClicked(it)
        }

        binding.displayHeaderSecondItem.setOnClickListener {
            onSecondItemClicked(it)
        }

        // Applies the starting FIRST_ITEM colours, since no selection has been set yet.
        updateItemStyles()
    }

    /**
     * Only emits; selectedItem and the colours stay as they are.
     */
    private fun onFirstItemClicked(view: View) {
        selectedItemSubject.accept(DisplayHeaderViewItem.FIRST_ITEM)
    }

    private fun onSecondItemClicked(view: View) {
        selectedItemSubject.accept(DisplayHeaderViewItem.SECOND_ITEM)
    }

    private fun setUnselectedStyle(view: TextView) {
        view.setTextColor(view.getColorFromRes(R.color.displayHeaderUnselectedText))
    }

    private fun setSelectedStyle(view: TextView) {
        view.setTextColor(view.getColorFromRes(R.color.displayHeaderSelectedText))
    }

    /**
     * Exactly one item gets the selected colour and the other the unselected one, chosen by
     * selectedItem; for example, after setItemSelected(SECOND_ITEM) the second text takes
     * displayHeaderSelectedText and the first takes displayHeaderUnselectedText.
     */
    fun updateItemStyles() {
        when (selectedItem) {
            DisplayHeaderViewItem.FIRST_ITEM -> {
                setSelectedStyle(binding.displayHeaderFirstItem)
                setUnselectedStyle(binding.displayHeaderSecondItem)
            }
            DisplayHeaderViewItem.SECOND_ITEM -> {
                setUnselectedStyle(binding.displayHeaderFirstItem)
                setSelectedStyle(binding.displayHeaderSecondItem)
            }
        }
    }

    /**
     * Changes the highlight without emitting on selectedItemRelay, so it can mirror a relay value
     * without feeding back into the stream.
     */
    fun setItemSelected(
        displayHeaderViewItemSelected: DisplayHeaderViewItem
    ) {
        selectedItem = displayHeaderViewItemSelected
        updateItemStyles()
    }
}
