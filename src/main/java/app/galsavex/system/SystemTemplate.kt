/*
 * Named system bet template with a code and an array of fold numbers.
 */
package app.galsavex.system

data class SystemTemplate(
    val name: String,
    val code: String,
    val foldNumberPossibilities: IntArray
) {
    /**
     * Overridden because a data class compares an IntArray by reference. contentEquals compares
     * the elements, so two templates with the same name, code and intArrayOf(2, 3) are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SystemTemplate

        if (name != other.name) return false
        if (code != other.code) return false
        if (!foldNumberPossibilities.contentEquals(other.foldNumberPossibilities)) return false

        return true
    }

    /**
     * Uses contentHashCode so that templates equal by content also share a hash code.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + foldNumberPossibilities.contentHashCode()
        return result
    }
}
