package formatting;

/**
 * Built by the app component with what it holds; keeps them for its users.
 */
public class SelectionFormatter {
    private final numberformat.NumberFormatter numberFormatter;

    public SelectionFormatter(numberformat.NumberFormatter numberFormatter) {
        this.numberFormatter = numberFormatter;
    }
}
