package app.betting

data class PlaceBetsResponseSummary(
    val success: List<PlaceBetsResponse>,
    val errors: List<PlaceBetsResponse>
) {
    /**
     * True if any response succeeded, whatever errors holds.
     */
    val hasSuccesses: Boolean
        get() = success.isNotEmpty()
}
