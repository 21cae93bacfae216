package regulation

/**
 * Whether the regulation lets the app download and install its update itself, rather than send
 * the user to the store or the web site.
 */
interface UpdateRegulationBehavior {
    fun isInAppUpdateAllowed(): Boolean
}
