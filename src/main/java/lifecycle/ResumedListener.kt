package lifecycle

/**
 * A host activity that wants to know when one of its game tabs (casino, poker) is resumed.
 */
interface ResumedListener {
    fun onFragmentResumed()
}
