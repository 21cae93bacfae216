package rx.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.reactivex.m_2;

/**
 * Republishes this fragment's lifecycle callbacks as a stream of events. A subclass overriding a
 * callback must call super, or that event is never emitted.
 */
public abstract class RxFragment extends Fragment {

    // Publishes every lifecycle callback of this fragment
    private final io.reactivex.subjects.b_2<c30.b_2> lifecycleSubject = io.reactivex.subjects.b_2.a1();

    public RxFragment() {
    }

    /**
     * Hands the layout id to Fragment, which inflates it as this fragment's view.
     */
    public RxFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only the Activity overload of onAttach is overridden, so ATTACH comes from that one.
        lifecycleSubject.onNext(c30.b_2.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(c30.b_2.CREATE);
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(c30.b_2.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Emitted before super so subscribers can release view work while the view still exists.
        lifecycleSubject.onNext(c30.b_2.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(c30.b_2.DETACH);
        super.onDetach();
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(c30.b_2.PAUSE);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(c30.b_2.RESUME);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(c30.b_2.START);
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(c30.b_2.STOP);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Emitted after super.onViewCreated, once the view is in place.
        lifecycleSubject.onNext(c30.b_2.CREATE_VIEW);
    }

    public final <T> b30.b_2<T> bindToLifecycle() {
        return c30.c_2.b(lifecycleSubject);
    }

    public final <T> b30.b_2<T> bindUntilEvent(c30.b_2 event) {
        // Binding ends at the given event rather than at the matching lifecycle end.
        return b30.d_2.c(lifecycleSubject, event);
    }

    public final m_2<c30.b_2> lifecycle() {
        return lifecycleSubject.c0();
    }
}
