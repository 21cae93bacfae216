/*
 * Converts a stored A/B test to its DTO by copying both fields.
 */
package app.category

internal fun RoxAbTestStorage.toRoxAbTestDto() =
    RoxAbTestDto(name, experience)
