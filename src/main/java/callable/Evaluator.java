package callable;

/**
 * Adds no methods of its own and only joins its two parent types.
 */
public interface Evaluator<R> extends VarargsFunction<R>, p30.c_2<R> {
}
