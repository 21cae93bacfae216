/*
 * Records each fragment lifecycle callback as a FragmentEvent in a BehaviorSubject, so Rx streams
 * can end with the fragment or with its view. ATTACH, CREATE, CREATE_VIEW, START and RESUME are
 * emitted after the super call. PAUSE, STOP, DESTROY_VIEW, DESTROY and DETACH are emitted before
 * it, so subscribers still see a live fragment on teardown. bindToLifecycle closes a stream at the
 * event paired with the latest one, bindUntilEvent closes it at a chosen event, and lifecycle
 * gives read-only access to the events.
 */
package rx.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

public abstract class RxFragment extends Fragment {

    // Publishes every lifecycle callback of this fragment
    private final io.reactivex.subjects.BehaviorSubject<com.trello.rxlifecycle3.android.FragmentEvent> lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();

    public RxFragment() {
    }

    /**
     * Passes the layout ID to Fragment, whose default onCreateView inflates it, so subclasses need
     * not override that method.
     */
    public RxFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This override takes an Activity. Events reach subscribers only when the framework calls
        // this overload.
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.FragmentEvent.CREATE);
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.FragmentEvent.RESUME);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.FragmentEvent.START);
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A subclass that calls super.onViewCreated first and then binds finds CREATE_VIEW as the
        // latest event, so its stream ends at DESTROY_VIEW, before the view is torn down.
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.FragmentEvent.CREATE_VIEW);
    }

    public final <T> com.trello.rxlifecycle3.LifecycleTransformer<T> bindToLifecycle() {
        // The closing event depends on the latest one. For example, bound after START, a stream
        // completes at STOP, and bound after DESTROY_VIEW, it completes at DESTROY.
        return com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    public final <T> com.trello.rxlifecycle3.LifecycleTransformer<T> bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent event) {
        // Ignores the current state and completes the stream at the next emission of the given
        // event. For example, passing STOP ends it at the following onStop even if the stream was
        // bound before START.
        return com.trello.rxlifecycle3.RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    public final Observable<com.trello.rxlifecycle3.android.FragmentEvent> lifecycle() {
        // hide returns a plain Observable, so callers can watch events but cannot emit them.
        return lifecycleSubject.hide();
    }
}
