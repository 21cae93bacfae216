package registerform;

/**
 * Built by the app component with what it holds; keeps them for its users.
 */
public class AddressFormatter {
    public AddressFormatter() {
    }
}
