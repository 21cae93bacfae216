package registeremail;

import app.register3.RegisterEmailFragment2;
import com.jaldavex.register.ui.email.RegisterEmailFragment;

/** Sets the e-mail step's view model the app component hands over. */
public final class RegisterEmailBinder {
    private RegisterEmailBinder() {
    }

    public static void setSelectionType(RegisterEmailFragment instance, RegisterEmailFragment2 value) {
        instance.viewModel = value;
    }
}
