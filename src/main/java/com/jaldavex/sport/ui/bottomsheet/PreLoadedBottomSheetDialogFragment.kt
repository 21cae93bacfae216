/*
 * Hosts a caller-supplied content view inside a bottom sheet dialog and switches between loading,
 * content and error views using the view state the view model derives. The content view must be
 * assigned before onViewCreated and implement HasStateRelay. Its relay feeds the view model, whose
 * view state drives visibility and whose Collapsed effect hides the sheet. The sheet behavior is
 * looked up in onResume, after onViewCreated, so a Collapsed effect arriving before that dismisses
 * the fragment instead. Dismissal is published on events until the fragment detaches.
 */
package com.jaldavex.sport.ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavex.architecture.viewModel
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sport.ui.widget.HasStateRelay
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxrelay2.PublishRelay
import databinding.FragmentBaseBottomSheetDialogBinding
import sport.di.sportInjectorFor
import app.lifecycle2.bindEffectsToFragment
import app.lifecycle2.bindStateToFragment
import com.jaldavex.architecture.extensions.exhaustive
import io.reactivex.Observable
import app.logging2.logThrowable
import rx.lifecycle.RxSupportFragment
import com.trello.rxlifecycle3.android.FragmentEvent
import sport.R

open class PreLoadedBottomSheetDialogFragment : RxSupportFragment() {

    private val viewModel by viewModel<PreLoadedBottomSheetViewModel>()

    /**
     * Must be set before onViewCreated; while null, the missing relay is only logged and nothing
     * is added to the content frame.
     */
    var contentView: View? = null
    /**
     * Null until onResume finds it; the Collapsed effect falls back to dismissing the fragment
     * while it is null.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    // Applied to the sheet behavior once it is found in onResume.
    open val behaviorCallback: (BottomSheetBehavior<*>) -> Unit = {
        it.isHideable = true
        it.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * A PublishRelay does not replay, so subscribers only see a Dismiss emitted after they
     * subscribe.
     */
    private val eventRelay = PublishRelay.create<BottomSheetEvent>()
    /**
     * Bound until DETACH, so the stream stops delivering events once the fragment detaches.
     */
    val events: Observable<BottomSheetEvent> = eventRelay
        .compose(bindUntilEvent(FragmentEvent.DETACH))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sportInjectorFor().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_base_bottom_sheet_dialog, container, false)
    }

    override fun getTheme(): Int {
        return R.style.Theme_Bottomsheet
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme passed here comes from getTheme, so the dialog uses Theme_Bottomsheet.
        return BottomSheetDialog(requireContext(), theme)

    }

    override fun onDismiss(dialog: DialogInterface) {
        // Emitted before calling super, so subscribers see the dismissal ahead of the base class's
        // dismiss handling.
        eventRelay.accept(BottomSheetEvent.Dismiss)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        (view?.parent as? View)?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it)?.apply {
                behaviorCallback(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentBaseBottomSheetDialogBinding.bind(view)

        (contentView as? HasStateRelay)?.also {
            viewModel.bindState(it.stateRelay)
        } ?: kotlin.run {
            ContentViewStateException("contentView need to implement ContentViewStateProvider ($contentView)").logThrowable()
        }

        // Each view state sets the visibility of the loading indicator, the content view and the
        // error text from its three flags.
        viewModel.bindStateToFragment(this) { viewState ->
            with(binding) {
                prematchStatsWebviewLoading.setVisible(viewState.isLoadingVisibility)
                contentView?.setVisible(viewState.contentViewVisibility)
                errorText.setVisible(viewState.errorVisibility)
            }
        }

        viewModel.bindEffectsToFragment(this) { state ->
            when(state){
                BottomSheetState.Collapsed -> {
                    // Without a behavior the sheet cannot be hidden, so the fragment is dismissed instead.
                    bottomSheetBehavior?.let { it.state = BottomSheetBehavior.STATE_HIDDEN } ?: dismissFragment()
                }
            }.exhaustive
        }
        // ViewGroup.addView throws if the view already has a parent, so one contentView instance
        // cannot be added to two views or added twice.
        contentView?.also {
            binding.fragmentBottomSheetContentFrame.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    companion object {
        /**
         * Returns a fragment whose contentView is null, so the caller must assign it before the
         * fragment's view is created.
         */
        fun newInstance(): PreLoadedBottomSheetDialogFragment {
            return PreLoadedBottomSheetDialogFragment()
        }
    }
}
