/*
 * Horizontally scrolling chip group whose chips and selection live in an injected ChipsViewModel;
 * setViewState and setSelectedIds only forward to it. On attach the view binds to the view model's
 * state, rebuilding every chip on each emission, and to its effects, which check chips or center
 * one. Chip check listeners report back through setChipSelected, and the debounced selection
 * leaves via selectedIdsRelay.
 */
package com.jaldavex.sport.ui.chips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import app.lifecycle2.bindRelayEffectsToView
import app.lifecycle2.bindRelayStateToView
import com.jaldavex.sdk.extension.getChildViews
import com.jaldavex.sdk.extension.setTopPadding
import com.google.android.material.chip.Chip
import databinding.ChipsGroupViewBinding
import flags.ChipsRebuildFlag
import io.reactivex.Observable
import javax.inject.Inject
import resources.R
import sport.di.getSportInjector

class ChipsGroupView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    HorizontalScrollView(context, attrs, defStyleAttr) {

    // Inflated with this as parent, so the chip group and spacer views become children of the
    // scroll view.
    private val binding: ChipsGroupViewBinding =
        ChipsGroupViewBinding.inflate(LayoutInflater.from(context), this)

    // Set only outside edit mode; onAttachedToWindow returns early in edit mode because this
    // lateinit is unset there.
    @Inject
    internal lateinit var viewModel: ChipsViewModel

    // Inflated once per chip on every rebuild and cast to Chip, so it needs a Chip root; a change
    // applies from the next rebuild.
    var itemLayout: Int = R.layout.chip_item

    val selectedIdsRelay: Observable<List<String>>
        get() = viewModel.selectedIdsRelay

    init {
        if (!isInEditMode) {
            getSportInjector().inject(this)
        }

        with(context.theme.obtainStyledAttributes(attrs, R.styleable.ChipsGroupView, defStyleAttr, 0)) {
            try {
                val paddingSide = getDimensionPixelSize(R.styleable.ChipsGroupView_sidePadding, 0)
                val isSingleSelection = getBoolean(R.styleable.ChipsGroupView_singleSelection, false)
                binding.chipsGroupView.isSingleSelection = isSingleSelection
                // Side padding becomes the width of spacers at both ends, so it scrolls with the
                // chips.
                binding.endSpace.layoutParams.width = paddingSide
                binding.startSpace.layoutParams.width = paddingSide

                binding.chipsGroupView.setTopPadding(
                    getDimensionPixelSize(
                        R.styleable.ChipsGroupView_topPadding,
                        0
                    )
                )
            } finally {
                recycle()
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        // Each state emission discards all chips and inflates one per item, with the rebuilding
        // flag raised first.
        viewModel.bindRelayStateToView(this) { state ->
            ChipsRebuildFlag.setRebuilding(true)

            binding.chipsGroupView.removeAllViews()

            state.chips.forEach { chipItem ->
                val chip = LayoutInflater.from(context)
                    .inflate(itemLayout, this, false) as Chip

                chip.run {
                    tag = chipItem.tag
                    text = chipItem.name
                    chipItem.iconRes?.let { setChipIconResource(it) }

                    binding.chipsGroupView.addView(this)

                    // Attached after addView, so check changes during insertion are not reported
                    // to the view model.
                    setOnCheckedChangeListener { _, isChecked ->
                        viewModel.setChipSelected(chipItem.tag, isChecked)
                    }
                }

            }


            // Reset in a posted task, so the flag stays raised until the main thread finishes the
            // current message.
            post {
                ChipsRebuildFlag.setRebuilding(false)
            }
        }

        viewModel.bindRelayEffectsToView(this) { action ->

            when (action) {
                is ChipsGroupAction.SmoothScrollTo -> {
                    binding.chipsGroupView.getChildViews().forEach { view ->
                        if (view.tag == action.tag) {
                            // Posted, so the offset is computed in a later main-thread message
                            // rather than immediately.
                            post {
                                smoothScrollTo(getChipCenterOffset(view), 0)
                            }
                        }
                    }
                }
                is ChipsGroupAction.SelectIds -> {
                    // clearCheck and check can fire the chips' listeners, sending deselects and
                    // reselects back through setChipSelected; the view model's debounce merges
                    // them.
                    binding.chipsGroupView.clearCheck()
                    binding.chipsGroupView.getChildViews().forEach { view ->
                        if (action.selectedIds.contains(view.tag)) {
                            binding.chipsGroupView.check(view.id)
                        }
                    }
                }
            }
        }

        // Runs after both bindings exist, so every attach re-sends the current selection as scroll
        // and check effects.
        viewModel.refreshSelection()
    }


    fun setSelectedIds(selectedIds: List<String>) {
        viewModel.setSelectedIds(selectedIds)
    }


    fun setViewState(viewState: List<ChipViewState>) {
        viewModel.setViewState(viewState)
    }

    // Scroll position that puts the given view in the horizontal center
    private fun getChipCenterOffset(view: View): Int {
        // Example: a chip at x=300, 100 wide, in a 400-wide view gives 300 + 50 - 200 = 150.
        return view.x.toInt() + view.width / 2 - this.width / 2
    }
}
