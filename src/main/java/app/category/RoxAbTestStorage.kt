/*
 * Storage form of an A/B test, which keeps a null experience as null.
 */
package app.category

data class RoxAbTestStorage(val name: String, val experience: String?)
