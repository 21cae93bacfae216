/*
 * Assigns the given RegisterGodfatherPresenter directly to the fragment's viewModel field.
 */
package app.register.godfather;

import com.jaldavex.register.ui.godfather.RegisterGodfatherFragment;

public final class GodfatherFragmentInjector {
    public static void injectListener(RegisterGodfatherFragment instance, RegisterGodfatherPresenter listener) {
        instance.viewModel = listener;
    }
}
