/*
 * Adds injection entry points for the extra registration screens and widgets to the base
 * RegisterViewInjector. These cover the address, district and town, civil and tax identity, IBAN,
 * job, nationality, post code and the regulation activity. Each method takes an Android fragment,
 * view or activity that already exists and fills in its dependencies. An implementation must
 * supply every method here as well as every method it inherits.
 */
package app.register2;

import com.jaldavex.register.ui.RegulationActivity;
import com.jaldavex.register.ui.address.RegisterAddressDistrictFragment;
import com.jaldavex.register.ui.address.RegisterAddressFragment;
import com.jaldavex.register.ui.address.RegisterAddressTownFragment;
import com.jaldavex.register.ui.iban.RegisterIbanFragment;
import com.jaldavex.register.ui.identity.civilid.RegisterNonPortugueseCivilIdFragment;
import com.jaldavex.register.ui.identity.civilid.RegisterPortugueseCivilIdFragment;
import com.jaldavex.register.ui.identity.taxid.RegisterTaxIdFragment;
import com.jaldavex.register.ui.job.RegisterJobFragment;
import com.jaldavex.register.ui.nationality.RegisterNationalityFragment;
import com.jaldavex.register.widget.districtfield.RegisterDistrictFieldView;
import com.jaldavex.register.widget.identity.civilidfield.RegisterCivilIdFieldView;
import com.jaldavex.register.widget.identity.taxidfield.RegisterTaxIdFieldView;
import com.jaldavex.register.widget.postcodefield.RegisterPostCodeFieldView;

public interface RegisterFlowInjector extends RegisterViewInjector {
   /**
    * Each address step has its own entry point: the district fragment here, then the address and
    * town fragments below.
    */
   void injectAddressDistrictFragment(RegisterAddressDistrictFragment fragment);

   void injectAddressFragment(RegisterAddressFragment fragment);

   void injectAddressTownFragment(RegisterAddressTownFragment fragment);

   /**
    * The town field (the address change's town, with its search): its view model factory.
    */
   void injectTownField(app.register.suggestion.TownAutoCompleteView view);

   /**
    * Field widgets have entry points apart from the screens that show them. Injecting a fragment
    * and injecting its field view are separate calls.
    */
   void injectCivilIdField(RegisterCivilIdFieldView view);

   void injectDistrictField(RegisterDistrictFieldView view);

   void injectIbanFragment(RegisterIbanFragment fragment);

   void injectJobFragment(RegisterJobFragment fragment);

   void injectNationalityFragment(RegisterNationalityFragment fragment);

   /**
    * Portuguese and non-Portuguese civil ID screens are separate fragment types, so each has its
    * own injection method.
    */
   void injectNonPortugueseCivilIdFragment(RegisterNonPortugueseCivilIdFragment fragment);

   void injectPortugueseCivilIdFragment(RegisterPortugueseCivilIdFragment fragment);

   void injectPostCodeField(RegisterPostCodeFieldView view);

   /**
    * The regulation activity is injected here. The base RegisterActivity is injected through the
    * inherited method.
    */
   void injectRegulationActivity(RegulationActivity activity);

   void injectTaxIdField(RegisterTaxIdFieldView view);

   void injectTaxIdFragment(RegisterTaxIdFragment fragment);
}
