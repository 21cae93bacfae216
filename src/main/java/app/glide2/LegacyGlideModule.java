/*
 * Deprecated contract that pairs a GlideBuilder configuration hook with a registry hook, both
 * taking a Context. Implementers must supply both.
 */
package app.glide2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyGlideModule {
    void registerComponents(@NonNull Context context, @NonNull GlideBuilder config);

    void registerLegacyModules(@NonNull Context context, @NonNull Glide glide, @NonNull Registry components);
}
