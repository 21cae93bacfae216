/*
 * Declares a three-argument function returning R, with Kotlin's Function as supertype.
 */
package app.function;

import kotlin.Function;

public interface Function3<P1, P2, P3, R> extends Function<R> {
    R invoke(P1 param, P2 params2, P3 params3);
}
