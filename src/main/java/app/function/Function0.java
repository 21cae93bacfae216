/*
 * Declares a function taking no arguments and returning R, with Kotlin's Function as supertype.
 */
package app.function;

import kotlin.Function;

public interface Function0<R> extends Function<R> {

    R invoke();

}
