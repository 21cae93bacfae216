package numberformat;

/**
 * Built by the app component with what it holds; keeps them for its users.
 */
public class NumberFormatter {
    private final numberformat.NumberFormatConfig numberFormatConfig;

    public NumberFormatter(numberformat.NumberFormatConfig numberFormatConfig) {
        this.numberFormatConfig = numberFormatConfig;
    }
}
