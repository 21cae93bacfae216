/*
 * Describes one sporting event entry with its markets, competition, contestants and live links, as
 * Moshi reads it from JSON. Events sort by date and act as paging items keyed by id. equals and
 * hashCode cover most fields but leave out marketTypeCategories, liveEventId, liveData and
 * betRadarInfo. compareTo, equals and hashCode all call getDate() without a null check, so date
 * must be set before events are sorted, compared or hashed. getEventName and getLiveId derive
 * values with fallbacks instead of returning a field directly.
 */
package com.jaldavex.androidsportmodule.domain.models;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavex.match.api.BetradarInfoDto;
import com.jaldavex.match.api.event.HotMarketDto;
import com.jaldavex.sdk.paging.PagingItem;
import com.squareup.moshi.Json;

import java.util.Date;
import java.util.List;
import java.util.Objects;

@Keep
public class SportEventDto implements Comparable<SportEventDto>, PagingItem {

    private long id;

    private boolean hasLive;

    private boolean isLive;

    private boolean isOpen;

    private boolean hasLiveStreaming;

    private List<MarketTypeCategoryDto> marketTypeCategories;

    private String name;

    private Date date;

    private UnifiedCompetitionDto competition;

    private CompetitionInfoDto competitionInfo;

    private List<MarketDto> markets;

    private List<HotMarketDto> hotMarkets;

    private int openMarketCount;

    /**
     * Moshi fills this field from the JSON key iafc rather than from the field name.
     */
    @Json(name = "iafc")
    private boolean isAvailableForCashout;

    /**
     * Moshi fills this field from the JSON key nombb.
     */
    @Json(name = "nombb")
    private boolean hasNonMultiBoostMarkets;

    private List<ContestantDto> contestants;

    private long preliveId;

    /**
     * Returned as-is by getLiveEventId and separate from getLiveId, which reads the id from
     * liveData.
     */
    private long liveEventId;

    private String picture;

    private LiveData liveData;

    private BetradarInfoDto betRadarInfo;

    /**
     * Sorts in ascending date order, earliest first, and throws if either date is null. Two events
     * with the same date compare as 0 even when equals is false, so a sorted set using this order
     * keeps only one of them.
     */
    @Override
    public int compareTo(@NonNull SportEventDto o) {
        return getDate().compareTo(o.getDate());
    }

    /**
     * Uses instanceof, so an instance of a subclass can equal a plain SportEventDto. The primitive
     * fields are checked first, before the more costly comparisons of collections and nested
     * objects. The date check needs this event's date to be non-null, though the other event's
     * date may be null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SportEventDto)) return false;

        SportEventDto that = (SportEventDto) o;

        if (getId() != that.getId()) return false;
        if (hasLive() != that.hasLive()) return false;
        if (isLive() != that.isLive()) return false;
        if (isOpen() != that.isOpen()) return false;
        if (hasLiveStreaming() != that.hasLiveStreaming()) return false;
        if (getOpenMarketCount() != that.getOpenMarketCount()) return false;
        if(isAvailableForCashout() != that.isAvailableForCashout()) return false;
        if(hasNonMultiBoostMarkets() != that.hasNonMultiBoostMarkets()) return false;
        if (getPreliveId() != that.getPreliveId()) return false;
        if (!Objects.equals(name, that.name)) return false;
        // Calls equals on this event's date without a null check, so a null date here throws.
        if (!getDate().equals(that.getDate())) return false;
        if (getCompetition() != null ? !getCompetition().equals(that.getCompetition()) : that.getCompetition() != null)
            return false;
        if(getCompetitionInfo() != null ? !getCompetitionInfo().equals(that.getCompetitionInfo()) : that.getCompetitionInfo() != null)
            return false;
        if(getMarkets() != null ? !getMarkets().equals(that.getMarkets()) : that.getMarkets() != null) return false;
        if(getHotMarkets() != null ? !getHotMarkets().equals(that.getHotMarkets()) : that.getHotMarkets() != null) return false;
        if(getContestants() != null ? !getContestants().equals(that.getContestants()) : that.getContestants() != null)
            return false;

        // Two null pictures count as equal.
        return getPicture() != null ? getPicture().equals(that.getPicture()) : that.getPicture() == null;
    }

    /**
     * Uses the usual multiply-by-31 chain over the same fields that equals compares. Booleans
     * contribute 1 or 0 and null references contribute 0.
     */
    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so an id of 5 gives 5.
        int result = Long.valueOf(getId()).hashCode();
        result = 31 * result + (hasLive() ? 1 : 0);
        result = 31 * result + (isLive() ? 1 : 0);
        result = 31 * result + (isOpen() ? 1 : 0);
        result = 31 * result + (hasLiveStreaming() ? 1 : 0);
        // a null name leaves the hash unchanged
        if (name != null) {
            result = 31 * result + name.hashCode();
        }
        result = 31 * result + getDate().hashCode();
        result = 31 * result + (getCompetition() != null ? getCompetition().hashCode() : 0);
        result = 31 * result + (getCompetitionInfo() != null ? getCompetitionInfo().hashCode() : 0);
        result = 31 * result + (getMarkets() != null ? getMarkets().hashCode() : 0);
        result = 31 * result + (getHotMarkets() != null ? getHotMarkets().hashCode() : 0);
        result = 31 * result + getOpenMarketCount();
        result = 31 * result + (isAvailableForCashout() ? 1 : 0);
        result = 31 * result + (hasNonMultiBoostMarkets() ? 1 : 0);
        result = 31 * result + (getContestants() != null ? getContestants().hashCode() : 0);
        // Mixed in the same way as the id. liveEventId is left out, consistent with equals.
        result = 31 * result + Long.valueOf(getPreliveId()).hashCode();
        result = 31 * result + (getPicture() != null ? getPicture().hashCode() : 0);

        return result;
    }

    public long getId() {
        return id;
    }

    /**
     * Gives the paging layer the same id that equals checks first.
     */
    @Override
    public long getPagingId() {
        return id;
    }

    public boolean hasLive() {
        return hasLive;
    }

    public boolean isLive() {
        return isLive;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean hasLiveStreaming() {
        return hasLiveStreaming;
    }

    public List<MarketTypeCategoryDto> getMarketTypeCategories() {
        return marketTypeCategories;
    }

    public String getName() {
        return name;
    }

    public Date getDate() {
        return date;
    }

    public UnifiedCompetitionDto getCompetition() {
        return competition;
    }

    public CompetitionInfoDto getCompetitionInfo() {
        return competitionInfo;
    }

    public List<MarketDto> getMarkets() {
        return markets;
    }

    public List<HotMarketDto> getHotMarkets() {
        return hotMarkets;
    }

    public int getOpenMarketCount() {
        return openMarketCount;
    }

    public boolean isAvailableForCashout() { return isAvailableForCashout; }

    public boolean hasNonMultiBoostMarkets() { return hasNonMultiBoostMarkets; }

    public List<ContestantDto> getContestants() {
        return contestants;
    }

    public long getPreliveId() {
        return preliveId;
    }

    public long getLiveEventId() {
        return liveEventId;
    }

    public String getPicture() {
        return picture;
    }

    public BetradarInfoDto getBetRadarInfo() {
        return betRadarInfo;
    }

    /**
     * Returns the event's own name when it is set. Otherwise it falls back to the sport name of
     * the competition, provided both the competition and its sport are present. If neither is
     * available it returns null. For example, with a null name and a competition whose sport is
     * named X, the result is X.
     */
    @Nullable
    public String getEventName() {

        if (null != this.name) {
            return this.name;
        }

        if (null != this.competition && null != this.competition.getSport()) {
            return this.competition.getSport().getName();
        }

        return null;
    }

    public LiveData getLiveData() {
        return liveData;
    }

    @Override
    public String toString() {
        return "SportEvent{" +
                "id=" + id +
                ", hasLive=" + hasLive +
                ", isLive=" + isLive +
                ", isOpen=" + isOpen +
                ", hasLiveStreaming=" + hasLiveStreaming +
                ", marketTypeCategories=" + marketTypeCategories +
                ", name='" + name + '\'' +
                ", date=" + date +
                ", competition=" + competition +
                ", competitionInfo=" + competitionInfo +
                ", markets=" + markets +
                ", hotMarkets=" + hotMarkets +
                ", openMarketCount=" + openMarketCount +
                ", isAvailableForCashout=" + isAvailableForCashout +
                ", hasNonMultiBoostMarkets=" + hasNonMultiBoostMarkets +
                ", contestants=" + contestants +
                ", preliveId=" + preliveId +
                ", liveEventId=" + liveEventId +
                ", picture='" + picture + '\'' +
                ", liveData=" + liveData +
                ", betRadarInfo=" + betRadarInfo +
                '}';
    }

    /**
     * Returns -1 unless the event is flagged live and has live data. An event holding liveData
     * while isLive is false still gives -1.
     */
    public long getLiveId() {
        return (isLive() && getLiveData() != null) ? getLiveData().getLiveId() : -1;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setHasLive(boolean hasLive) {
        this.hasLive = hasLive;
    }

    /**
     * Backs isLive, which getLiveId checks before it reads liveData.
     */
    public void setLive(boolean live) {
        this.isLive = live;
    }

    public void setOpen(boolean open) {
        this.isOpen = open;
    }

    public void setHasLiveStreaming(boolean hasLiveStreaming) {
        this.hasLiveStreaming = hasLiveStreaming;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * equals, hashCode and compareTo all dereference this value, so it must be set, not null,
     * before those methods are used.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public void setCompetition(UnifiedCompetitionDto competition) {
        this.competition = competition;
    }

    public void setCompetitionInfo(CompetitionInfoDto competitionInfo) {
        this.competitionInfo = competitionInfo;
    }

    public void setMarkets(List<MarketDto> markets) {
        this.markets = markets;
    }

    public void setHotMarkets(List<HotMarketDto> hotMarkets) {
        this.hotMarkets = hotMarkets;
    }

    public void setOpenMarketCount(int openMarketCount) {
        this.openMarketCount = openMarketCount;
    }

    public void setAvailableForCashout(boolean availableForCashout) {
        isAvailableForCashout = availableForCashout;
    }

    public void setHasNonMultiBoostMarkets(boolean hasNonMultiBoostMarkets) {
        this.hasNonMultiBoostMarkets = hasNonMultiBoostMarkets;
    }

    public void setContestants(List<ContestantDto> contestants) {
        this.contestants = contestants;
    }

    public void setPreliveId(long preliveId) {
        this.preliveId = preliveId;
    }

    public void setLiveEventId(long liveEventId) {
        this.liveEventId = liveEventId;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * getLiveId reads its value from here, but only while isLive is true.
     */
    public void setLiveData(LiveData liveData) {
        this.liveData = liveData;
    }

    public void setBetRadarInfo(BetradarInfoDto betRadarInfo) {
        this.betRadarInfo = betRadarInfo;
    }
}
