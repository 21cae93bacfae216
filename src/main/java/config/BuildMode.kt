package config

/**
 * The build type the app runs as (provided by JaldavexRegModule).
 */
enum class BuildMode {
    DEBUG,
    RELEASE;

    val isRelease: Boolean
        get() = this == RELEASE

    val isDebug: Boolean
        get() = this == DEBUG
}
