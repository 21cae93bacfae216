package betsummary;

/** The bet summary's repository; the component builds one per view model factory (nothing calls that builder). */
public class BetSummaryRepository {
}
