package app.injection.factory;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.z_2;

/**
 * Builds a T from the handle passed in at creation time.
 */
public interface ViewModelAssistedFactory<T extends c0_2> {
    T create(z_2 handle);
}
