/*
 * A filter entry for one item of type T. Two entries are the same kind when their ids are equal,
 * even if the name, selection or count differ. An entry never matches an AllFilterUi.
 */
package filter.ui

data class ItemFilterUi<T>(
        val id: T,
        val name: String,
        val selected: Boolean,
        val resourceId: Int? = null,
        val count: Int? = null
) : FilterUi() {

    override fun isSameKind(other: FilterUi): Boolean {
        return (other as? ItemFilterUi<*>)?.id == id
    }
}
