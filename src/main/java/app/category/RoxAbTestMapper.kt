/*
 * Converts an A/B test response to its domain or storage form.
 */
package app.category

/**
 * A null experience is replaced by fallback; for example, a null experience with fallback "x"
 * gives RoxAbTest(name, "x").
 */
internal fun RoxAbTestResponse.toRoxAbTest(fallback: String): RoxAbTest =
    RoxAbTest(name, experience ?: fallback)

internal fun RoxAbTestResponse.toRoxAbTestStorage(): RoxAbTestStorage =
    RoxAbTestStorage(name, experience)
