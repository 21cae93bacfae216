/*
 * Flat view model for one sport event, built from a SportEventDto and passed between Android
 * components as a Parcelable. The DTO constructor copies event, sport and competition fields,
 * copies the markets into two lists, and takes the first market as the main market. It also caches
 * that market's id, name, flags and selections in separate fields. Only the primitive and String
 * fields are written to a Parcel, so a rebuilt instance lacks date, contestants, live data,
 * markets and the sport enum. The paging id is the event id.
 */
package com.jaldavex.androidsportmodule.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaldavex.betting.api.MarketSelectionDto;
import com.jaldavex.match.api.BetradarInfoDto;
import com.jaldavex.sdk.paging.PagingItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import sport.SportEnum;
import sport.SportIdMapper;

public class UiSportEvent implements Parcelable, PagingItem {
    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays;
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<UiSportEvent> CREATOR = new Parcelable.Creator<UiSportEvent>() {
        @Override
        public UiSportEvent createFromParcel(Parcel source) {
            return new UiSportEvent(source);
        }

        @Override
        public UiSportEvent[] newArray(int size) {
            return new UiSportEvent[size];
        }
    };
    private long id;
    private int sportId;
    private String sportName;
    private SportEnum sportEnumId;
    private boolean hasLive;
    private boolean isLive;
    private long liveId;
    private boolean isOpen;
    private boolean hasLiveStreaming;
    private String eventName;
    private Date date;
    private String competitionName;
    private boolean competitionDisplayLogo;
    private int competitionId;
    private int openMarketCount;
    private boolean availableForCashout;
    private boolean hasNonMultiBoostMarkets;
    private List<ContestantDto> contestants;
    private String picture;
    private LiveData liveData;
    private long mainMarketId;
    private String mainMarketName;
    private boolean mainMarketIsSuspended;
    private boolean mainMarketIsAvailableForCashout;
    private boolean mainMarketIsAvailableForMultipleBoost;
    private boolean mainMarketIsEligibleForMultiplus;
    private boolean hasMainMarket;
    /**
     * Both lists start empty, so an event built with the no-arg or Parcel constructor returns
     * empty lists rather than null from getMarkets.
     */
    private List<MarketDto> markets = new ArrayList<>();
    private List<MarketDto> allMarkets = new ArrayList<>();
    private List<MarketSelectionDto> mainSelections;
    private MarketDto mainMarket;
    private boolean liveFlag;
    private BetradarInfoDto betRadarInfo;

    /**
     * Leaves every field at its default: hasMainMarket false, ids 0, strings and date null, market
     * lists empty.
     */
    public UiSportEvent() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in one method without the other shifts every later read and corrupts the object.
     * sportEnumId, date, contestants, picture-independent liveData, mainSelections, mainMarket and
     * betRadarInfo are never read here, so they stay null.
     */
    protected UiSportEvent(Parcel in) {
        id = in.readLong();
        sportId = in.readInt();
        sportName = in.readString();
        // Booleans travel as a single byte, written 1 or 0 and read back as true for any non-zero
        // value.
        hasLive = in.readByte() != 0;
        isLive = in.readByte() != 0;
        liveId = in.readLong();
        isOpen = in.readByte() != 0;
        hasLiveStreaming = in.readByte() != 0;
        eventName = in.readString();
        competitionName = in.readString();
        competitionDisplayLogo = in.readByte() != 0;
        competitionId = in.readInt();
        openMarketCount = in.readInt();
        availableForCashout = in.readByte() != 0;
        hasNonMultiBoostMarkets = in.readByte() != 0;
        picture = in.readString();
        mainMarketId = in.readLong();
        mainMarketName = in.readString();
        mainMarketIsSuspended = in.readByte() != 0;
        mainMarketIsAvailableForCashout = in.readByte() != 0;
        mainMarketIsAvailableForMultipleBoost = in.readByte() != 0;
        mainMarketIsEligibleForMultiplus = in.readByte() != 0;
        hasMainMarket = in.readByte() != 0;
        liveFlag = in.readByte() != 0;
    }

    /**
     * The DTO, its competition and that competition's sport must all be non-null, because they are
     * dereferenced without checks. sportEnumId is set after sportId because it is derived from it.
     */
    public UiSportEvent(SportEventDto sportEventDto) {
        id = sportEventDto.getId();
        sportId = sportEventDto.getCompetition().getSport().getId();
        sportName = sportEventDto.getCompetition().getSport().getName();
        hasLive = sportEventDto.hasLive();
        isOpen = sportEventDto.isOpen();
        isLive = sportEventDto.isLive();
        liveId = sportEventDto.getLiveId();
        hasLiveStreaming = sportEventDto.hasLiveStreaming();
        eventName = sportEventDto.getEventName();
        date = sportEventDto.getDate();
        // SportIdMapper turns the numeric sport id into the enum value that equals compares by
        // identity.
        sportEnumId = SportIdMapper.fromId(sportId);
        competitionName = sportEventDto.getCompetition().getName();
        competitionDisplayLogo = sportEventDto.getCompetition().getDisplayImage();
        competitionId = sportEventDto.getCompetition().getId();
        openMarketCount = sportEventDto.getOpenMarketCount();
        availableForCashout = sportEventDto.isAvailableForCashout();
        hasNonMultiBoostMarkets = sportEventDto.hasNonMultiBoostMarkets();
        contestants = sportEventDto.getContestants();
        picture = sportEventDto.getPicture();
        liveData = sportEventDto.getLiveData();
        betRadarInfo = sportEventDto.getBetRadarInfo();

        // Replaces the initial list with a fresh one, so allMarkets ends up empty when the DTO has
        // no markets.
        allMarkets = new ArrayList<>();
        // With a null or empty market list, nothing below runs. hasMainMarket stays false,
        // mainMarket and mainSelections stay null, and mainMarketId stays 0.
        if (sportEventDto.getMarkets() != null && sportEventDto.getMarkets().size() > 0) {
            for (MarketDto market : sportEventDto.getMarkets()) {
                // Each DTO market is copied twice, once into markets and once into allMarkets, so
                // the two lists do not share the same copy() result.
                markets.add(market.copy());
                allMarkets.add(market.copy());
            }
            // The first market is the main one. For DTO markets [A, B], mainMarket is the copy of
            // A held in markets, and mainMarketId is A's id.
            mainMarket = markets.get(0);

            if (mainMarket != null) {
                hasMainMarket = true;
                mainMarketId = mainMarket.getId();
                mainMarketName = mainMarket.getName();
                mainMarketIsSuspended = mainMarket.isSuspended();
                mainMarketIsAvailableForCashout = mainMarket.isAvailableForCashout();
                // The "multiple boost" field is filled from the market's isAvailableForMultiplus
                // flag.
                mainMarketIsAvailableForMultipleBoost = mainMarket.isAvailableForMultiplus();
                mainMarketIsEligibleForMultiplus = mainMarket.isEligibleForMultiplus();
                mainSelections = mainMarket.getSelections();
            } else {
                hasMainMarket = false;
            }
        }
    }

    public int getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    /**
     * Returns the DTO's contestant list itself, so changes made through it are seen by this event
     * and change its equals and hashCode results.
     */
    public List<ContestantDto> getContestants() {
        return contestants;
    }

    public Date getDate() {
        return date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return id;
    }

    /**
     * Compares every field except betRadarInfo, matching the field set hashCode uses. Two events
     * with the same id can therefore still differ when any flag, market or selection differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UiSportEvent that = (UiSportEvent) o;
        return id == that.id &&
                sportId == that.sportId &&
                hasLive == that.hasLive &&
                isLive == that.isLive &&
                liveId == that.liveId &&
                isOpen == that.isOpen &&
                hasLiveStreaming == that.hasLiveStreaming &&
                openMarketCount == that.openMarketCount &&
                availableForCashout == that.availableForCashout &&
                hasNonMultiBoostMarkets == that.hasNonMultiBoostMarkets &&
                mainMarketId == that.mainMarketId &&
                mainMarketIsSuspended == that.mainMarketIsSuspended &&
                mainMarketIsAvailableForCashout == that.mainMarketIsAvailableForCashout &&
                mainMarketIsAvailableForMultipleBoost == that.mainMarketIsAvailableForMultipleBoost &&
                mainMarketIsEligibleForMultiplus == that.mainMarketIsEligibleForMultiplus &&
                hasMainMarket == that.hasMainMarket &&
                liveFlag == that.liveFlag &&
                Objects.equals(sportName, that.sportName) &&
                sportEnumId == that.sportEnumId &&
                Objects.equals(eventName, that.eventName) &&
                Objects.equals(date, that.date) &&
                Objects.equals(competitionName, that.competitionName) &&
                competitionDisplayLogo == that.competitionDisplayLogo &&
                competitionId == that.competitionId &&
                Objects.equals(contestants, that.contestants) &&
                Objects.equals(picture, that.picture) &&
                Objects.equals(liveData, that.liveData) &&
                Objects.equals(mainMarketName, that.mainMarketName) &&
                Objects.equals(markets, that.markets) &&
                Objects.equals(allMarkets, that.allMarkets) &&
                Objects.equals(mainSelections, that.mainSelections) &&
                Objects.equals(mainMarket, that.mainMarket);
    }

    public MarketDto getMainMarket() {
        return mainMarket;
    }

    public List<MarketSelectionDto> getMainSelections() {
        return mainSelections;
    }

    public String getName() {
        return eventName;
    }

    /**
     * PagingItem identity is the event id alone, independent of equals.
     */
    @Override
    public long getPagingId() {
        return id;
    }

    /**
     * Returns the internal list; adding or removing markets here does not update mainMarket or the
     * cached main-market fields.
     */
    public List<MarketDto> getMarkets() {
        return markets;
    }

    /**
     * Hashes the same fields equals compares, betRadarInfo excluded, so equal events get equal
     * hashes as long as no list is mutated in between.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, sportId, sportName, sportEnumId, hasLive, isLive, liveId, isOpen, hasLiveStreaming, eventName, date, competitionName, competitionDisplayLogo,
                competitionId, openMarketCount, availableForCashout, hasNonMultiBoostMarkets, contestants, picture, liveData, mainMarketId, mainMarketName, mainMarketIsSuspended,
                mainMarketIsAvailableForCashout, mainMarketIsAvailableForMultipleBoost, mainMarketIsEligibleForMultiplus, hasMainMarket, markets, allMarkets, mainSelections,
                mainMarket, liveFlag);
    }

    public SportEnum getSportEnumId() {
        return sportEnumId;
    }

    public int getSportId() {
        return sportId;
    }

    public String getSportName() {
        return sportName;
    }

    public boolean hasLive() {
        return hasLive;
    }

    public boolean hasLiveStreaming() {
        return hasLiveStreaming;
    }

    public boolean hasMainMarket() {
        return hasMainMarket;
    }

    public boolean isLive() {
        return isLive;
    }

    /**
     * Reports isOpen; there is no other bettable state.
     */
    public boolean isBettable() {
        return isOpen;
    }

    /**
     * Unlike equals and hashCode, the text also includes betRadarInfo.
     */
    @Override
    public String toString() {
        return "UiSportEvent{" +
                "id=" + id +
                ", sportId=" + sportId +
                ", sportName='" + sportName + '\'' +
                ", sportEnumId=" + sportEnumId +
                ", hasLive=" + hasLive +
                ", isLive=" + isLive +
                ", liveId=" + liveId +
                ", isOpen=" + isOpen +
                ", hasLiveStreaming=" + hasLiveStreaming +
                ", name='" + eventName + '\'' +
                ", date=" + date +
                ", competitionName='" + competitionName + '\'' +
                ", competitionDisplayLogo='" + competitionDisplayLogo +
                ", competitionId='" + competitionId +
                ", openMarketCount=" + openMarketCount +
                ", isAvailableForCashout=" + availableForCashout +
                ", hasNonMultiplusMarkets=" + hasNonMultiBoostMarkets +
                ", contestants=" + contestants +
                ", picture='" + picture + '\'' +
                ", liveData=" + liveData +
                ", mainMarketId=" + mainMarketId +
                ", mainMarketName='" + mainMarketName + '\'' +
                ", mainMarketIsSuspended=" + mainMarketIsSuspended +
                ", mainMarketIsAvailableForCashout=" + mainMarketIsAvailableForCashout +
                ", mainMarketIsAvailableForMultipleBoost=" + mainMarketIsAvailableForMultipleBoost +
                ", mainMarketIsEligibleForMultiplus=" + mainMarketIsEligibleForMultiplus +
                ", hasMainMarket=" + hasMainMarket +
                ", mMarkets=" + markets +
                ", mAllMarkets=" + allMarkets +
                ", mainSelections=" + mainSelections +
                ", mainMarket=" + mainMarket +
                ", mLive=" + liveFlag +
                ", mBetRadarInfo=" + betRadarInfo +
                '}';
    }

    /**
     * Writes only primitives and Strings, in the order the Parcel constructor reads them back.
     * Objects such as date and the market lists are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.sportId);
        dest.writeString(this.sportName);
        dest.writeByte((byte) (this.hasLive ? 1 : 0));
        dest.writeByte((byte) (this.isLive ? 1 : 0));
        dest.writeLong(this.liveId);
        dest.writeByte((byte) (this.isOpen ? 1 : 0));
        dest.writeByte((byte) (this.hasLiveStreaming ? 1 : 0));
        dest.writeString(this.eventName);
        dest.writeString(this.competitionName);
        dest.writeByte((byte) (this.competitionDisplayLogo ? 1 : 0));
        dest.writeInt(this.competitionId);
        dest.writeInt(this.openMarketCount);
        dest.writeByte((byte) (this.availableForCashout ? 1 : 0));
        dest.writeByte((byte) (this.hasNonMultiBoostMarkets ? 1 : 0));
        dest.writeString(this.picture);
        dest.writeLong(this.mainMarketId);
        dest.writeString(this.mainMarketName);
        dest.writeByte((byte) (this.mainMarketIsSuspended ? 1 : 0));
        dest.writeByte((byte) (this.mainMarketIsAvailableForCashout ? 1 : 0));
        dest.writeByte((byte) (this.mainMarketIsAvailableForMultipleBoost ? 1 : 0));
        dest.writeByte((byte) (this.mainMarketIsEligibleForMultiplus ? 1 : 0));
        dest.writeByte((byte) (this.hasMainMarket ? 1 : 0));
        dest.writeByte((byte) (this.liveFlag ? 1 : 0));
    }
}
