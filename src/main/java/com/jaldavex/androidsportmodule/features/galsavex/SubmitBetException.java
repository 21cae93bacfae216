/*
 * Reports a failed bet submission as a numeric mode with an optional error code and message. Two
 * constructors take these values directly, and the third derives them from a place-bets summary's
 * error list.
 */
package com.jaldavex.androidsportmodule.features.galsavex;

import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.placebet.models.BetErrorDto;
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseDto;
import com.jaldavex.androidsportmodule.domain.ixriza.ReOfferData;

import app.galsavex.model.PlaceBetsResponseSummary;

import app.betting.BetChangeType;

import java.util.List;

/**
 * Carries an exception mode plus an optional bet error code and message. The public ixriza fields
 * are left null by every constructor.
 */
public class SubmitBetException extends Exception {
    public PlaceBetsResponseDto reOfferResponseInError;
    public BetChangeType reOfferType;
    public ReOfferData reOfferData;

    private int mExceptionMode;

    private String mBetErrorMessage;
    private int mBetErrorCode;

    private List<BettingSlipSelection> mBettingSlipSelections;

    public SubmitBetException(int exceptionMode) {
        mExceptionMode = exceptionMode;
    }

    public SubmitBetException(int exceptionMode, String betErrorMessage, Integer betErrorCode) {
        mExceptionMode = exceptionMode;
        mBetErrorMessage = betErrorMessage;
        // A null code is stored as 0, so callers cannot tell it from the single-argument
        // constructor's default.
        mBetErrorCode = betErrorCode == null ? 0 : betErrorCode;
    }

    public SubmitBetException(PlaceBetsResponseSummary placeBetsResponseSummary, List<BettingSlipSelection> bettingSlipSelections) {
        // Only this constructor keeps the selections; the other constructors leave them null.
        mBettingSlipSelections = bettingSlipSelections;

        // Exactly one error gives mode 3 with that error's code and user message; zero or several
        // errors, e.g. two, give mode 5 with code 0 and a null message.
        if (placeBetsResponseSummary.getErrors().size() == 1) {
            BetErrorDto betError = placeBetsResponseSummary.getErrors().get(0).getBetError();
            mBetErrorCode = betError.getCode();
            mBetErrorMessage = betError.getUserMessage();
            mExceptionMode = 3;
        } else {
            mExceptionMode = 5;
        }
    }

    public int getBetErrorCode() {
        return mBetErrorCode;
    }

    public String getBetErrorMessage() {
        return mBetErrorMessage;
    }

    public int getExceptionMode()
    {
        return mExceptionMode;
    }

    @Override
    public String toString() {
        // Includes code, message and mode, but not the selections or the ixriza fields.
        return "SubmitBetException{" +
            "mBetErrorCode=" + mBetErrorCode +
            ", mBetErrorMessage='" + mBetErrorMessage + '\'' +
            ", mExceptionMode=" + mExceptionMode +
            '}';
    }
}
