/*
 * An "all" option; any other AllFilterUi counts as the same kind, whatever its selection or count.
 */
package filter.ui

data class AllFilterUi(val selected: Boolean, val count: Int? = null) : FilterUi() {
    override fun isSameKind(other: FilterUi): Boolean {
        return other is AllFilterUi
    }
}
