package callable;

import p30.w_2;

import app.function.l_2;

public interface ViewModelHolder<V> extends ValueHolder<V>, Holder<V> {
    /**
     * Replaces the held value, while get() comes from ValueHolder.
     */
    void set(V newField);

    Setter<V> setter();

    public interface Setter<V> extends Evaluator, l_2<V, w_2> {
    }
}
