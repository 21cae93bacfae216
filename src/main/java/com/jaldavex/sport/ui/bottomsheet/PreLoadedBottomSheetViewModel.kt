/*
 * Turns the content view's sheet state stream into visibility flags for the fragment's loading,
 * content and error views. bindState subscribes to the stream and hands the subscription to
 * addDisposable. Each emission sets exactly one of the three flags true.
 */
package com.jaldavex.sport.ui.bottomsheet

import android.content.Context
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.sport.ui.widget.BottomSheetActivityEffectState
import com.jaldavex.architecture.extensions.exhaustive
import io.reactivex.Observable

/**
 * Starts from BottomSheetViewState(), so all three flags are false until the first emission.
 */
class PreLoadedBottomSheetViewModel(
    appContext: Context
) : FragmentBaseViewModel<BottomSheetViewState, BottomSheetState>(appContext, BottomSheetViewState()) {

    /**
     * Expanded maps to loading, Collapsed to error and Hidden to content; for example, a Hidden
     * emission yields loading false, content true and error false. Each call adds another
     * subscription.
     */
    fun bindState(state : Observable<BottomSheetActivityEffectState>){
        (
            state.subscribe { viewState ->
                when(viewState){
                    BottomSheetActivityEffectState.Expanded -> updateState {
                        copy(
                            isLoadingVisibility = true,
                            contentViewVisibility = false,
                            errorVisibility = false
                        )
                    }
                    BottomSheetActivityEffectState.Collapsed -> updateState {
                        copy(
                            isLoadingVisibility = false,
                            contentViewVisibility = false,
                            errorVisibility = true
                        )
                    }
                    BottomSheetActivityEffectState.Hidden -> updateState {
                        copy(
                            isLoadingVisibility = false,
                            contentViewVisibility = true,
                            errorVisibility = false
                        )
                    }
                }.exhaustive
            }
        ).addDisposable()
    }
}
