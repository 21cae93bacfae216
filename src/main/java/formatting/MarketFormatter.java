package formatting;

/**
 * Built by the app component with what it holds; keeps them for its users.
 */
public class MarketFormatter {
    private final analytics2.RegistrationAnalytics registrationAnalytics;
    private final app.format.CurrencyFormatter currencyFormatter;
    private final formatting.SelectionFormatter selectionFormatter;

    public MarketFormatter(analytics2.RegistrationAnalytics registrationAnalytics, app.format.CurrencyFormatter currencyFormatter, formatting.SelectionFormatter selectionFormatter) {
        this.registrationAnalytics = registrationAnalytics;
        this.currencyFormatter = currencyFormatter;
        this.selectionFormatter = selectionFormatter;
    }
}
