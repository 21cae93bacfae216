/*
 * Sealed base for filter entries; isSameKind compares entry identity separately from full
 * equality.
 */
package filter.ui

sealed class FilterUi {
    abstract fun isSameKind(other: FilterUi): Boolean
}
