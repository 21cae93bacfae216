package util.comparison;

/**
 * Adds no members. Comparators inherits NumericComparisons through this class.
 */
class ComparatorsBase extends NumericComparisons
{
}
