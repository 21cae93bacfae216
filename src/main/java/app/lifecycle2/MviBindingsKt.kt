/*
 * Connects an MVI view model's state and effect streams to the lifecycle of a View, activity or
 * fragment through RxLifecycle. Each public binder gets the MviViewModel from getStateProvider and
 * builds a LifecycleTransformer for its target. It hands both to one of the two private
 * subscribers, which forward items to the callback until the transformer ends the stream. State
 * binders also deliver currentState at once, while effect binders forward only what is emitted
 * after subscribing. The top-level functions at the end take the view model as an argument and
 * delegate to the matching extension.
 */
package app.lifecycle2

import android.annotation.SuppressLint
import android.view.View
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import rx.lifecycle.RxAppCompatActivity
import rx.lifecycle.RxFragment
import rx.lifecycle.RxSupportFragment
import app.ids.StateHolder
import app.ids.StatefulViewModel
import com.trello.rxlifecycle3.LifecycleTransformer
import app.viewstate.MviViewModel

fun <E : Any> StatefulViewModel<*, E>.bindEffectsToView(view: View, onEffectSent: (E) -> Unit) {
    val viewModel = this.getStateProvider()
    // RxLifecycleAndroid.bindView ends the stream when the view is detached from its window.
    val lifecycle = RxLifecycleAndroid.bindView<E>(view)
    subscribeEffects(viewModel, lifecycle, onEffectSent)
}

fun <E : Any> StatefulViewModel<*, E>.bindEffectsToActivity(
    activity: RxAppCompatActivity,
    onEffectSent: (E) -> Unit
) {
    val viewModel = this.getStateProvider()
    // bindToLifecycle ends the stream at the lifecycle event that pairs with the one current when
    // binding; for example, a binding made during onCreate ends at onDestroy.
    val lifecycle = activity.bindToLifecycle<E>()
    subscribeEffects(viewModel, lifecycle, onEffectSent)
}

fun <E : Any> StatefulViewModel<*, E>.bindEffectsToFragment(
    fragment: RxSupportFragment,
    onEffectSent: (E) -> Unit
) {
    val viewModel = this.getStateProvider()
    val lifecycle = fragment.bindToLifecycle<E>()
    subscribeEffects(viewModel, lifecycle, onEffectSent)
}

fun <E : Any> StatefulViewModel<*, E>.bindEffectsToSupportFragment(
    fragment: RxFragment,
    onEffectSent: (E) -> Unit
) {
    val viewModel = this.getStateProvider()
    val lifecycle = fragment.bindToLifecycle<E>()
    subscribeEffects(viewModel, lifecycle, onEffectSent)
}

fun <E : Any> StateHolder<*, E>.bindRelayEffectsToView(view: View, onEffectSent: (E) -> Unit) {
    val viewModel = this.getStateProvider()
    val lifecycle = RxLifecycleAndroid.bindView<E>(view)
    subscribeEffects(viewModel, lifecycle, onEffectSent)
}

/**
 * The returned Disposable is dropped, with the CheckResult lint warning suppressed, so the
 * subscription ends only when the transformer or viewEffects completes the stream.
 */
@SuppressLint("CheckResult")
private fun <E : Any> subscribeEffects(
    viewModel: MviViewModel<*, E>,
    lifecycle: LifecycleTransformer<E>,
    onEffectSent: (E) -> Unit
) {
    viewModel.viewEffects
        .compose(lifecycle)
        .subscribe {
            // The callback runs on whatever thread viewEffects emits on, because no scheduler is
            // applied here.
            onEffectSent.invoke(it)
        }
}

fun <T : Any> StatefulViewModel<T, *>.bindStateToView(view: View, onStateChanged: (T) -> Unit) {
    val viewModel = this.getStateProvider()
    val lifecycle = RxLifecycleAndroid.bindView<T>(view)
    subscribeStates(viewModel, lifecycle, onStateChanged)
}

fun <T : Any> StatefulViewModel<T, *>.bindStateToActivity(
    activity: RxAppCompatActivity,
    onStateChanged: (T) -> Unit
) {
    val viewModel = this.getStateProvider()
    val lifecycle = activity.bindToLifecycle<T>()
    subscribeStates(viewModel, lifecycle, onStateChanged)
}

fun <T : Any> StatefulViewModel<T, *>.bindStateToFragment(
    fragment: RxSupportFragment,
    onStateChanged: (T) -> Unit
) {
    val viewModel = this.getStateProvider()
    val lifecycle = fragment.bindToLifecycle<T>()
    subscribeStates(viewModel, lifecycle, onStateChanged)
}

fun <T : Any> StatefulViewModel<T, *>.bindStateToSupportFragment(
    fragment: RxFragment,
    onStateChanged: (T) -> Unit
) {
    val viewModel = this.getStateProvider()
    val lifecycle = fragment.bindToLifecycle<T>()
    subscribeStates(viewModel, lifecycle, onStateChanged)
}

fun <T : Any> StateHolder<T, *>.bindRelayStateToView(view: View, onStateChanged: (T) -> Unit) {
    val viewModel = this.getStateProvider()
    val lifecycle = RxLifecycleAndroid.bindView<T>(view)
    subscribeStates(viewModel, lifecycle, onStateChanged)
}

// Delivers the current state right away, then the following state updates
@SuppressLint("CheckResult")
private fun <T : Any> subscribeStates(
    viewModel: MviViewModel<T, *>,
    lifecycle: LifecycleTransformer<T>,
    onStateChanged: (T) -> Unit
) {
    // skip(1) drops the first viewState item, and the direct call below supplies the starting
    // state instead; later items reach onStateChanged on the emitting thread until the lifecycle
    // ends.
    viewModel.viewState
        .skip(1L)
        .compose(lifecycle)
        .subscribe {
            onStateChanged.invoke(it)
        }
    // Runs after the subscription is set up, on the caller's thread, so onStateChanged gets the
    // current state even if viewState emits nothing further.
    onStateChanged.invoke(viewModel.currentState)
}

// The same bindings with the view model as first argument, the form most screens call.
@JvmName("bindStateToActivityOf") fun <T : Any> bindStateToActivity(viewModel: StatefulViewModel<T, *>, activity: RxAppCompatActivity, onStateChanged: (T) -> Unit) = viewModel.bindStateToActivity(activity, onStateChanged)
/**
 * The JvmName values stop these from clashing on the JVM with the extension versions, which
 * compile to the same names and parameter lists.
 */
@JvmName("bindStateToFragmentOf") fun <T : Any> bindStateToFragment(viewModel: StatefulViewModel<T, *>, fragment: RxSupportFragment, onStateChanged: (T) -> Unit) = viewModel.bindStateToFragment(fragment, onStateChanged)
@JvmName("bindStateToSupportFragmentOf") fun <T : Any> bindStateToSupportFragment(viewModel: StatefulViewModel<T, *>, fragment: RxFragment, onStateChanged: (T) -> Unit) = viewModel.bindStateToSupportFragment(fragment, onStateChanged)
@JvmName("bindEffectsToActivityOf") fun <E : Any> bindEffectsToActivity(viewModel: StatefulViewModel<*, E>, activity: RxAppCompatActivity, onEffectSent: (E) -> Unit) = viewModel.bindEffectsToActivity(activity, onEffectSent)
@JvmName("bindEffectsToFragmentOf") fun <E : Any> bindEffectsToFragment(viewModel: StatefulViewModel<*, E>, fragment: RxSupportFragment, onEffectSent: (E) -> Unit) = viewModel.bindEffectsToFragment(fragment, onEffectSent)
@JvmName("bindEffectsToSupportFragmentOf") fun <E : Any> bindEffectsToSupportFragment(viewModel: StatefulViewModel<*, E>, fragment: RxFragment, onEffectSent: (E) -> Unit) = viewModel.bindEffectsToSupportFragment(fragment, onEffectSent)
