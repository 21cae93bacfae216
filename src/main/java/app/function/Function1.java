/*
 * Declares a function taking one argument and returning R, with Kotlin's Function as supertype.
 */
package app.function;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R> {

    R invoke(P1 param);
}
