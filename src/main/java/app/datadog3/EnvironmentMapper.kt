/*
 * Maps configuration values onto the labels attached to remote log entries.
 */
package app.datadog3

import config.Environment2

object EnvironmentMapper {

    /**
     * Only the three listed environments have their own stage. Any other Environment2 value is
     * logged as Dev.
     */
    fun toLogEnvironment(environment: Environment2): DeploymentStage {
        return when (environment) {
            Environment2.PROD -> DeploymentStage.Prod
            Environment2.STAGE1 -> DeploymentStage.Stage1
            Environment2.STAGE2 -> DeploymentStage.Stage2
            else -> DeploymentStage.Dev
        }
    }

    /**
     * Unlisted application ids yield UNKNOWN instead of failing.
     */
    fun toComplianceCode(applicationId: Int): LicenseAuthority {
        return when (applicationId) {
            2 -> LicenseAuthority.ANJ
            1 -> LicenseAuthority.MGA
            1024 -> LicenseAuthority.SRIJ
            2048 -> LicenseAuthority.PLGA
            else -> LicenseAuthority.UNKNOWN
        }
    }
}
