package alrador;

import com.jaldavex.alrador.ui.RealityCheckDialogFragment;

/**
 * Injects the dependencies of the reality check dialog.
 */
public interface RealityCheckComponent {

    /**
     * The dialog fragment must be passed as its exact class.
     */
    void inject(RealityCheckDialogFragment realityCheckDialogFragment);
}
