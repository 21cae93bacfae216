/*
 * Exposes static comparison helpers over Kotlin's comparison functions: a natural-order
 * comparator, the maximum of one or more longs, a natural comparison of two values, and a
 * comparator built from several key selectors.
 */
package util.comparison;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Static facade. Each method forwards to Kotlin's ComparisonsKt and adds no logic.
 */
public final class Comparators extends ComparatorsBase
{
    public static <T extends Comparable<? super T>> Comparator<T> naturalOrder() {
        return ComparisonsKt.naturalOrder();
    }
    
    /**
     * Returns the largest of all arguments; e.g. maxLong(3, 7, 5) gives 7, and with no further
     * values it returns firstValue.
     */
    public static long maxLong(final long firstValue, final long... nextValues) {
        return ComparisonsKt.maxOf(firstValue, nextValues);
    }
    
    /**
     * Either argument may be null; Kotlin's compareValues orders null before any non-null value
     * and treats two nulls as equal.
     */
    public static <T extends Comparable<?>> int compareNatural(final T firstObject, final T secondObject) {
        return ComparisonsKt.compareValues(firstObject, secondObject);
    }
    
    /**
     * Applies the selectors in order; a later selector only decides when all earlier ones compare
     * equal.
     */
    public static Comparator compoundOf(final Function1... comparables) {
        return ComparisonsKt.compareBy(comparables);
    }
}
