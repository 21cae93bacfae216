/*
 * Exposes a value of type V through get, a Kotlin no-argument function and a getter object.
 */
package callable;

public interface ValueHolder<V> extends Holder<V>, kotlin.jvm.functions.Function0<V> {
    V get();

    Getter<V> getter();

    public interface Getter<V> extends Evaluator<V>, kotlin.jvm.functions.Function0<V> {
    }
}
