package app.config2

/**
 * The app's fixed compliance settings: it is published on the store, so the rating pop-up asks for
 * a store rating.
 */
class ComplianceConfig {
    val isAvailableInStore: Boolean = true
}
