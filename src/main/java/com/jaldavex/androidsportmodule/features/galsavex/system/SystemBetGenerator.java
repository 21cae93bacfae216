/*
 * Builds the system bet types offered for a slip of three to eight selections and expands a
 * combination level into every unordered subset of that size, each wrapped as a
 * SystemBetCombination. getAvailableSystems chooses the types from the selection count and offers
 * the variant that includes singles only when no selection's odds are below 1.1. Each level in a
 * type's int array can be passed to getCombinations. formatSystemLabel turns the fractional labels
 * into a localized string, while named types such as Trixie keep their label unchanged.
 */
package com.jaldavex.androidsportmodule.features.galsavex.system;

import android.content.Context;

import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection;

import java.util.ArrayList;
import java.util.List;

import resources.StringIds;

public class SystemBetGenerator {

    /**
     * A single shared instance is used for three selections, while every other type is created
     * anew on each getAvailableSystems call.
     */
    public static final SystemBetType SYSTEM_2_3 = new SystemBetType("2/3", "System2", new int[] { 2 });

    /**
     * Create a formatted string representation of the system bet type label.
     *
     * @param context the current context.
     * @param systemBetType the system bet type.
     * @return the system bet type label.
     */
    public static String formatSystemLabel(Context context, SystemBetType systemBetType) {
        // Only the fractional labels go through the system_bet_label resource; for example, "2/3"
        // is inserted into that format string. Any other label, such as "Yankee", is returned as
        // it is. A null label would throw a NullPointerException from the string switch.
        switch (systemBetType.getLabel()) {
            case "2/3":
            case "2/4":
            case "2/5":
            case "2/6":
            case "2/7":
            case "2/8":
            case "3/4":
            case "3/5":
            case "3/6":
            case "3/7":
            case "3/8":
            case "4/5":
            case "4/6":
            case "4/7":
            case "4/8":
            case "5/6":
            case "5/7":
            case "5/8":
            case "6/7":
            case "6/8":
            case "7/8":
                return String.format(context.getString(StringIds.system_bet_label), systemBetType.getLabel());
            default:
                return systemBetType.getLabel();
        }
    }

    /**
     * Check whether the selections have a minimum odd.
     *
     * @param selections the list of betting slip selections
     * @return true if the bet have a minimum odd.
     */
    private boolean hasMinimumOdds(List<BettingSlipSelection> selections) {
        for (BettingSlipSelection selection : selections) {
            // The comparison is strict, so odds of exactly 1.1 still count as meeting the minimum.
            // An empty list returns true.
            if (selection.getSelectionDto().getOdds() < 1.1) {
                return false;
            }
        }

        return true;
    }

    /**
     * Recursively generate combinations of selections with given combination level.
     *
     * @param selections the list of all selections
     * @param combinationLevel the selection combination levels
     * @return the list of created combinations
     */
    public List<SystemBetCombination> getCombinations(
            List<BettingSlipSelection> selections,
            int combinationLevel) {

        List<SystemBetCombination> combinations = new ArrayList<>();
        // Each selection is paired only with the selections after it, so no subset appears twice.
        // For [A, B, C] at level 2, index 0 gives [B, A] and [C, A], index 1 gives [C, B], and
        // index 2 gives nothing, for three combinations. A level higher than the list size, or a
        // level of zero or below, ends on empty sub-lists and returns an empty list.
        for (int i = 0; i < selections.size(); i++) {
            if (combinationLevel == 1) {
                combinations.add(new SystemBetCombination(selections.get(i)));
            } else {
                BettingSlipSelection selection = selections.get(i);

                List<BettingSlipSelection> subSelections = new ArrayList<>();
                if (i + 1 < selections.size()) {
                    subSelections.addAll(selections.subList(i + 1, selections.size()));
                }

                List<SystemBetCombination> subCombinations = getCombinations(
                        subSelections,
                        combinationLevel - 1);
                for (SystemBetCombination combination : subCombinations) {
                    // The list is copied so that each new combination owns its own list, since the
                    // constructor stores the reference it is given.
                    SystemBetCombination synchronizedCombination = new SystemBetCombination(
                            new ArrayList<BettingSlipSelection>(combination.getSelections()));
                    // The current selection is added after the later ones, so within each
                    // combination the selections are in reverse of the input order.
                    synchronizedCombination.addSelection(selection);
                    combinations.add(synchronizedCombination);
                }
            }
        }

        return combinations;
    }

    /**
     * Get all the possible system bet types available for the given selections.
     *
     * @param selections the list of current selections.
     * @return the list of available system bet types.
     */
    public List<SystemBetType> getAvailableSystems(List<BettingSlipSelection> selections) {
        List<SystemBetType> availableSystems = new ArrayList<>();

        // Computed once, and used only for the counts three to six, the only cases that offer the
        // singles variant.
        boolean hasMinimumOdds = hasMinimumOdds(selections);

        // Any count outside three to eight matches no case, so the method returns an empty list.
        switch (selections.size()) {
            case 3:
                availableSystems.add(SYSTEM_2_3);
                availableSystems.add(new SystemBetType("Trixie", "System23", new int[] { 2, 3 }));
                if (hasMinimumOdds) {
                    availableSystems.add(
                            new SystemBetType("Patent", "System13", new int[] { 1, 2, 3 }));
                }
                break;
            case 4:
                availableSystems.add(new SystemBetType("2/4", "System2", new int[] { 2 }));
                availableSystems.add(new SystemBetType("3/4", "System3", new int[] { 3 }));
                // The levels {2, 3, 4} over four selections give 6 + 4 + 1 = 11 combinations.
                // Lucky 15 adds the 4 singles, for 15.
                availableSystems.add(new SystemBetType("Yankee", "System24", new int[] { 2, 3, 4 }));
                if (hasMinimumOdds) {
                    availableSystems.add(
                            new SystemBetType("Lucky 15", "System14", new int[] { 1, 2, 3, 4 }));
                }
                break;
            case 5:
                availableSystems.add(new SystemBetType("2/5", "System2", new int[] { 2 }));
                availableSystems.add(new SystemBetType("3/5", "System3", new int[] { 3 }));
                availableSystems.add(new SystemBetType("4/5", "System4", new int[] { 4 }));
                availableSystems.add(new SystemBetType("Canadian", "System25", new int[] { 2, 3, 4, 5 }));
                if (hasMinimumOdds) {
                    availableSystems.add(
                            new SystemBetType("Lucky 31", "System15", new int[] { 1, 2, 3, 4, 5 }));
                }
                break;
            case 6:
                availableSystems.add(new SystemBetType("2/6", "System2", new int[] { 2 }));
                availableSystems.add(new SystemBetType("3/6", "System3", new int[] { 3 }));
                availableSystems.add(new SystemBetType("4/6", "System4", new int[] { 4 }));
                availableSystems.add(new SystemBetType("5/6", "System5", new int[] { 5 }));
                availableSystems.add(new SystemBetType("Heinz", "System26", new int[] { 2, 3, 4, 5, 6 }));
                if (hasMinimumOdds) {
                    availableSystems.add(
                            new SystemBetType("Lucky 63", "System16", new int[] { 1, 2, 3, 4, 5, 6 }));
                }
                break;
            // For seven and eight selections, no variant with singles is offered, whatever the
            // odds are.
            case 7:
                availableSystems.add(new SystemBetType("2/7", "System2", new int[] { 2 }));
                availableSystems.add(new SystemBetType("3/7", "System3", new int[] { 3 }));
                availableSystems.add(new SystemBetType("4/7", "System4", new int[] { 4 }));
                availableSystems.add(new SystemBetType("5/7", "System5", new int[] { 5 }));
                availableSystems.add(new SystemBetType("6/7", "System6", new int[] { 6 }));
                availableSystems.add(new SystemBetType("Super Heinz", "System27", new int[] { 2, 3, 4, 5, 6, 7 }));
                break;
            case 8:
                availableSystems.add(new SystemBetType("2/8", "System2", new int[] { 2 }));
                availableSystems.add(new SystemBetType("3/8", "System3", new int[] { 3 }));
                availableSystems.add(new SystemBetType("4/8", "System4", new int[] { 4 }));
                availableSystems.add(new SystemBetType("5/8", "System5", new int[] { 5 }));
                availableSystems.add(new SystemBetType("6/8", "System6", new int[] { 6 }));
                availableSystems.add(new SystemBetType("7/8", "System7", new int[] { 7 }));
                availableSystems.add(new SystemBetType("Goliath", "System28", new int[] { 2, 3, 4, 5, 6, 7, 8 }));
                break;
        }
        return availableSystems;
    }
}
