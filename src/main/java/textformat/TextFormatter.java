package textformat;

/**
 * Built by the app component with what it holds; keeps them for its users.
 */
public class TextFormatter {
    private final app.ui2.ResourceProvider resourceProvider;

    public TextFormatter(app.ui2.ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }
}
