package app.glide2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.i_2;

/**
 * Deprecated contract that carries both the config hook and the legacy registration hook.
 */
@Deprecated
public interface LegacyGlideModule {
    void registerComponents(@NonNull Context context, @NonNull d_2 config);

    void registerLegacyModules(@NonNull Context context, @NonNull c_2 glide, @NonNull i_2 components);
}
