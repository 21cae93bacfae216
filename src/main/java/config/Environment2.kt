package config

import configuration.AppConfiguration

/**
 * The back-end environment; code is the value AppConfiguration.environment holds ("prod" ...).
 */
enum class Environment2(val code: String, val label: String) {
    PROD("prod", "Prod"),
    STAGE1("stage1", "Stage1"),
    STAGE2("stage2", "Stage2");

    val isProduction: Boolean
        get() = this == PROD

    fun matches(configuration: AppConfiguration): Boolean = configuration.environment == code
}
