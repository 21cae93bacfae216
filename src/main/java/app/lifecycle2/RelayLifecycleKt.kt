package app.lifecycle2

import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import com.trello.rxlifecycle3.android.FragmentEvent
import rx.lifecycle.RxFragment
import rx.lifecycle.RxSupportFragment

// Each time the fragment creates its view, forwards the provider's items into this relay until the view is destroyed
fun <T> Relay<T>.bindRelayToFragment(
    fragment: RxSupportFragment,
    provider: () -> Observable<T>
): Observable<T> {
    // The outer subscription lasts until the fragment's lifecycle binding ends, so each
    // CREATE_VIEW, including after the view is recreated, starts a new forwarding subscription.
    fragment.lifecycle()
        .compose(fragment.bindToLifecycle<FragmentEvent>())
        .subscribe {
            forwardUntilViewDestroyed(provider, fragment, this, it)
        }
    // The relay itself is returned, so callers get items from every view instance through one
    // stream.
    return this
}

// Each time the fragment creates its view, forwards the provider's items into this relay until the view is destroyed
fun <T> Relay<T>.bindRelayToSupportFragment(
    fragment: RxFragment,
    provider: () -> Observable<T>
): Observable<T> {
    fragment.lifecycle()
        .compose(fragment.bindToLifecycle<FragmentEvent>())
        .subscribe {
            forwardUntilViewDestroyed(provider, fragment, this, it)
        }
    return this
}

private fun <T> forwardUntilViewDestroyed(
    provider: () -> Observable<T>,
    fragment: RxSupportFragment,
    relay: Relay<T>,
    fragmentEvent: FragmentEvent
) {
    if (fragmentEvent == FragmentEvent.CREATE_VIEW) {
        // The provider is called again on every CREATE_VIEW, and each resulting subscription stops
        // at that view's DESTROY_VIEW.
        provider()
            .compose(fragment.bindUntilEvent<T>(FragmentEvent.DESTROY_VIEW))
            .subscribe { relay.accept(it) }
    }
}

private fun <T> forwardUntilViewDestroyed(
    provider: () -> Observable<T>,
    fragment: RxFragment,
    relay: Relay<T>,
    fragmentEvent: FragmentEvent
) {
    if (fragmentEvent == FragmentEvent.CREATE_VIEW) {
        provider()
            .compose(fragment.bindUntilEvent<T>(FragmentEvent.DESTROY_VIEW))
            .subscribe { relay.accept(it) }
    }
}

// Calls viewModelSetter each time the fragment creates its view, for as long as the fragment is bound
fun <T> Observable<T>.setViewModelOnCreateView(
    fragment: RxFragment,
    viewModelSetter: () -> Unit
): Observable<T> {
    fragment.lifecycle()
        .filter { it == FragmentEvent.CREATE_VIEW }
        .compose(fragment.bindToLifecycle<FragmentEvent>())
        .subscribe {
            // Runs once per view creation; never runs after the fragment binding ends.
            viewModelSetter()
        }
    return this
}
