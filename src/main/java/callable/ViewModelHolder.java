/*
 * Adds to the value holder a set method and a setter object that takes a V and returns Unit.
 */
package callable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface ViewModelHolder<V> extends ValueHolder<V>, Holder<V> {
    void set(V newField);

    Setter<V> setter();

    public interface Setter<V> extends Evaluator<Unit>, Function1<V, Unit> {
    }
}
