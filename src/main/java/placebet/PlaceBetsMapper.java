package placebet;

import app.betting.SelectionStatus;
import com.jaldavex.androidsportmodule.features.galsavex.SubmitBetException;
import app.galsavex.model.PlaceBetsResponseSummary;
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseDto;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelectionDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a place-bets response against the slip's selections.
 */
public final class PlaceBetsMapper {
    private PlaceBetsMapper() {
    }

    /**
     * The selections whose identifier (ignoring case) stands in an accepted bet, in slip order.
     */
    public static List<BettingSlipSelection> matchSelections(PlaceBetsResponseSummary response, List<BettingSlipSelection> selections) {
        List<BettingSlipSelection> placed = new ArrayList<>();
        for (BettingSlipSelection selection : selections) {
            String identifier = selection.getSelectionDto().getIdentifier();
            if (identifier != null && isPlaced(response, identifier)) {
                placed.add(selection);
            }
        }
        return placed;
    }

    /**
     * The bet ids (stake ids) of the accepted bets, the ids the tracker sends with a placed bet.
     */
    public static List<Long> extractErrors(PlaceBetsResponseSummary response) {
        List<Long> ids = new ArrayList<>();
        for (PlaceBetsResponseDto bet : response.getSuccess()) {
            if (bet.getStakeId() != null) {
                ids.add(bet.getStakeId());
            }
        }
        return ids;
    }

    /**
     * The response when at least one bet was accepted; with none, the placement fails with the
     * response's error.
     */
    public static PlaceBetsResponseSummary filterSuccess(PlaceBetsResponseSummary response, List<BettingSlipSelection> selections) throws SubmitBetException {
        if (!response.hasSuccess()) {
            throw new SubmitBetException(response, selections);
        }
        return response;
    }

    /**
     * The selections the last refresh reported as ended: removed from the slip with the placed ones.
     */
    public static List<BettingSlipSelection> getResetSelections(List<BettingSlipSelection> selections) {
        List<BettingSlipSelection> ended = new ArrayList<>();
        for (BettingSlipSelection selection : selections) {
            if (selection.getStatus() == SelectionStatus.ENDED) {
                ended.add(selection);
            }
        }
        return ended;
    }

    private static boolean isPlaced(PlaceBetsResponseSummary response, String identifier) {
        for (PlaceBetsResponseDto bet : response.getSuccess()) {
            for (PlaceBetsSelectionDto placed : bet.getBetSelections()) {
                if (identifier.equalsIgnoreCase(placed.getIdentifier())) {
                    return true;
                }
            }
        }
        return false;
    }
}
