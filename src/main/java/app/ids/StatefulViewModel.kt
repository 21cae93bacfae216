/*
 * Android ViewModel base that holds an MVI state provider, gives subclasses access to application
 * resources and copies Parcelable states into a SavedStateHandle. The secondary constructor reads
 * a saved state under SAVED_STATE_KEY only when the initial state is Parcelable, and falls back to
 * the given initial state if nothing is stored. updateState reduces the state through the provider
 * and then writes the new state back under the same key. Rx subscriptions registered through
 * addDisposable stay alive until onCleared.
 */
package app.ids

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.flag.SdkVersion
import app.viewstate.MviViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import androidx.core.content.res.ResourcesCompat

/**
 * The provider is passed in rather than created, so getStateProvider hands observers the same
 * instance that updateState reduces.
 */
open class StatefulViewModel<S : Any, E : Any>(
    @SuppressLint("StaticFieldLeak")
    private val appContext: Context,
    private val savedStateHandle: SavedStateHandle?,
    private val internalViewStateProvider: MviViewModel<S, E>,
    buildWrapper: SdkVersion = SdkVersion()
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Starts as the application theme and is replaced by setTheme; getColor and getDrawable
     * resolve theme attributes against whichever theme is current when they are called.
     */
    private var theme = appContext.theme

    /**
     * @param appContext [Context] used for retrieving application resources
     */
    constructor(
        appContext: Context,
        initialViewState: S,
        savedStateHandle: SavedStateHandle?
    ) : this(
        appContext = appContext,
        savedStateHandle = savedStateHandle,
        internalViewStateProvider = MviViewModel(
            (if (initialViewState is Parcelable) savedStateHandle?.get<S>(SAVED_STATE_KEY) else null)
                ?: initialViewState
        )
    )

    protected fun getFont(@FontRes id: Int): Typeface? {
        return ResourcesCompat.getFont(appContext, id)
    }

    fun getStateProvider(): MviViewModel<S, E> = internalViewStateProvider

    /**
     * The count only picks the plural form under the locale's rules (in English, 1 gives the "one"
     * form and 0 or 2 give "other"); it is not put into the text.
     */
    protected fun getQuantityString(@PluralsRes pluralRes: Int, count: Int): String =
        appContext.resources.getQuantityString(pluralRes, count)

    /**
     * The count picks the plural form and formatArgs fill the placeholders, so a count shown in
     * the text must also be passed among formatArgs.
     */
    protected fun getQuantityStringFormatted(
        @PluralsRes pluralRes: Int,
        count: Int,
        vararg formatArgs: Any,
    ): String = appContext.resources.getQuantityString(pluralRes, count, *formatArgs)

    protected fun getString(@StringRes stringRes: Int): String = appContext.getString(stringRes)

    protected fun getStringFormatted(@StringRes stringRes: Int, vararg formatArgs: Any): String =
        appContext.getString(stringRes, *formatArgs)

    protected fun sendEffect(effect: E) {
        internalViewStateProvider.postEffect(effect)
    }

    /**
     * Updates current [Resources.Theme] to be used for retrieving theme attribute resources.
     */
    fun setTheme(theme: Resources.Theme) {
        this.theme = theme
    }

    /**
     * @return current [ViewState]
     */
    fun getState(): S = internalViewStateProvider.currentState

    /**
     * Updates current [ViewState] of this [ViewModel].
     * @param stateUpdate functions that should be used to construct a new [ViewState]. Takes
     * current viewState as an input and returns a new [ViewState] object.
     */
    protected fun updateState(stateUpdate: S.() -> S) {
        // The saved copy is taken from getState after the reduction, so it holds the updated state
        // and not the one the updater received.
        internalViewStateProvider.reduceState(stateUpdate)
        getState().let { state ->
            if (state is Parcelable && savedStateHandle != null) {
                // The write runs as an Rx callable on the main thread, and its subscription is
                // held in disposables until the ViewModel is cleared.
                Observable.fromCallable { savedStateHandle[SAVED_STATE_KEY] = state }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe()
                    .addDisposable()
            }
        }
    }

    /**
     * Disposing the container cancels every subscription added through either addDisposable
     * function, including pending saved-state writes.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Adds the specified [Disposable] to this container.
     * The disposal **will be performed when the ViewModel will be disposed**.
     */
    fun Disposable.addDisposable(): Boolean = disposables.add(this)

    /**
     * The extension above compiles to the same JVM signature, addDisposable(Disposable), so this
     * overload needs a different JVM name to avoid a clash.
     */
    @JvmName("addDisposableOf")
    fun addDisposable(disposable: Disposable): Boolean = disposables.add(disposable)

    @ColorInt
    protected fun getColor(@ColorRes id: Int): Int {
        return appContext.resources.getColor(id, theme)
    }

    protected fun getDimensionPixelSize(@DimenRes id: Int): Int =
        appContext.resources.getDimensionPixelSize(id)

    protected fun getDrawable(@DrawableRes drawableId: Int): Drawable {
        return appContext.resources.getDrawable(drawableId, theme)
    }

    companion object {
        /**
         * The same key is used for both the restore in the constructor and the write in
         * updateState, so a saved state is read back only under this name.
         */
        private const val SAVED_STATE_KEY = "SAVED_STATE_KEY"
    }
}
