/*
 * Every field has a default, so the no-argument instance is neither eligible nor a success and has
 * no icon.
 */
package app.evtavio.state

data class MyBetsSafeBetEligibleViewState(
    val isEligible: Boolean = false,
    val isSuccess: Boolean = false,
    val icon: String? = null,
    val result: String = "",
)
