package placebet

/**
 * Status of a bet placement, emitted by PlaceBetRepository.placedBetsObservable: ONGOING when a
 * placement starts, SUCCESS or ERROR when it ends, ACKNOWLEDGED once the result has been processed.
 */
enum class PlaceBetStatus {
    ONGOING,
    SUCCESS,
    ERROR,
    ACKNOWLEDGED
}
