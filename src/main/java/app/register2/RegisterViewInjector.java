/*
 * Declares injection entry points for the core registration screens and widgets. These are the
 * register activity, fragments for name, birthdate, gender, email, phone, username, password,
 * godfather, promo, opt-in and outro, and the field views they use. Each method receives an
 * Android component that already exists and supplies its dependencies, and the component cannot
 * use them until that method has run. RegisterFlowInjector extends this interface, so any flow
 * injector also covers these screens.
 */
package app.register2;

import com.jaldavex.register.RegisterActivity;
import com.jaldavex.register.ui.birthdate.RegisterBirthdateFragment;
import com.jaldavex.register.ui.email.RegisterEmailFragment;
import com.jaldavex.register.ui.firstname.RegisterFirstnameFieldView;
import com.jaldavex.register.ui.firstname.RegisterFirstnameFragment;
import com.jaldavex.register.ui.gender.RegisterGenderFragment;
import com.jaldavex.register.ui.godfather.RegisterGodfatherFragment;
import com.jaldavex.register.ui.name.RegisterLastnameFragment;
import com.jaldavex.register.ui.optin.RegisterOptinFragment;
import com.jaldavex.register.ui.outro.RegisterOutroFragment;
import com.jaldavex.register.ui.password.RegisterPasswordFragment;
import com.jaldavex.register.ui.phonenumber.RegisterPhoneNumberFragment;
import com.jaldavex.register.ui.promo.RegisterPromoFragment;
import com.jaldavex.register.ui.username.RegisterUsernameFragment;
import com.jaldavex.register.widget.addressfield.AddressFieldView;
import com.jaldavex.register.widget.countryfield.RegisterCountryFieldView;
import com.jaldavex.register.widget.godfatherfield.RegisterGodfatherFieldView;
import com.jaldavex.register.widget.phonenumber.PhoneNumberFieldView;
import com.jaldavex.register.widget.promofield.RegisterPromoFieldView;
import com.jaldavex.register.widget.tncfield.TermsAndConditionsView;
import com.jaldavex.register.widget.usernamefield.RegisterUsernameFieldView;

public interface RegisterViewInjector {
   /**
    * Field views and fragments have distinct methods, for example injectFirstnameField and
    * injectFirstnameFragment, so each needs its own call.
    */
   void injectAddressField(AddressFieldView view);

   void injectBirthdateFragment(RegisterBirthdateFragment fragment);

   void injectCountryField(RegisterCountryFieldView view);

   void injectEmailFragment(RegisterEmailFragment fragment);

   void injectFirstnameField(RegisterFirstnameFieldView view);

   void injectFirstnameFragment(RegisterFirstnameFragment fragment);

   void injectGenderFragment(RegisterGenderFragment fragment);

   void injectGodfatherField(RegisterGodfatherFieldView view);

   void injectGodfatherFragment(RegisterGodfatherFragment fragment);

   void injectLastnameFragment(RegisterLastnameFragment fragment);

   void injectOptinFragment(RegisterOptinFragment fragment);

   void injectOutroFragment(RegisterOutroFragment fragment);

   void injectPasswordFragment(RegisterPasswordFragment fragment);

   void injectPhoneNumberField(PhoneNumberFieldView view);

   void injectPhoneNumberFragment(RegisterPhoneNumberFragment fragment);

   void injectPromoField(RegisterPromoFieldView view);

   void injectPromoFragment(RegisterPromoFragment fragment);

   /**
    * The activity hosting the core flow is injected through this method.
    */
   void injectRegisterActivity(RegisterActivity activity);

   /**
    * The terms and conditions view is the only widget here without a matching fragment method.
    */
   void injectTermsAndConditionsView(TermsAndConditionsView view);

   void injectUsernameField(RegisterUsernameFieldView view);

   void injectUsernameFragment(RegisterUsernameFragment fragment);
}
