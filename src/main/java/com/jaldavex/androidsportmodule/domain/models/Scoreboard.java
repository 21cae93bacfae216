/*
 * Holds the live state of one match (identifiers, display status, timing, scores, cards, scorers
 * and feature flags) and carries it between Android components as a Parcelable. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must always
 * change together. extraData, penaltyScore and both scorer lists are not written to the parcel, so
 * they come back null after a round trip. Several availability checks combine a stored flag with
 * the presence of betRadarInfo or of live facts in extraData. Card action lists are reduced to
 * yellow and red counts on request.
 */
package com.jaldavex.androidsportmodule.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.jaldavex.androidsportmodule.domain.evtavio.api.v3.LiveExtraDataDto;
import com.jaldavex.match.api.BetradarInfoDto;
import com.jaldavex.scoreboard.dto.PenaltyScoreDto;

import java.util.List;
import java.util.Objects;

@Keep
public class Scoreboard implements Parcelable {

    /**
     * Boxed so an absent id stays null; it is parcelled with writeValue, which also keeps null.
     */
    private Long liveId;

    private Integer sportId;

    private String type;

    /**
     * Holds one of the LIVE_DISPLAY_STATUS_* values; isSuspended compares it against
     * LIVE_DISPLAY_STATUS_SUSPENDED (3).
     */
    private int liveDisplayStatus;

    private String beginDate;

    private String caption;

    /**
     * May be null; getElapsedTime turns null into 0, while getPeriodFullTime returns its value
     * unchanged, including null.
     */
    private Integer elapsedTime;

    private Integer periodFullTime;

    private int scoreboardType;

    private GameScoreDto gameScore;

    private int server;

    private boolean isRestricted;

    private List<CardActionDto> cardActionsForTeam1;

    private List<CardActionDto> cardActionsForTeam2;

    /**
     * Not read by isAreCommentsAvailable, which derives its answer from betRadarInfo and
     * extraData, but it is still parcelled and compared in equals.
     */
    private boolean areCommentsAvailable;

    private boolean isLineupAvailable;

    private boolean areStatisticsAvailable;

    private int pointMention;

    private int gamePointIndex;

    private List<PeriodScoreDto> endedPeriodScores;

    private PeriodScoreDto periodScore;

    private ScoreDto totalScore;

    /**
     * A non-null value switches on comments, statistics, lineup and the animated scoreboard,
     * whatever the stored flags hold.
     */
    private BetradarInfoDto betRadarInfo;

    private int periodType;

    private String varInformation;

    /**
     * Not written to the parcel, so a copy rebuilt from a Parcel has null here and
     * hasJaldavexComments returns false for it.
     */
    private LiveExtraDataDto extraData;

    private PenaltyScoreDto penaltyScore;

    private List<ScorerDto> scorersForTeam1;

    private List<ScorerDto> scorersForTeam2;

    private String dangerState;

    public static final int POINT = 0;
    public static final int TIE_BREAK = 1;
    public static final int SUPER_TIE_BREAK = 2;

    public static final int LIVE_DISPLAY_STATUS_RUNNING = 0;
    public static final int LIVE_DISPLAY_STATUS_STARTED = 1;
    public static final int LIVE_DISPLAY_STATUS_ENDED = 2;
    public static final int LIVE_DISPLAY_STATUS_SUSPENDED = 3;

    public Scoreboard() {

    }


    /**
     * Each read must match the type and position of the matching write in writeToParcel; swapping
     * two reads shifts every later field. Booleans come back from a single byte, where any
     * non-zero value means true. readValue restores the boxed Long and Integer fields, including
     * null. Fields that writeToParcel skips keep their default of null.
     */
    protected Scoreboard(Parcel in) {
        liveId = (Long) in.readValue(Long.class.getClassLoader());
        sportId = (Integer) in.readValue(Integer.class.getClassLoader());
        type = in.readString();
        liveDisplayStatus = in.readInt();
        beginDate = in.readString();
        caption = in.readString();
        elapsedTime = (Integer) in.readValue(Integer.class.getClassLoader());
        periodFullTime = (Integer) in.readValue(Integer.class.getClassLoader());
        scoreboardType = in.readInt();
        gameScore = in.readParcelable(GameScoreDto.class.getClassLoader());
        server = in.readInt();
        isRestricted = in.readByte() != 0;
        cardActionsForTeam1 = in.createTypedArrayList(CardActionDto.CREATOR);
        cardActionsForTeam2 = in.createTypedArrayList(CardActionDto.CREATOR);
        areCommentsAvailable = in.readByte() != 0;
        isLineupAvailable = in.readByte() != 0;
        areStatisticsAvailable = in.readByte() != 0;
        pointMention = in.readInt();
        gamePointIndex = in.readInt();
        endedPeriodScores = in.createTypedArrayList(PeriodScoreDto.CREATOR);
        periodScore = in.readParcelable(PeriodScoreDto.class.getClassLoader());
        totalScore = in.readParcelable(ScoreDto.class.getClassLoader());
        betRadarInfo = in.readParcelable(BetradarInfoDto.class.getClassLoader());
        periodType = in.readInt();
        dangerState = in.readString();
        varInformation = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild Scoreboard instances from
     * a Parcel.
     */
    public static final Creator<Scoreboard> CREATOR = new Creator<Scoreboard>() {
        @Override
        public Scoreboard createFromParcel(Parcel in) {
            return new Scoreboard(in);
        }

        @Override
        public Scoreboard[] newArray(int size) {
            return new Scoreboard[size];
        }
    };

    public Long getLiveId() {
        return liveId;
    }

    public Integer getSportId() {
        return sportId;
    }

    public String getType() {
        return type;
    }

    public int getLiveDisplayStatus() {
        return liveDisplayStatus;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getCaption() {
        return caption;
    }

    /**
     * Unboxes with a default, so an unset time reads as 0 rather than throwing:
     * setElapsedTime(null) followed by this call gives 0.
     */
    public int getElapsedTime() {
        return elapsedTime != null ? elapsedTime : 0;
    }

    public Integer getPeriodFullTime() {
        return periodFullTime;
    }

    public int getScoreboardType() {
        return scoreboardType;
    }

    public GameScoreDto getGameScore() {
        return gameScore;
    }

    public int getServer() {
        return server;
    }

    public boolean isRestricted() {
        return isRestricted;
    }

    /**
     * True when betRadarInfo is present or extraData has at least one live fact. For example,
     * betRadarInfo null and an empty live-fact list gives false.
     */
    public boolean isAreCommentsAvailable() {
        return betRadarInfo != null || hasJaldavexComments();
    }

    public int getPointMention() {
        return pointMention;
    }

    public int getGamePointIndex() {
        return gamePointIndex;
    }

    public PenaltyScoreDto getPenaltyScore() {
        return penaltyScore;
    }

    public List<PeriodScoreDto> getEndedPeriodScores() {
        return endedPeriodScores;
    }

    public PeriodScoreDto getPeriodScore() {
        return periodScore;
    }

    public ScoreDto getTotalScore() {
        return totalScore;
    }

    public BetradarInfoDto getBetRadarInfo() {
        return betRadarInfo;
    }

    public int getPeriodType() {
        return periodType;
    }

    public String getVarInformation() {
        return varInformation;
    }

    public LiveExtraDataDto getExtraData() {
        return extraData;
    }

    public List<ScorerDto> getScorersForTeam1() {
        return scorersForTeam1;
    }

    public List<ScorerDto> getScorersForTeam2() {
        return scorersForTeam2;
    }

    public String getDangerState() {
        return dangerState;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    public void setSportId(Integer sportId) {
        this.sportId = sportId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLiveDisplayStatus(int liveDisplayStatus) {
        this.liveDisplayStatus = liveDisplayStatus;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setElapsedTime(Integer elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setPeriodFullTime(Integer periodFullTime) {
        this.periodFullTime = periodFullTime;
    }

    public void setScoreboardType(int scoreboardType) {
        this.scoreboardType = scoreboardType;
    }

    public void setGameScore(GameScoreDto gameScore) {
        this.gameScore = gameScore;
    }

    public void setServer(int server) {
        this.server = server;
    }

    public void setRestricted(boolean restricted) {
        isRestricted = restricted;
    }

    public void setPointMention(int pointMention) {
        this.pointMention = pointMention;
    }

    public void setGamePointIndex(int gamePointIndex) {
        this.gamePointIndex = gamePointIndex;
    }

    public void setPenaltyScore(PenaltyScoreDto scoreDto) {
        this.penaltyScore = scoreDto;
    }

    public void setEndedPeriodScores(List<PeriodScoreDto> scoreDtos) {
        this.endedPeriodScores = scoreDtos;
    }

    public void setPeriodScore(PeriodScoreDto periodScore) {
        this.periodScore = periodScore;
    }

    public void setTotalScore(ScoreDto totalScore) {
        this.totalScore = totalScore;
    }

    public void setPeriodType(int periodType) {
        this.periodType = periodType;
    }

    public void setVarInformation(String varInformation) {
        this.varInformation = varInformation;
    }

    public void setExtraData(LiveExtraDataDto extraData) {
        this.extraData = extraData;
    }

    public void setDangerState(String dangerState) {
        this.dangerState = dangerState;
    }

    /**
     * Hashes the same fields that equals compares. varInformation, extraData and penaltyScore are
     * in neither, so two scoreboards that differ only in those fields are equal and have the same
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(liveId, sportId, type, liveDisplayStatus, beginDate, caption, elapsedTime,
                periodFullTime, scoreboardType, gameScore, server, isRestricted,
                cardActionsForTeam1, cardActionsForTeam2, areCommentsAvailable, isLineupAvailable,
                areStatisticsAvailable, pointMention, gamePointIndex, endedPeriodScores,
                periodScore, totalScore, betRadarInfo, periodType, scorersForTeam1, scorersForTeam2, dangerState);
    }

    /**
     * getClass() is used instead of instanceof, so an instance of a subclass is never equal to a
     * plain Scoreboard. Primitives are compared with ==. liveDisplayStatus goes through
     * Objects.equals after autoboxing, which gives the same result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Scoreboard that = (Scoreboard) o;
        return scoreboardType == that.scoreboardType &&
                server == that.server &&
                isRestricted == that.isRestricted &&
                areCommentsAvailable == that.areCommentsAvailable &&
                isLineupAvailable == that.isLineupAvailable &&
                areStatisticsAvailable == that.areStatisticsAvailable &&
                pointMention == that.pointMention &&
                gamePointIndex == that.gamePointIndex &&
                periodType == that.periodType &&
                Objects.equals(liveId, that.liveId) &&
                Objects.equals(sportId, that.sportId) &&
                Objects.equals(type, that.type) &&
                Objects.equals(liveDisplayStatus, that.liveDisplayStatus) &&
                Objects.equals(beginDate, that.beginDate) &&
                Objects.equals(caption, that.caption) &&
                Objects.equals(elapsedTime, that.elapsedTime) &&
                Objects.equals(periodFullTime, that.periodFullTime) &&
                Objects.equals(gameScore, that.gameScore) &&
                Objects.equals(cardActionsForTeam1, that.cardActionsForTeam1) &&
                Objects.equals(cardActionsForTeam2, that.cardActionsForTeam2) &&
                Objects.equals(endedPeriodScores, that.endedPeriodScores) &&
                Objects.equals(periodScore, that.periodScore) &&
                Objects.equals(totalScore, that.totalScore) &&
                Objects.equals(betRadarInfo, that.betRadarInfo) &&
                Objects.equals(scorersForTeam1, that.scorersForTeam1) &&
                Objects.equals(scorersForTeam2, that.scorersForTeam2) &&
                Objects.equals(dangerState, that.dangerState);
    }

    /**
     * Lists the fields used by equals; varInformation, extraData and penaltyScore do not appear.
     */
    @NonNull
    @Override
    public String toString() {
        return "Scoreboard{" +
                "liveId=" + liveId +
                ", sportId=" + sportId +
                ", type='" + type + '\'' +
                ", liveDisplayStatus='" + liveDisplayStatus + '\'' +
                ", beginDate='" + beginDate + '\'' +
                ", caption='" + caption + '\'' +
                ", elapsedTime=" + elapsedTime +
                ", periodFullTime=" + periodFullTime +
                ", scoreboardType=" + scoreboardType +
                ", gameScore=" + gameScore +
                ", server=" + server +
                ", isRestricted=" + isRestricted +
                ", cardActionsForTeam1=" + cardActionsForTeam1 +
                ", cardActionsForTeam2=" + cardActionsForTeam2 +
                ", areCommentsAvailable=" + areCommentsAvailable +
                ", isLineupAvailable=" + isLineupAvailable +
                ", areStatisticsAvailable=" + areStatisticsAvailable +
                ", pointMention=" + pointMention +
                ", gamePointIndex=" + gamePointIndex +
                ", endedPeriodScores=" + endedPeriodScores +
                ", periodScore=" + periodScore +
                ", totalScore=" + totalScore +
                ", betRadarInfo=" + betRadarInfo +
                ", periodType=" + periodType +
                ", scorersForTeam1=" + scorersForTeam1 +
                ", scorersForTeam2=" + scorersForTeam2 +
                ", dangerState=" + dangerState +
                '}';
    }

    /**
     * The checks run in order, so getLiveFacts is only called once extraData is known to be
     * non-null. A null list and an empty list both give false.
     */
    public boolean hasJaldavexComments() {

        return extraData != null
                && extraData.getLiveFacts() != null
                && !extraData.getLiveFacts().isEmpty();
    }

    /**
     * The stored flag and betRadarInfo are OR-ed, so setting betRadarInfo turns statistics on even
     * when the flag is false.
     */
    public boolean isStatisticsAvailable() {
        return areStatisticsAvailable || betRadarInfo != null;
    }

    /**
     * Follows the same rule as isStatisticsAvailable: the stored flag or the presence of
     * betRadarInfo.
     */
    public boolean isLineupAvailable() {
        return isLineupAvailable || betRadarInfo != null;
    }

    public boolean isAnimatedScoreboardAvailable() {
        return betRadarInfo != null;
    }

    /**
     * True only for status 3; the running, started and ended states all give false.
     */
    public boolean isSuspended() {
        return LIVE_DISPLAY_STATUS_SUSPENDED == liveDisplayStatus;
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the read order of the Parcel constructor exactly. writeValue tags the boxed
     * fields so that null survives. A null list passed to writeTypedList is read back as null by
     * createTypedArrayList. Booleans are written as a byte holding 1 or 0.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(liveId);
        dest.writeValue(sportId);
        dest.writeString(type);
        dest.writeInt(liveDisplayStatus);
        dest.writeString(beginDate);
        dest.writeString(caption);
        dest.writeValue(elapsedTime);
        dest.writeValue(periodFullTime);
        dest.writeInt(scoreboardType);
        dest.writeParcelable(gameScore, flags);
        dest.writeInt(server);
        dest.writeByte((byte) (isRestricted ? 1 : 0));
        dest.writeTypedList(cardActionsForTeam1);
        dest.writeTypedList(cardActionsForTeam2);
        dest.writeByte((byte) (areCommentsAvailable ? 1 : 0));
        dest.writeByte((byte) (isLineupAvailable ? 1 : 0));
        dest.writeByte((byte) (areStatisticsAvailable ? 1 : 0));
        dest.writeInt(pointMention);
        dest.writeInt(gamePointIndex);
        dest.writeTypedList(endedPeriodScores);
        dest.writeParcelable(periodScore, flags);
        dest.writeParcelable(totalScore, flags);
        dest.writeParcelable(betRadarInfo, flags);
        dest.writeInt(periodType);
        dest.writeString(dangerState);
        dest.writeString(varInformation);
    }

    /**
     * Package-private helper. Returns null for a null list rather than a zero pair. Otherwise it
     * counts each card by color, with yellow in the first slot and red in the second. Other colors
     * and a null color match neither constant and are skipped. For example, [YELLOW, RED, YELLOW]
     * gives (2, 1).
     */
    IntPair getTeamCardsCount(List<CardActionDto> cardActions){
        if(cardActions == null){
            return null;
        }
        int yellowCardsCount = 0;
        int redCardsCount = 0;
        for (CardActionDto cardAction : cardActions) {
            if (CardActionDto.CardColorDto.YELLOW.equals(cardAction.getCardColor())){
                yellowCardsCount++;
            } else if (CardActionDto.CardColorDto.RED.equals(cardAction.getCardColor())){
                redCardsCount++;
            }
        }

        return new IntPair(yellowCardsCount, redCardsCount);
    }

    /**
     * Passes null through when team 1 has no card action list.
     */
    public IntPair getTeam1CardsCount() {
        return getTeamCardsCount(cardActionsForTeam1);
    }

    /**
     * Works the same way as getTeam1CardsCount, but for team 2.
     */
    public IntPair getTeam2CardsCount() {
        return getTeamCardsCount(cardActionsForTeam2);
    }
}
