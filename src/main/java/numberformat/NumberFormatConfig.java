package numberformat;

/**
 * Built by the app component with what it holds; keeps them for its users.
 */
public class NumberFormatConfig {
    public NumberFormatConfig() {
    }
}
