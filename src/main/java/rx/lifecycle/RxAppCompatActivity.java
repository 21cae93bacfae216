/*
 * Records each activity lifecycle callback as an ActivityEvent in a BehaviorSubject, so Rx streams
 * can end together with the activity. CREATE, START and RESUME are emitted after the super call,
 * and PAUSE, STOP and DESTROY before it. Subscribers therefore see the activity set up, or still
 * intact. bindToLifecycle uses the latest event to choose the closing one, and lifecycle exposes
 * the raw events read-only.
 */
package rx.lifecycle;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.Observable;

public abstract class RxAppCompatActivity extends AppCompatActivity {

    // Publishes every lifecycle callback of this activity
    private final io.reactivex.subjects.BehaviorSubject<com.trello.rxlifecycle3.android.ActivityEvent> lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();

    public RxAppCompatActivity() {
    }

    public RxAppCompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.ActivityEvent.CREATE);
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.ActivityEvent.RESUME);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.ActivityEvent.START);
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(com.trello.rxlifecycle3.android.ActivityEvent.STOP);
        super.onStop();
    }

    public final <T> com.trello.rxlifecycle3.LifecycleTransformer<T> bindToLifecycle() {
        // Relies on the BehaviorSubject replaying the latest event to each new subscriber. For
        // example, a stream bound after RESUME completes at the next PAUSE, and one bound after
        // CREATE completes at DESTROY.
        return com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    public final Observable<com.trello.rxlifecycle3.android.ActivityEvent> lifecycle() {
        // hide keeps callers from casting back to the subject and pushing their own events.
        return lifecycleSubject.hide();
    }
}
