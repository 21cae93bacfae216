package app.update

/**
 * How the app asks for an update: not at all, as an offer, as a must, or as an emergency.
 */
enum class UpdateType {
    NONE,
    OPTIONAL,
    MANDATORY,
    EMERGENCY
}
