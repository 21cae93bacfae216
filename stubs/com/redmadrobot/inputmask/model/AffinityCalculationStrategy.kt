// Stand-in for input-mask-android's AffinityCalculationStrategy (com.redmadrobot:input-mask-android is not
// served by Maven Central).
package com.redmadrobot.inputmask.model

/** How well a text fits a mask: by the whole string, or by how much of its start the mask takes. */
enum class AffinityCalculationStrategy {
    WHOLE_STRING,
    PREFIX
}
