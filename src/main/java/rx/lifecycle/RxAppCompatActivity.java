package rx.lifecycle;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.m_2;

/**
 * Republishes this activity's lifecycle callbacks as a stream of events. A subclass overriding a
 * callback must call super, or that event is never emitted.
 */
public abstract class RxAppCompatActivity extends AppCompatActivity {

    // Publishes every lifecycle callback of this activity
    private final io.reactivex.subjects.b_2<c30.a_2> lifecycleSubject = io.reactivex.subjects.b_2.a1();

    public RxAppCompatActivity() {
    }

    /**
     * Hands the layout id to AppCompatActivity, which inflates it as the content view.
     */
    public RxAppCompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set-up events go out after super returns, so subscribers see a ready activity.
        lifecycleSubject.onNext(c30.a_2.CREATE);
    }

    @Override
    protected void onDestroy() {
        // Teardown events go out before super, while the activity is still intact.
        lifecycleSubject.onNext(c30.a_2.DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(c30.a_2.PAUSE);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(c30.a_2.RESUME);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(c30.a_2.START);
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(c30.a_2.STOP);
        super.onStop();
    }

    public final <T> b30.b_2<T> bindToLifecycle() {
        return c30.c_2.a(lifecycleSubject);
    }

    public final m_2<c30.a_2> lifecycle() {
        return lifecycleSubject.c0();
    }
}
