/*
 * An A/B test as used in the app: a name with a non-null experience.
 */
package app.category

data class RoxAbTest(val name: String, val experience: String)
