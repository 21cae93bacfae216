package alrador;

import com.jaldavex.alrador.ui.AlraDorDialogFragment;

/**
 * Injects the dependencies of the reality check dialog.
 */
public interface AlraDorComponent {

    /**
     * The dialog fragment must be passed as its exact class.
     */
    void inject(AlraDorDialogFragment alraDorDialogFragment);
}
