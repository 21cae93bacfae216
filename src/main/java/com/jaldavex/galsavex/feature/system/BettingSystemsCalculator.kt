/*
 * Offers the bet systems that fit a slip's number of legs, and splits a list of selections into
 * every combination of a given size. getAvailableSystems picks a fixed template list by leg count.
 * Through areAllSelectionsOk it asks the injected validator whether each selection passes before
 * adding the system that also covers singles. The companion holds the shared 2/3 default, the
 * recursive combination builder and the display-name formatting, none of which needs an instance.
 */
package com.jaldavex.galsavex.feature.system

import android.content.Context
import app.betting.BetError
import app.galsavex.system.SystemBet
import app.galsavex.system.SystemTemplate
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.BettingSlipValidator

/**
 * The validator is the only dependency; it is consulted once per selection each time systems are
 * listed.
 */
class BettingSystemsCalculator(
    private val errorChecker: BettingSlipValidator,
) {

    /**
     * Returns a list of the currently available systems,
     * based on the amount of legs.
     */
    fun getAvailableSystems(selections: List<Selection>): List<SystemTemplate> {
        val availableSystems = arrayListOf<SystemTemplate>()
        // Computed once for every leg count, even for counts that yield no systems; a single
        // failing selection makes it false.
        val areAllSelectionsValid = areAllSelectionsOk(selections)
        // Only 3 to 8 legs give systems; any other count, including 0, 1, 2 or more than 8,
        // returns an empty list. Each int array lists the combination sizes a system covers, e.g.
        // Yankee on 4 legs uses sizes 2, 3 and 4.
        when (selections.size) {
            3 -> {
                availableSystems.add(DEFAULT_SYSTEM)
                availableSystems.add(SystemTemplate("Trixie", "System23", intArrayOf(2, 3)))
                // When any selection fails validation, the system that also covers singles (size
                // 1) is left out, so 3 legs give 2 templates instead of 3.
                if (!areAllSelectionsValid) {
                    return availableSystems
                }
                availableSystems.add(SystemTemplate("Patent", "System13", intArrayOf(1, 2, 3)))
                return availableSystems
            }

            4 -> {
                availableSystems.add(SystemTemplate("2/4", "System2", intArrayOf(2)))
                availableSystems.add(SystemTemplate("3/4", "System3", intArrayOf(3)))
                availableSystems.add(SystemTemplate("Yankee", "System24", intArrayOf(2, 3, 4)))
                if (!areAllSelectionsValid) {
                    return availableSystems
                }
                availableSystems.add(SystemTemplate("Lucky 15", "System14", intArrayOf(1, 2, 3, 4)))
                return availableSystems
            }

            5 -> {
                availableSystems.add(SystemTemplate("2/5", "System2", intArrayOf(2)))
                availableSystems.add(SystemTemplate("3/5", "System3", intArrayOf(3)))
                availableSystems.add(SystemTemplate("4/5", "System4", intArrayOf(4)))
                availableSystems.add(SystemTemplate("Canadian", "System25", intArrayOf(2, 3, 4, 5)))
                if (!areAllSelectionsValid) {
                    return availableSystems
                }
                availableSystems.add(SystemTemplate("Lucky 31", "System15", intArrayOf(1, 2, 3, 4, 5)))
                return availableSystems
            }

            6 -> {
                availableSystems.add(SystemTemplate("2/6", "System2", intArrayOf(2)))
                availableSystems.add(SystemTemplate("3/6", "System3", intArrayOf(3)))
                availableSystems.add(SystemTemplate("4/6", "System4", intArrayOf(4)))
                availableSystems.add(SystemTemplate("5/6", "System5", intArrayOf(5)))
                availableSystems.add(SystemTemplate("Heinz", "System26", intArrayOf(2, 3, 4, 5, 6)))
                if (!areAllSelectionsValid) {
                    return availableSystems
                }
                availableSystems.add(
                    SystemTemplate(
                        "Lucky 63",
                        "System16",
                        intArrayOf(1, 2, 3, 4, 5, 6),
                    ),
                )
                return availableSystems
            }

            // From 7 legs on, no size-1 system is offered, so the validity result has no effect
            // here.
            7 -> {
                availableSystems.add(SystemTemplate("2/7", "System2", intArrayOf(2)))
                availableSystems.add(SystemTemplate("3/7", "System3", intArrayOf(3)))
                availableSystems.add(SystemTemplate("4/7", "System4", intArrayOf(4)))
                availableSystems.add(SystemTemplate("5/7", "System5", intArrayOf(5)))
                availableSystems.add(SystemTemplate("6/7", "System6", intArrayOf(6)))
                availableSystems.add(
                    SystemTemplate("Super Heinz", "System27", intArrayOf(2, 3, 4, 5, 6, 7)),
                )
                return availableSystems
            }

            8 -> {
                availableSystems.add(SystemTemplate("2/8", "System2", intArrayOf(2)))
                availableSystems.add(SystemTemplate("3/8", "System3", intArrayOf(3)))
                availableSystems.add(SystemTemplate("4/8", "System4", intArrayOf(4)))
                availableSystems.add(SystemTemplate("5/8", "System5", intArrayOf(5)))
                availableSystems.add(SystemTemplate("6/8", "System6", intArrayOf(6)))
                availableSystems.add(SystemTemplate("7/8", "System7", intArrayOf(7)))
                availableSystems.add(
                    SystemTemplate(
                        "Goliath",
                        "System28",
                        intArrayOf(2, 3, 4, 5, 6, 7, 8),
                    ),
                )
                return availableSystems
            }

            else -> return availableSystems
        }
    }

    /**
     * Runs the validator on every selection, then requires each result to equal STATUS_OK; an
     * empty list gives true.
     */
    fun areAllSelectionsOk(selections: List<Selection>) =
        selections.map(errorChecker::validateSingleSelection)
            .all { it == BetError.STATUS_OK }

    companion object {
        /**
         * Also the first template offered for 3 legs, so getDefaultSystem returns that same
         * instance.
         */
        private val DEFAULT_SYSTEM = SystemTemplate("2/3", "System2", intArrayOf(2))

        fun getDefaultSystem(): SystemTemplate {
            return DEFAULT_SYSTEM
        }

        /**
         * It retrieves all possible combinations of [Selection] instances given a set combination size.
         * It uses recursion to find [SystemBet] instances.
         *
         * For instance given a list with the following selections {a, b, c, d} and a combination size of 3,
         * it would retrieve:
         *  - (a, b, c)
         *  - (a, b, d)
         *  - (a, c, d)
         *  - (b, c, d)
         */
        fun getCombinations(
            selections: List<Selection>,
            combinationSize: Int,
        ): List<SystemBet> {
            // A size of zero or less, or one larger than the list, has no combinations and yields
            // an empty list; this also ends the recursion when too few items remain after an
            // index.
            if (selections.isEmpty() ||
                selections.size < combinationSize ||
                combinationSize <= 0
            ) {
                return listOf()
            }

            if (combinationSize == 1) {
                // Return one-size permutations.
                return selections.map { SystemBet(selections = listOf(it)) }
            }
            // Base case: the whole list is the single combination of its own size.
            if (combinationSize == selections.size) {
                // There is no need to check for all permutations if the combination size is the
                // same as the size of selections.
                return listOf(SystemBet(selections))
            }

            // For each item, the combinations of size <combinationSize - 1> are taken from the
            // items that follow it, and the item is appended to each of them.
            return buildList {
                // Trace for {a, b, c, d} and size 3: index 0 takes the size-2 combinations of {b,
                // c, d}, giving (b, c, a), (b, d, a), (c, d, a); index 1 gives (c, d, b); indexes
                // 2 and 3 hit the size guard. Each item is appended after the items that follow
                // it, so selections inside a bet come in reverse list order, and the count is n
                // choose k, here 4. distinct() then drops bets that SystemBet equality treats as
                // the same.
                selections.forEachIndexed { index, selection ->
                    add(
                        getCombinations(selections.drop(index + 1), combinationSize - 1)
                            .map { SystemBet(it.selections + selection) },
                    )
                }
            }.flatten().distinct()
        }

        /**
         * Names of the form "k/n" go through the galsavex_system string format; named systems
         * such as "Trixie" are shown unchanged.
         */
        fun getDisplayName(
            context: Context,
            system: SystemTemplate,
        ) = when (system.name) {
            "2/3", "2/4", "2/5", "2/6", "2/7", "2/8", "3/4", "3/5", "3/6", "3/7",
            "3/8", "4/5", "4/6", "4/7", "4/8", "5/6", "5/7", "5/8", "6/7", "6/8",
            "7/8",
            -> String.format(context.getString(R.string.galsavex_system), system.name)

            else -> system.name
        }
    }
}
