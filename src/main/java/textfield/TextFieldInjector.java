/*
 * Sets a TextFieldView's viewModelProvider field to the given TextFieldViewModel.Factory; the
 * private constructor leaves only the static method.
 */
package textfield;

import app.textfield.TextFieldViewModel;
import com.jaldavex.sdk.widget.textfield.TextFieldView;

/** Sets a text field's view model factory. */
public final class TextFieldInjector {
    private TextFieldInjector() {
    }

    public static void inject(TextFieldView instance, TextFieldViewModel.Factory viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
