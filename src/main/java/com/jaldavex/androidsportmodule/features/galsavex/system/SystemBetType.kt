package com.jaldavex.androidsportmodule.features.galsavex.system

/**
 * A system bet: its label ("2/3", "Trixie"), the code sent for it ("System2", "System23") and the
 * sizes of the combinations it is made of (Trixie: doubles and a treble, so 2 and 3). Two types
 * with the same label, code and levels are equal, so a freshly generated list still contains the
 * selected one.
 */
class SystemBetType(val label: String, val code: String, val combinationLevels: IntArray) {

    override fun equals(other: Any?): Boolean =
        other is SystemBetType && label == other.label && code == other.code &&
            combinationLevels.contentEquals(other.combinationLevels)

    override fun hashCode(): Int = (label.hashCode() * 31 + code.hashCode()) * 31 + combinationLevels.contentHashCode()
}
