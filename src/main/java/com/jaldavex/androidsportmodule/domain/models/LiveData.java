/*
 * Carries the live state of one item: a refresh delay, an ended flag, a scoreboard and a live id,
 * all held in nullable types. It is Serializable with a fixed serialVersionUID, so serialized
 * instances stay readable while the field layout is unchanged. equals and hashCode both use all
 * four fields and treat two nulls as equal for the first three. liveId is dereferenced directly in
 * both, so it must be set before either is called.
 */
package com.jaldavex.androidsportmodule.domain.models;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LiveData implements Serializable {
    private static final long serialVersionUID = 5772928396809304457L;

    private Integer refreshDelay;
    private Boolean isEnded;
    private Scoreboard scoreboard;
    private Long liveId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using instanceof rather than getClass lets a subclass instance compare equal to a
        // LiveData with the same values.
        if (!(o instanceof LiveData)) return false;

        LiveData liveData = (LiveData) o;

        if (getRefreshDelay() != null ? !getRefreshDelay().equals(liveData.getRefreshDelay()) : liveData.getRefreshDelay() != null)
            return false;
        if (getIsEnded() != null ? !getIsEnded().equals(liveData.getIsEnded()) : liveData.getIsEnded() != null) return false;
        if (getScoreboard() != null ? !getScoreboard().equals(liveData.getScoreboard()) : liveData.getScoreboard() != null)
            return false;
        // Throws NullPointerException when this object's liveId is null; a null liveId on the
        // other object only gives false.
        return getLiveId().equals(liveData.getLiveId());

    }

    public Boolean getIsEnded() {
        return isEnded;
    }

    public Long getLiveId() {
        return liveId;
    }

    public Integer getRefreshDelay() {
        return refreshDelay;
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    @Override
    public int hashCode() {
        // Starts from 0 for a null delay and folds in each later field with the 31 multiplier, in
        // the same order equals checks them, so equal objects hash alike.
        int result = getRefreshDelay() != null ? getRefreshDelay().hashCode() : 0;
        result = 31 * result + (getIsEnded() != null ? getIsEnded().hashCode() : 0);
        result = 31 * result + (getScoreboard() != null ? getScoreboard().hashCode() : 0);
        result = 31 * result + getLiveId().hashCode();
        return result;
    }

    public void setIsEnded(Boolean isEnded) {
        this.isEnded = isEnded;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    public void setRefreshDelay(Integer refreshDelay) {
        this.refreshDelay = refreshDelay;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    @Override
    public String toString() {
        return "LiveData{"
            + "refreshDelay="
            + refreshDelay
            + ", isEnded="
            + isEnded
            + ", scoreboard="
            + scoreboard
            + ", liveId="
            + liveId
            + '}';
    }

}
