/*
 * Joins the varargs call shape with Kotlin's function marker for results of type R.
 */
package callable;

public interface Evaluator<R> extends VarargsFunction<R>, kotlin.Function<R> {
}
