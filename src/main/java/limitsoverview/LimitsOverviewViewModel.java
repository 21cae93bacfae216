/*
 * Gathers the ten services the limits overview screen works with, from the user session, balance
 * and formatting to responsible gaming, analytics, config and a clock. The constructor keeps each
 * one in a final field.
 */
package limitsoverview;

import android.app.Application;

import analytics.AnalyticsManager;
import app.ui2.ResourceProvider;
import balance2.BalanceManager;
import clock.SystemClock;
import com.jaldavex.user.UserSessionManager;
import limits.LimitFormatter;
import limits.LimitsConfig;
import responsiblegaming.ResponsibleGamingRepository;
import responsiblegaming.ResponsibleGamingTracker;

/** The limits overview's view model; the component builds it (nothing calls that builder). */
public class LimitsOverviewViewModel {
    /**
     * All ten fields are final and are set only in the constructor, so the view model's
     * dependencies can't change once it is built. None of them is checked for null.
     */
    private final UserSessionManager userSessionManager;
    private final BalanceManager balanceManager;
    private final Application application;
    private final LimitFormatter limitFormatter;
    private final ResourceProvider resourceProvider;
    private final AnalyticsManager analyticsManager;
    private final ResponsibleGamingRepository responsibleGamingRepository;
    private final ResponsibleGamingTracker responsibleGamingTracker;
    private final LimitsConfig limitsConfig;
    private final SystemClock clock;

    /**
     * Java passes these arguments by position, so reordering parameters of the same type would
     * still compile at every call site. Keep each caller's argument order in step with this list.
     */
    public LimitsOverviewViewModel(UserSessionManager userSessionManager, BalanceManager balanceManager, Application application,
            LimitFormatter limitFormatter, ResourceProvider resourceProvider, AnalyticsManager analyticsManager,
            ResponsibleGamingRepository responsibleGamingRepository, ResponsibleGamingTracker responsibleGamingTracker,
            LimitsConfig limitsConfig, SystemClock clock) {
        this.userSessionManager = userSessionManager;
        this.balanceManager = balanceManager;
        this.application = application;
        this.limitFormatter = limitFormatter;
        this.resourceProvider = resourceProvider;
        this.analyticsManager = analyticsManager;
        this.responsibleGamingRepository = responsibleGamingRepository;
        this.responsibleGamingTracker = responsibleGamingTracker;
        this.limitsConfig = limitsConfig;
        this.clock = clock;
    }
}
