/*
 * Gives a DialogFragment the same lifecycle stream: each callback pushes its FragmentEvent into a
 * BehaviorSubject. Setup events go out after the super call and teardown events before it. Streams
 * bound here can end when the dialog's view is destroyed, not only when the fragment is.
 * bindToLifecycle, bindUntilEvent and lifecycle work just as in the plain fragment base class.
 */
package rx.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import io.reactivex.Observable;

public abstract class RxSupportFragment extends androidx.fragment.app.DialogFragment {

    // Publishes every lifecycle callback of this fragment
    private final io.reactivex.subjects.BehaviorSubject<com.trello.rxlifecycle3.android.FragmentEvent> lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only the Activity overload of onAttach is overridden, so ATTACH depends on the framework
        // still calling it.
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
        // Emitted before super, so subscribers ending on DESTROY_VIEW run while the dialog's views
        // still exist.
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
        // Emitted after super, so a subscription made in a subclass's onViewCreated after its
        // super call sees CREATE_VIEW replayed at once.
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.FragmentEvent.CREATE_VIEW);
    }

    public final <T> com.trello.rxlifecycle3.LifecycleTransformer<T> bindToLifecycle() {
        // Uses the replayed latest event to pick the closing event. For example, bound after
        // RESUME, a stream completes at the next PAUSE.
        return com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    public final <T> com.trello.rxlifecycle3.LifecycleTransformer<T> bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent event) {
        // Completes at the first later emission of the given event, whatever the latest event was
        // at binding time.
        return com.trello.rxlifecycle3.RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    public final Observable<com.trello.rxlifecycle3.android.FragmentEvent> lifecycle() {
        // Exposes the events without the subject's onNext, so only the callbacks above can emit.
        return lifecycleSubject.hide();
    }
}
