package app.footer;

/**
 * The application hands out the footer's component through this.
 */
public interface FooterInjector {
    FooterComponent getFooterInjector();
}
