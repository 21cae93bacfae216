/*
 * Declares a two-argument function returning R, with Kotlin's Function as supertype.
 */
package app.function;

import kotlin.Function;

public interface Function2<P1, P2, R> extends Function<R> {
    R invoke(P1 param, P2 params2);
}
