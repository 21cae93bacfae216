/*
 * Callback that receives an IbanFieldView once that field is ready.
 */
package iban;

import com.jaldavex.iban.field.IbanFieldView;

public interface IbanFieldListener {

    void onIbanFieldReady(IbanFieldView ibanFieldView);

}
