package app.config3

/**
 * The app's configuration; DefaultConfig is the one the code builds.
 */
internal interface Config
