package betsummary;

import app.ui2.StyledTextFactory;
import logging.ExceptionLogger;

/** The bet summary's view model; the component builds its factory (nothing calls that builder). */
public class BetSummaryViewModel {

    public static class Factory {
        private final BetSummaryRepository betSummaryRepository;
        private final ExceptionLogger exceptionLogger;
        private final StyledTextFactory styledTextFactory;

        public Factory(BetSummaryRepository betSummaryRepository, ExceptionLogger exceptionLogger, StyledTextFactory styledTextFactory) {
            this.betSummaryRepository = betSummaryRepository;
            this.exceptionLogger = exceptionLogger;
            this.styledTextFactory = styledTextFactory;
        }
    }
}
