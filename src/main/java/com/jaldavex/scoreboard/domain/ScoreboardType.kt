/*
 * Models a match scoreboard as a sealed set of Parcelable variants, each carrying only the score
 * data its sport layout needs. Each variant's writeToParcel emits its fields in a fixed order, and
 * its private Parcel constructor reads them back in that same order, so the two must change
 * together field by field. A nullable value is preceded by a presence int (1 present, 0 absent),
 * and a list is preceded by its size. The base class's `state` turns whichever concrete variant it
 * is into a ScoreboardState on first access.
 */
package com.jaldavex.scoreboard.domain

import android.os.Parcel
import android.os.Parcelable

sealed class ScoreboardType : Parcelable {
    /**
     * These default to null so that `state` can read any of them from any variant; a variant
     * supplies a value only for the properties it overrides.
     */
    open val currentScore: Score? = null
    open val currentPeriod: Period? = null
    open val endedPeriod: List<Period>? = null
    open val isRestricted: Boolean? = null
    open val action: ScoreboardAction? = null

    // Display state derived once from the concrete score type
    val state: ScoreboardState by lazy {
        // The `when` has no else branch and covers every sealed subclass, so adding a variant
        // fails to compile until it is mapped here. The SetsScore branch can read `server` because
        // of the smart cast. The lazy value is not parcelled; it is rebuilt after unparcelling.
        when (this) {
            is SetsScore -> ScoreboardState.SetsScore(
                currentScore,
                currentPeriod,
                endedPeriod,
                server,
                isRestricted
            )
            is NoScore, is Other -> ScoreboardState.EmptyScore
            is GlobalScore, is AmericanScore, is LegsScore -> ScoreboardState.GlobalScore(
                currentScore
            )
        }
    }
    /**
     * Only currentScore reaches `state`; cards, goal scorers, penalty score and action travel
     * through the parcel but are not used in the derived display state.
     */
    data class GlobalScore(
        override val currentScore: Score?,
        val lastEndedPeriodScore: Score? = null,
        val endedPeriodCount: Int? = 0,
        val opponent1Cards: ScoreboardTeamCard? = null,
        val opponent2Cards: ScoreboardTeamCard? = null,
        val opponent1GoalScorer: List<ScoreboardGoalScorer> = emptyList(),
        val opponent2GoalScorer: List<ScoreboardGoalScorer> = emptyList(),
        val penaltyScore: Score? = null,
        override val action: ScoreboardAction? = null
    ) : ScoreboardType() {
        /**
         * The arguments are read in exactly the order writeToParcel writes them. A size of zero or
         * less makes `0 until n` empty, which yields an empty list. Absent nullable values come
         * back as null, not as the constructor defaults.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { Score.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { Score.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { ScoreboardTeamCard.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { ScoreboardTeamCard.CREATOR.createFromParcel(parcel) },
            mutableListOf<ScoreboardGoalScorer>().apply {
                (0 until parcel.readInt()).forEach { this.add(ScoreboardGoalScorer.CREATOR.createFromParcel(parcel)) }
            },
            mutableListOf<ScoreboardGoalScorer>().apply {
                (0 until parcel.readInt()).forEach { this.add(ScoreboardGoalScorer.CREATOR.createFromParcel(parcel)) }
            },
            parcel.readInt().takeIf { it != 0 }?.let { Score.CREATOR.createFromParcel(parcel) },
            parcel.readParcelable(GlobalScore::class.java.classLoader)
        )

        /**
         * Each nullable field is wrapped in a presence flag via `?.let { } ?: writeInt(0)`. The
         * `let` block's last call returns Unit, not null, so the elvis branch runs only when the
         * field itself is null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            currentScore?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            lastEndedPeriodScore?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            endedPeriodCount?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            opponent1Cards?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            opponent2Cards?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            // The goal scorer lists are non-null, so they get a size but no presence flag; an
            // empty list writes a single 0.
            parcel.writeInt(opponent1GoalScorer.size)
            opponent1GoalScorer.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(opponent2GoalScorer.size)
            opponent2GoalScorer.forEach {
                it.writeToParcel(parcel, flags)
            }
            penaltyScore?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            // Written last so that it matches the readParcelable call at the end of the
            // constructor. That call resolves the class from the name stored in the parcel, using
            // this class's loader.
            parcel.writeParcelable(action, flags)
        }

        /**
         * Returns 0 because no variant writes file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion object named CREATOR compiles to a static CREATOR field, which Android looks
         * up when unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<GlobalScore> {
            override fun createFromParcel(parcel: Parcel): GlobalScore {
                return GlobalScore(parcel)
            }

            override fun newArray(size: Int): Array<GlobalScore?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same fields and the same parcel layout as LegsScore. `state` maps it to GlobalScore
     * using only currentScore, so its period data does not reach the display state.
     */
    data class AmericanScore(
        override val currentScore: Score?,
        override val currentPeriod: Period?,
        override val endedPeriod: List<Period>?
    ) : ScoreboardType() {
        private constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { Score.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { Period.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let {
                mutableListOf<Period>().apply {
                    (0 until parcel.readInt()).forEach { this.add(Period.CREATOR.createFromParcel(parcel)) }
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            currentScore?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            currentPeriod?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            endedPeriod?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { d ->
                    d.writeToParcel(parcel, flags)
                }
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AmericanScore> {
            override fun createFromParcel(parcel: Parcel): AmericanScore {
                return AmericanScore(parcel)
            }

            override fun newArray(size: Int): Array<AmericanScore?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This is the only variant with a serving side, and `state` passes all of its fields on.
     */
    data class SetsScore(
        override val currentScore: Score?,
        override val currentPeriod: Period?,
        override val endedPeriod: List<Period>?,
        val server: WinnerSide,
        override val isRestricted: Boolean?
    ) : ScoreboardType() {
        private constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { Score.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { Period.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let {
                mutableListOf<Period>().apply {
                    (0 until parcel.readInt()).forEach { this.add(Period.CREATOR.createFromParcel(parcel)) }
                }
            },
            WinnerSide.valueOf(parcel.readString()!!),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            currentScore?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            currentPeriod?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            endedPeriod?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { d ->
                    d.writeToParcel(parcel, flags)
                }
            } ?: parcel.writeInt(0)
            // Written between endedPeriod and isRestricted to mirror the constructor's argument
            // order.
            parcel.writeString(server.name)
            isRestricted?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SetsScore> {
            override fun createFromParcel(parcel: Parcel): SetsScore {
                return SetsScore(parcel)
            }

            override fun newArray(size: Int): Array<SetsScore?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout and reading rules as AmericanScore; `state` maps it to GlobalScore using only
     * currentScore.
     */
    data class LegsScore(
        override val currentScore: Score?,
        override val currentPeriod: Period?,
        override val endedPeriod: List<Period>?
    ) : ScoreboardType(){
        private constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { Score.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { Period.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let {
                mutableListOf<Period>().apply {
                    (0 until parcel.readInt()).forEach { this.add(Period.CREATOR.createFromParcel(parcel)) }
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            currentScore?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            currentPeriod?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            endedPeriod?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { d ->
                    d.writeToParcel(parcel, flags)
                }
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LegsScore> {
            override fun createFromParcel(parcel: Parcel): LegsScore {
                return LegsScore(parcel)
            }

            override fun newArray(size: Int): Array<LegsScore?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A singleton with no data. It still writes one int so that its parcel entry is not empty.
     */
    object NoScore : ScoreboardType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NoScore> = object : Parcelable.Creator<NoScore> {
            override fun createFromParcel(parcel: Parcel): NoScore {
                // Reads and discards the int that writeToParcel wrote, keeping the parcel position
                // aligned for whatever follows. It then always returns the one shared instance.
                parcel.readInt()
                return NoScore
            }

            override fun newArray(size: Int): Array<NoScore?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Even when currentScore is set, `state` maps this variant to EmptyScore.
     */
    data class Other(override val currentScore: Score? = null) : ScoreboardType() {
        private constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { Score.CREATOR.createFromParcel(parcel) },
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only the presence flag and currentScore, which is the sequence the private
         * constructor reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            currentScore?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

        companion object CREATOR : Parcelable.Creator<Other> {
            override fun createFromParcel(parcel: Parcel): Other {
                return Other(parcel)
            }

            override fun newArray(size: Int): Array<Other?> {
                return arrayOfNulls(size)
            }
        }

    }
}
