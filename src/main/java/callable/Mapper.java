package callable;

import app.function.l_2;

public interface Mapper<T, V> extends Holder<V>, l_2<T, V> {
    Lookup<T, V> lookup();

    /**
     * Reads the value for one key, while lookup() exposes the same mapping.
     */
    V get(T key);

    public interface Lookup<T, V> extends Evaluator, l_2<T, V> {
    }
}
