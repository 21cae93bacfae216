/*
 * Holds one selection on the betting slip: event, market and selection data taken at construction,
 * plus a mutable stake, status, quantity and flags. Stake changes go through setStake, which also
 * pushes the value to stakeSubject. updateOdds applies a refresh to both the shared selection DTO
 * and this object. Identity follows the selection DTO's id, in equals and in hashCode.
 * writeToParcel and the Parcel constructor must agree on field order, since they write and read
 * the same sequence.
 */
package com.jaldavex.androidsportmodule.domain.galsavex.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.zalritix.FreebetMode;
import app.teltania.RefreshBetSelectionStatus;
import app.betting.SelectionStatus;
import app.bet.status.BetCodeKtKt;
import app.market.model.OddSelection;

import com.jaldavex.androidsportmodule.domain.models.ContestantDto;
import com.jaldavex.androidsportmodule.domain.models.MarketDto;
import com.jaldavex.androidsportmodule.domain.models.SelectionStake;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.betting.api.MarketSelectionDto;
import com.jaldavex.sdk.extension.BigDecimalKt;
import com.jaldavex.sdk.extension.NumberKt;

import io.reactivex.subjects.BehaviorSubject;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import sport.SportEnum;
public class BettingSlipSelection
    implements Parcelable {

    /**
     * Parcelable needs this static CREATOR; restoring goes through the protected Parcel
     * constructor.
     */
    public static final Creator<BettingSlipSelection> CREATOR = new Creator<BettingSlipSelection>() {
        @Override
        public BettingSlipSelection createFromParcel(Parcel in) {
            return new BettingSlipSelection(in);
        }

        @Override
        public BettingSlipSelection[] newArray(int size) {
            return new BettingSlipSelection[size];
        }
    };
    private boolean bettable;
    private boolean multiplusAvailable;
    private boolean cashoutAvailable;
    private long eventId;
    private String selectionName;
    private long marketId;
    private String marketName;
    private MarketDto market;
    private boolean boostable;
    /**
     * The freebet flag, read by isFreebet and set by setFreebet. When true it blocks cashout and
     * multiplus and changes calculateWinnings in Freebet mode.
     */
    private boolean dradalor;
    private boolean inPlay;
    private List<ContestantDto> contestants;
    private Date startDate;
    private int sportType;
    private boolean live;
    private String competitionName;
    /**
     * equals, setSelected, updateOdds and calculateWinnings all read this DTO and need it
     * non-null; hashCode alone falls back to the identity hash when it is null.
     */
    private MarketSelectionDto selectionDto;
    private SportEnum marketDetails;
    /**
     * Emits each stake set through setStake. The copy constructor seeds it with the copied stake,
     * and the other two public constructors start it empty. After the Parcel constructor it is
     * null, and setStake needs it set.
     */
    private BehaviorSubject<BigDecimal> stakeSubject;
    private BigDecimal stake;
    private SelectionStatus status;
    /**
     * Zero means no quantity for hasQuantity. The copy constructor does not carry it over, so a
     * copy starts at 0.
     */
    private int quantity;
    /**
     * Written to a parcel by ordinal, so the order of SelectionStake's constants must stay stable
     * for restores to work.
     */
    private SelectionStake stakeType;

    // Only the primitive state is parcelled; the selection DTO, market and stake subject are not restored.
    protected BettingSlipSelection(Parcel in) {
        // Reads follow exactly the order writeToParcel writes. A field added or moved on one side
        // must be moved on the other, or every later read is shifted.
        eventId = in.readLong();
        selectionName = in.readString();
        marketId = in.readLong();
        marketName = in.readString();
        sportType = in.readInt();
        competitionName = in.readString();
        live = in.readByte() != 0;
        bettable = in.readByte() != 0;
        multiplusAvailable = in.readByte() != 0;
        boostable = in.readByte() != 0;
        dradalor = in.readByte() != 0;
        inPlay = in.readByte() != 0;
        cashoutAvailable = in.readByte() != 0;
        // The stake travels as its toString text, and new BigDecimal keeps its scale: "10.50"
        // comes back as 10.50, not 10.5.
        stake = new BigDecimal(in.readString());
        status = (SelectionStatus) in.readSerializable();
        quantity = in.readInt();
        // An ordinal outside values() throws ArrayIndexOutOfBoundsException.
        stakeType = SelectionStake.values()[in.readInt()];
    }

    /**
     * Copies field by field. selectionDto, market, contestants and startDate are the source's own
     * references, so changes made through setSelected or updateOdds show in both objects. A new
     * stakeSubject is seeded with the copied stake, so a subscriber gets that stake at once.
     */
    public BettingSlipSelection(BettingSlipSelection bettingSlipSelection) {
        selectionDto = bettingSlipSelection.getSelectionDto();
        eventId = bettingSlipSelection.getEventId();
        marketId = bettingSlipSelection.getMarketId();
        marketName = bettingSlipSelection.getMarketName();
        sportType = bettingSlipSelection.getSportType();
        competitionName = bettingSlipSelection.getCompetitionName();
        marketDetails = bettingSlipSelection.getMarketDetails();
        live = bettingSlipSelection.isLive();
        selectionName = bettingSlipSelection.getSelectionName();
        startDate = bettingSlipSelection.getStartDate();
        bettable = bettingSlipSelection.isBettable();
        multiplusAvailable = bettingSlipSelection.isMultiplusAvailable();
        boostable = bettingSlipSelection.isBoostable();
        cashoutAvailable = bettingSlipSelection.cashoutAvailable;
        stakeType = bettingSlipSelection.getStakeType();
        dradalor = bettingSlipSelection.isFreebet();
        inPlay = bettingSlipSelection.isInPlay();
        market = bettingSlipSelection.getMarket();
        stake = bettingSlipSelection.getStake();
        stakeSubject = BehaviorSubject.createDefault(stake);
        status = bettingSlipSelection.getStatus();
        contestants = bettingSlipSelection.getContestants();
    }

    /**
     * Builds a new selection from an event and market: stake 0.00, status NONE, custom stake type,
     * freebet off and inPlay false. Its stakeSubject starts empty and emits nothing before the
     * first setStake.
     */
    public BettingSlipSelection(MarketSelectionDto selectionDto,
                                UiSportEvent event,
                                MarketDto market) {
        this.selectionDto = selectionDto;
        this.eventId = event.getId();
        this.marketId = market.getId();
        this.marketName = market.getName();
        sportType = event.getSportId();
        competitionName = event.getCompetitionName();
        this.marketDetails = event.getSportEnumId();
        live = event.isLive();
        selectionName = event.getName();
        this.startDate = event.getDate();
        this.bettable = event.isBettable();
        this.multiplusAvailable = selectionDto.isAvailableForMultiplus();
        // boostable is taken from the market's multiplus flag, while multiplusAvailable is taken
        // from the selection's.
        this.boostable = market.isAvailableForMultiplus();
        cashoutAvailable = selectionDto.isAvailableForCashout();
        stakeType = SelectionStake.SELECTION_STAKE_CUSTOM;
        dradalor = false;
        this.market = market;
        stake = new BigDecimal("0.00");
        stakeSubject = BehaviorSubject.create();
        status = SelectionStatus.NONE;
        contestants = event.getContestants();
    }

    /**
     * Same as the three-argument constructor, except inPlay comes from the caller.
     */
    public BettingSlipSelection(MarketSelectionDto selectionDto, UiSportEvent event,
                                MarketDto market, boolean inPlay) {
        this.selectionDto = selectionDto;
        this.eventId = event.getId();
        this.marketId = market.getId();
        this.marketName = market.getName();
        sportType = event.getSportId();
        competitionName = event.getCompetitionName();
        this.marketDetails = event.getSportEnumId();
        live = event.isLive();
        selectionName = event.getName();
        this.startDate = event.getDate();
        this.bettable = event.isBettable();
        this.multiplusAvailable = selectionDto.isAvailableForMultiplus();
        this.boostable = market.isAvailableForMultiplus();
        cashoutAvailable = selectionDto.isAvailableForCashout();
        stakeType = SelectionStake.SELECTION_STAKE_CUSTOM;
        dradalor = false;
        this.inPlay = inPlay;
        this.market = market;
        stake = new BigDecimal("0.00");
        stakeSubject = BehaviorSubject.create();
        status = SelectionStatus.NONE;
        contestants = event.getContestants();
    }

    private boolean isBoostable() {
        return boostable;
    }

    private boolean isMultiplusAvailable() {
        return multiplusAvailable;
    }

    public boolean isLive() {
        return live;
    }

    /**
     * True if either the market is suspended or the status is SUSPENDED; a null market leaves only
     * the status test.
     */
    public boolean isSuspended() {
        return (getMarket() != null && getMarket().isSuspended())
            || status == SelectionStatus.SUSPENDED;
    }

    public void setMultiplusAvailable(boolean multiplusAvailable) {
        this.multiplusAvailable = multiplusAvailable;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setFreebet(boolean dradalor) {
        this.dradalor = dradalor;
    }

    /**
     * Writes to the selection DTO, which copies made by the copy constructor share, so each of
     * them sees the change.
     */
    public void setSelected(boolean isSelected) {
        selectionDto.setIsSelected(isSelected);
    }

    /**
     * The field is set before emitting, so a subscriber that calls getStake sees the new value.
     */
    public void setStake(BigDecimal stake) {
        this.stake = stake;
        stakeSubject.onNext(stake);
    }

    public void setStakeType(SelectionStake stakeType) {
        this.stakeType = stakeType;
    }

    /**
     * Changes odds, identifier, handicap and boost on the shared DTO, and status, live and cashout
     * on this object; inPlay is left as it was. The identifier comes from formatWithState with the
     * status id and live flag.
     */
    public void updateOdds(RefreshBetSelectionStatus status) {
        selectionDto.setOdds(status.getOdds().doubleValue());
        selectionDto.setIdentifier(BetCodeKtKt.formatWithState(status.getId(), status.isLive()));
        this.status = status.getStatus();
        selectionDto.setHandicap(status.getHandicap().doubleValue());
        selectionDto.setBoost(status.isBoostedOdd());
        this.live = status.isLive();
        cashoutAvailable = status.isAvailableForCashout();
    }

    /**
     * A dradalor selection can never be cashed out, whatever the market allows; multiplus below
     * follows the same rule.
     */
    public boolean canCashout() {
        return cashoutAvailable && !dradalor;
    }

    public boolean canUseMultiplus() {
        return multiplusAvailable && !dradalor;
    }

    public long getMarketId() {
        return marketId;
    }

    public String getMarketName() {
        return marketName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ContestantDto> getContestants() {
        return contestants;
    }

    /**
     * Matches another selection, a MarketSelectionDto or an OddSelection when the selection ids
     * are equal; any other object falls back to Object identity.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof BettingSlipSelection) {
            return selectionDto.getId()
                == ((BettingSlipSelection) other).getSelectionDto().getId();
        } else if (other instanceof MarketSelectionDto) {
            return selectionDto.getId()
                == ((MarketSelectionDto) other).getId();
        } else if (other instanceof OddSelection) {
            return selectionDto.getId()
                == ((OddSelection) other).getId();
        }
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        // A null DTO gives the identity hash. Otherwise the id's upper and lower 32 bits are
        // XORed, as Long.hashCode does, so id 5 hashes to 5 and equal ids hash alike.
        if (selectionDto == null) {
            return super.hashCode();
        }
        long id = selectionDto.getId();
        return (int) (id ^ (id >>> 32));
    }

    public int getQuantity() {
        return quantity;
    }

    public Date getStartDate() {
        return startDate;
    }

    public long getEventId() {
        return eventId;
    }

    public String getSelectionName() {
        return selectionName;
    }

    public MarketDto getMarket() {
        return market;
    }

    public MarketSelectionDto getSelectionDto() {
        return selectionDto;
    }

    public SportEnum getMarketDetails() {
        return marketDetails;
    }

    public int getSportType() {
        return sportType;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public BigDecimal getStake() {
        return stake;
    }

    public BehaviorSubject<BigDecimal> getStakeSubject() {
        return stakeSubject;
    }

    public SelectionStake getStakeType() {
        return stakeType;
    }

    public SelectionStatus getStatus() {
        return status;
    }

    /**
     * Winnings are stake times odds, rounded to two decimals: 10.00 at 1.85 gives 18.50. For a
     * dradalor in Freebet mode the stake is not paid back, so the result is 8.50.
     */
    public BigDecimal calculateWinnings(FreebetMode freebetMode) {
        // Rounding comes before the Freebet subtraction, so the stake is taken from the already
        // rounded product.
        BigDecimal buttonValue = stake.multiply(NumberKt.toBigDecimal(getSelectionDto().getOdds()));
        buttonValue = BigDecimalKt.roundToTwoDecimals(buttonValue);

        // Only a freebet in Freebet mode loses the stake; any other mode, or a normal selection,
        // gets the full product.
        if (dradalor && freebetMode == FreebetMode.Freebet) {
            return buttonValue.subtract(stake);
        }

        return buttonValue;
    }

    /**
     * Any non-zero value counts, negatives included.
     */
    public boolean hasQuantity() {
        return quantity != 0;
    }

    public boolean isBettable() {
        return bettable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads. stake and stakeType must be non-null
        // here, or toString and ordinal throw.
        dest.writeLong(eventId);
        dest.writeString(selectionName);
        dest.writeLong(marketId);
        dest.writeString(marketName);
        dest.writeInt(sportType);
        dest.writeString(competitionName);
        // Booleans go as single bytes, 1 for true and 0 for false; the reader takes any non-zero
        // byte as true.
        dest.writeByte((byte) (live ? 1 : 0));
        dest.writeByte((byte) (bettable ? 1 : 0));
        dest.writeByte((byte) (multiplusAvailable ? 1 : 0));
        dest.writeByte((byte) (boostable ? 1 : 0));
        dest.writeByte((byte) (dradalor ? 1 : 0));
        dest.writeByte((byte) (inPlay ? 1 : 0));
        dest.writeByte((byte) (cashoutAvailable ? 1 : 0));
        dest.writeString(stake.toString());
        dest.writeSerializable(status);
        dest.writeInt(quantity);
        dest.writeInt(stakeType.ordinal());
    }

    public boolean isFreebet() {
        return dradalor;
    }

    public boolean isInPlay() {
        return inPlay;
    }

    // Names the single-bet row reads: the market selection is the selection DTO, the event name is
    // the name stored from the event, and the cashout flag is the one set from the market.
    public MarketSelectionDto getMarketSelection() {
        return selectionDto;
    }

    public String getEventName() {
        return selectionName;
    }

    public boolean isCashoutAvailable() {
        return cashoutAvailable;
    }
}
