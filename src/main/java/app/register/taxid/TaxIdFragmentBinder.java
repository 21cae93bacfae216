/*
 * Injects a view model by assigning the second argument directly to the fragment's viewModel
 * field, with no other work.
 */
package app.register.taxid;

import com.jaldavex.register.ui.identity.taxid.RegisterTaxIdFragment;

public final class TaxIdFragmentBinder {
    public static void setState(final RegisterTaxIdFragment fragment, final app.register.taxid.RegisterTaxIdFragment viewModel) {
        fragment.viewModel = viewModel;
    }
}
