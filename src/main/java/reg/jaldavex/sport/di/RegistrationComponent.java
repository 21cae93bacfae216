/*
 * Declares injection for two targets; Java picks the overload from the argument's compile-time
 * type.
 */
package reg.jaldavex.sport.di;

import reg.jaldavex.sport.features.footer.FooterComplianceRegView;
import reg.jaldavex.sport.features.register.ThankYouRegisterActivity;

public interface RegistrationComponent {

    void inject(ThankYouRegisterActivity thankYouRegisterActivityInstance);

    void inject(FooterComplianceRegView footerComplianceViewInstance);
}
