package util.comparison;

import java.util.Comparator;

import app.function.l_2;

/**
 * Static facade. Each method forwards to BaseComparisons or NumericComparisons and adds no logic.
 */
public final class Comparators extends ComparatorsBase
{
    public static <T extends Comparable<? super T>> Comparator<T> naturalOrder() {
        return BaseComparisons.naturalOrder();
    }
    
    /**
     * firstValue is a separate parameter, so at least one value is always given.
     */
    public static long maxLong(final long firstValue, final long... nextValues) {
        return NumericComparisons.maxLong(firstValue, nextValues);
    }
    
    public static <T extends Comparable<?>> int compareNatural(final T firstObject, final T secondObject) {
        return BaseComparisons.compareNatural(firstObject, secondObject);
    }
    
    public static Comparator compoundOf(final l_2... comparables) {
        return BaseComparisons.compoundOf(comparables);
    }
}
