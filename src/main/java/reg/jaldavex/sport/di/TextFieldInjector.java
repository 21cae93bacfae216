package reg.jaldavex.sport.di;

import app.textfield.TextFieldViewModel;
import com.jaldavex.sdk.widget.textfield.TextFieldView;

/** Sets a text field's view model factory. */
final class TextFieldInjector {
    private TextFieldInjector() {
    }

    static void inject(TextFieldView instance, TextFieldViewModel.Factory viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
