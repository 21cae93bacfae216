package app.base;

/**
 * A Disposable whose isDisposed never returns normally.
 */
public class NotImplementedStub extends Disposable {
    // Always fails with a NullPointerException.
    public boolean isDisposed() {
        throw null;
    }
}
