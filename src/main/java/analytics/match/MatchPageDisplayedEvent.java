/*
 * Immutable value holding what a match page showed: whether the match is live, its sport,
 * competition and event ids, and three feature flags. Equality and hashing cover all seven fields,
 * so two events built from the same arguments compare equal and hash alike. toString prints every
 * field in constructor order.
 */
package analytics.match;

public final class MatchPageDisplayedEvent {
    private final long competitionId;
    private final long eventId;
    private final boolean hasAnimatedScoreboard;
    private final boolean hasStatistics;
    private final boolean hasStreaming;
    private final boolean isLive;
    private final long sportId;

    /**
     * The parameters come in a different order from the field declarations. Keep callers aligned
     * with this parameter list: the three ids are all long and the three flags all boolean, so a
     * swap still compiles.
     */
    public MatchPageDisplayedEvent(boolean isLive, long sportId, long competitionId, long eventId, boolean hasAnimatedScoreboard, boolean hasStreaming, boolean hasStatistics) {
        this.isLive = isLive;
        this.sportId = sportId;
        this.competitionId = competitionId;
        this.eventId = eventId;
        this.hasAnimatedScoreboard = hasAnimatedScoreboard;
        this.hasStreaming = hasStreaming;
        this.hasStatistics = hasStatistics;
    }

    public final long getCompetitionId() {
        return this.competitionId;
    }

    public final long getEventId() {
        return this.eventId;
    }

    public final boolean hasAnimatedScoreboard() {
        return this.hasAnimatedScoreboard;
    }

    public final boolean hasStatistics() {
        return this.hasStatistics;
    }

    public final boolean hasStreaming() {
        return this.hasStreaming;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchPageDisplayedEvent)) {
            return false;
        }
        MatchPageDisplayedEvent matchPageDisplayedEvent = (MatchPageDisplayedEvent) obj;
        if (this.isLive != matchPageDisplayedEvent.isLive) {
            return false;
        }
        if (this.sportId != matchPageDisplayedEvent.sportId) {
            return false;
        }
        if (this.competitionId != matchPageDisplayedEvent.competitionId) {
            return false;
        }
        if (this.eventId != matchPageDisplayedEvent.eventId) {
            return false;
        }
        if (this.hasAnimatedScoreboard != matchPageDisplayedEvent.hasAnimatedScoreboard) {
            return false;
        }
        if (this.hasStreaming != matchPageDisplayedEvent.hasStreaming) {
            return false;
        }
        if (this.hasStatistics != matchPageDisplayedEvent.hasStatistics) {
            return false;
        }
        return true;
    }

    public final long getSportId() {
        return this.sportId;
    }

    public final boolean isLive() {
        return this.isLive;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in constructor order, booleans as 1 or 0 and longs
        // through Long.hashCode. With isLive true and everything else zero or false the result is
        // 31 to the sixth, 887503681; with only sportId set to 1 it is 31 to the fifth, 28629151.
        // Any field added here must also be compared in equals, or equal events could hash
        // differently.
        int hashCode = (((((((((this.isLive ? 1 : 0) * 31) + Long.hashCode(this.sportId)) * 31) + Long.hashCode(this.competitionId)) * 31) + Long.hashCode(this.eventId)) * 31) + (this.hasAnimatedScoreboard ? 1 : 0)) * 31;
        int hash = (hashCode + (this.hasStreaming ? 1 : 0)) * 31;
        return hash + (this.hasStatistics ? 1 : 0);
    }

    @Override
    public String toString() {
        return "MatchPageDisplayedEvent(isLive=" + this.isLive + ", sportId=" + this.sportId + ", competitionId=" + this.competitionId + ", eventId=" + this.eventId + ", hasAnimatedScoreboard=" + this.hasAnimatedScoreboard + ", hasStreaming=" + this.hasStreaming + ", hasStatistics=" + this.hasStatistics + ")";
    }
}
