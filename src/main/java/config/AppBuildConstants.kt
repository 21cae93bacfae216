/*
 * Holds the build's package name, version name and numeric version code.
 */
package config

data class AppBuildConstants(
    val packageName: String,
    val versionName: String,
    val versionCode: Int
)
