/*
 * Immutable value pairing a selection id with a live flag. Two instances are equal only when both
 * fields match, and hashCode agrees with that.
 */
package mission;

public final class MissionMarketSelection {
    private final long id;
    private final boolean isLive;
    
    public MissionMarketSelection(long selectedId, boolean isLiveConfig) {
        this.id = selectedId;
        this.isLive = isLiveConfig;
    }
    
    public final long getId() {
        return this.id;
    }
    
    public final boolean isLive() {
        return this.isLive;
    }
    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MissionMarketSelection)) {
            return false;
        }
        MissionMarketSelection afterSelected = (MissionMarketSelection) obj;
        if (this.id != afterSelected.id) {
            return false;
        }
        return this.isLive == afterSelected.isLive;
    }
    
    /**
     * Returns 31 times the id's Long hash, plus 1 when live or 0 otherwise; for example, id 2 and
     * live give 63.
     */
    public int hashCode() {
        int idHash = Long.hashCode(this.id);
        int resultHash = idHash * 31;
        boolean liveFlag = this.isLive;
        
        int result2 = liveFlag ? 1 : 0;
        
        int resultHash2 = result2;
        int finalHash = resultHash + resultHash2;
        return finalHash;
    }
    
    public String toString() {
        // Produces text such as MissionMarketSelection(id=2, isLive=true).
        return "MissionMarketSelection(id=" + this.id + ", isLive=" + this.isLive + ')';
    }
}
