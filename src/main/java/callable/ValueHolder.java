package callable;

public interface ValueHolder<V> extends Holder<V>, x30.a_2<V> {
    V get();

    /**
     * Returns the read side of this holder as a separate object.
     */
    Getter<V> getter();

    public interface Getter<V> extends Evaluator, x30.a_2<V> {
    }
}
