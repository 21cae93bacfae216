package util.comparison;

/**
 * Adds no members.
 */
class ComparatorsBase
{
}
