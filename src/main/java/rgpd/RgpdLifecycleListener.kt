package rgpd

/**
 * Marks an activity over which the RGPD privacy center may show itself.
 */
interface RgpdLifecycleListener
