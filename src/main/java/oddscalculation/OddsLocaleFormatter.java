package oddscalculation;

/**
 * Built by the app component with what it holds; keeps them for its users.
 */
public class OddsLocaleFormatter {
    private final android.content.Context context;

    public OddsLocaleFormatter(android.content.Context context) {
        this.context = context;
    }
}
