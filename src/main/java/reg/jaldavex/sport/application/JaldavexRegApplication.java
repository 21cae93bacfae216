/*
 * Answers JaldavexApplication's hooks with fixed values: a locale, a stake-preset odds provider,
 * and the currency formatter setup.
 */
package reg.jaldavex.sport.application;

import com.jaldavex.galsavex.domain.PredefinedStakesProvider;

import app.format.CurrencyFormatter;
import app.betting.BetTypeValues;
import app.betting.OddsProvider;

import java.util.Locale;

public class JaldavexRegApplication extends JaldavexApplication {
    /**
     * Empty language and country. It is made once per application object, so getLocale returns the
     * same instance on every call.
     */
    private final Locale locale = new Locale("", "");

    @Override
    protected Locale getLocale() {
        return locale;
    }

    /**
     * Each call builds a new provider. All three bet types get the same presets: 1.0, 2.0 and 5.0.
     */
    @Override
    protected OddsProvider predefinedStakesManager() {
        // builder created through its default-arguments constructor
        return new PredefinedStakesProvider(new BetTypeValues.Builder()
                .withSingleBet(1.0d, 2.0d, 5.0d)
                .withMultipleLiveBet(1.0d, 2.0d, 5.0d)
                .withSystemBet(1.0d, 2.0d, 5.0d)
                .build());
    }

    @Override
    protected void prepareBaseContext() {
        CurrencyFormatter.configure("", true);
    }
}
