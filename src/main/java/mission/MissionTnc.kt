/*
 * Holds mission terms and conditions: title, link, call-to-action label and rules.
 */
package mission

data class MissionTnc(
    val title: String,
    val url: String,
    val ctaTitle: String,
    val rules: List<String>,
)
