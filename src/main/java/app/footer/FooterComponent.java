package app.footer;

import com.jaldavex.footer.ui.FooterHelpView;
import com.jaldavex.footer.ui.FooterLinksView;
import com.jaldavex.footer.ui.FooterView;

/**
 * Injects the footer views (the app's component implements it).
 */
public interface FooterComponent {
    void injectFooterView(FooterView view);

    void injectFooterHelpView(FooterHelpView view);

    void injectFooterLinksView(FooterLinksView view);
}
