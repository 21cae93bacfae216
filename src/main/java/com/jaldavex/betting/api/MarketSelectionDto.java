/*
 * Carries one betting market selection, with its odds, grid position, flags and trend, as a
 * Parcelable whose @Json fields take short JSON keys for Moshi. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order. The copy constructor mirrors every
 * field, and equals decides equality by id, odds, selection state and trend alone.
 */
package com.jaldavex.betting.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.squareup.moshi.Json;

import java.util.Map;
import java.util.Objects;

@Keep
public class MarketSelectionDto implements Parcelable {
    /**
     * Lets Android rebuild instances from a Parcel through the protected Parcel constructor;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<MarketSelectionDto> CREATOR = new Parcelable.Creator<MarketSelectionDto>() {
        @Override
        public MarketSelectionDto createFromParcel(Parcel source) {
            return new MarketSelectionDto(source);
        }

        @Override
        public MarketSelectionDto[] newArray(int size) {
            return new MarketSelectionDto[size];
        }
    };

    public enum BetTrend {
        INCREASE,
        DECREASE,
        NORMAL,
        SELECTED
    }

    private long id;
    private String identifier;
    private String name;
    private double odds;
    private int line;
    private int column;
    private Map<String, String> keys;
    @Json(name = "mtc")
    private String marketTypeCode;
    @Json(name = "iso")
    private boolean isSingleOnly;
    @Json(name = "iefb")
    private boolean isEligibleForMultiplus;
    @Json(name = "isBoostedOdd")
    private boolean isBoost;
    private boolean isOutright;
    private boolean isHotBet;
    private double handicap;
    @Json(name = "ihd")
    private boolean isHandicapDisplayed;
    /**
     * Client-side selection state, false by default. It travels through the parcel and the copy
     * constructor and takes part in equals.
     */
    private boolean mIsSelected = false;
    /**
     * Boxed so it can be null. readValue and writeValue carry that null through a parcel, and
     * equals compares it with Objects.equals.
     */
    private Integer betTrend;
    @Json(name = "iafc")
    private boolean isAvailableForCashout;
    @Json(name = "iafm")
    private boolean isAvailableForMultiplus;
    private int status;

    public MarketSelectionDto() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering or adding a field on
     * one side only shifts every later read onto the wrong bytes.
     */
    protected MarketSelectionDto(Parcel in) {
        this.id = in.readLong();
        this.identifier = in.readString();
        this.name = in.readString();
        this.odds = in.readDouble();
        this.line = in.readInt();
        this.column = in.readInt();
        this.marketTypeCode = in.readString();
        // Each boolean is stored as one byte, and any non-zero byte reads as true.
        this.isSingleOnly = in.readByte() != 0;
        this.isEligibleForMultiplus = in.readByte() != 0;
        this.isBoost = in.readByte() != 0;
        this.isOutright = in.readByte() != 0;
        this.isHotBet = in.readByte() != 0;
        this.handicap = in.readDouble();
        this.isHandicapDisplayed = in.readByte() != 0;
        this.mIsSelected = in.readByte() != 0;
        // readValue returns null when null was written, so a missing trend survives the round
        // trip.
        this.betTrend = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isAvailableForCashout = in.readByte() != 0;
        this.isAvailableForMultiplus = in.readByte() != 0;
        this.status = in.readInt();
    }

    /**
     * Copies another selection field by field. keys is assigned by reference, so both objects
     * share one map and a change made through either is seen by both.
     */
    public MarketSelectionDto(MarketSelectionDto source) {
        id = source.getId();
        identifier = source.getIdentifier();
        name = source.getName();
        odds = source.getOdds();
        line = source.getLine();
        column = source.getColumn();
        status = source.getStatus();
        keys = source.getKeys();
        marketTypeCode = source.getMarketTypeCode();
        isSingleOnly = source.isSingleOnly();
        isEligibleForMultiplus = source.isEligibleForMultiplus;
        isAvailableForCashout = source.isAvailableForCashout;
        isAvailableForMultiplus = source.isAvailableForMultiplus;
        isBoost = source.isBoost;
        isOutright = source.isOutright;
        isHotBet = source.isHotBet;

        mIsSelected = source.isSelected();

        handicap = source.getHandicap();
        isHandicapDisplayed = source.isHandicapDisplayed();

        betTrend = source.betTrend;
    }

    public int computeIndexListWithColumnsAndLines() {
        return (getColumn() * 10 + getLine());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Matches only on id, odds, selection state and trend. Name, line, column, keys and the
        // flags are ignored, so two selections that differ only in those fields compare equal.
        if (obj instanceof MarketSelectionDto) {
            MarketSelectionDto marketSelection = (MarketSelectionDto) obj;
            // Odds are compared with ==, so any change in the double, however small, makes the
            // selections unequal.
            return this.id == marketSelection.getId()
                    && marketSelection.getOdds() == odds
                    && marketSelection.isSelected() == mIsSelected
                    && Objects.equals(marketSelection.getBetTrend(), betTrend);
        } else {
            // For any other type, including null, this falls back to Object.equals, which tests
            // reference identity and is therefore false here.
            return super.equals(obj);
        }
    }

    /**
     * Returns null when no trend has been set or read.
     */
    public Integer getBetTrend() {
        return betTrend;
    }

    public int getColumn() {
        return column;
    }

    public double getHandicap() {
        return handicap;
    }

    public long getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Returns the stored map itself, so a caller that modifies it changes this selection's keys.
     */
    public Map<String, String> getKeys() {
        return keys;
    }

    public int getLine() {
        return line;
    }

    public String getMarketTypeCode() {
        return marketTypeCode;
    }

    public String getName() {
        return name;
    }

    public double getOdds() {
        return odds;
    }

    public int getStatus() {
        return status;
    }

    public boolean isAvailableForCashout() {
        return isAvailableForCashout;
    }

    public boolean isAvailableForMultiplus() {
        return isAvailableForMultiplus;
    }

    public boolean isBoost() {
        return isBoost;
    }

    public boolean isEligibleForMultiplus() {
        return isEligibleForMultiplus;
    }

    public boolean isHandicapDisplayed() {
        return isHandicapDisplayed;
    }

    public boolean isHotBet() {
        return isHotBet;
    }

    public boolean isOutright() {
        return isOutright;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public boolean isSingleOnly() {
        return isSingleOnly;
    }

    public void setBetTrend(Integer betTrend) {
        this.betTrend = betTrend;
    }

    public void setBoost(boolean boost) {
        isBoost = boost;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setHandicap(double handicap) {
        this.handicap = handicap;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdentifier(String value) {
        identifier = value;
    }

    public void setIsHotBet(boolean hotBet) {
        isHotBet = hotBet;
    }

    public void setIsSelected(boolean b) {
        mIsSelected = b;
    }

    public void setKeys(Map<String, String> keys) {
        this.keys = keys;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public void setMarketTypeCode(String marketTypeCode) {
        this.marketTypeCode = marketTypeCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOdds(double odds) {
        this.odds = odds;
    }

    public void setSingleOnly(boolean singleOnly) {
        isSingleOnly = singleOnly;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints every field, including keys and the selection flag, under the label
        // MarketSelection.
        return "MarketSelection{" +
                "id=" + id +
                ", identifier='" + identifier + '\'' +
                ", name='" + name + '\'' +
                ", odds=" + odds +
                ", line=" + line +
                ", column=" + column +
                ", keys=" + keys +
                ", marketTypeCode='" + marketTypeCode + '\'' +
                ", isSingleOnly=" + isSingleOnly +
                ", isEligibleForMultiplus=" + isEligibleForMultiplus +
                ", isBoost=" + isBoost +
                ", isOutright=" + isOutright +
                ", isHotBet=" + isHotBet +
                ", handicap=" + handicap +
                ", isHandicapDisplayed=" + isHandicapDisplayed +
                ", mIsSelected=" + mIsSelected +
                ", betTrend=" + betTrend +
                ", isAvailableForCashout=" + isAvailableForCashout +
                ", isAvailableForMultiplus=" + isAvailableForMultiplus +
                ", status=" + status +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout that the Parcel constructor reads back,
        // so keep both lists aligned when adding a field.
        dest.writeLong(this.id);
        dest.writeString(this.identifier);
        dest.writeString(this.name);
        dest.writeDouble(this.odds);
        dest.writeInt(this.line);
        dest.writeInt(this.column);
        dest.writeString(this.marketTypeCode);
        // Booleans are encoded as 1 or 0 bytes, matching the != 0 checks on the read side.
        dest.writeByte(this.isSingleOnly ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEligibleForMultiplus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBoost ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOutright ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHotBet ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.handicap);
        dest.writeByte(this.isHandicapDisplayed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsSelected ? (byte) 1 : (byte) 0);
        // writeValue is used instead of writeInt so that a null trend can be written and read back
        // as null.
        dest.writeValue(this.betTrend);
        dest.writeByte(this.isAvailableForCashout ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAvailableForMultiplus ? (byte) 1 : (byte) 0);
        dest.writeInt(this.status);
    }
}
