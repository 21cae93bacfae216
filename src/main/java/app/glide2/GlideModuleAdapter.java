/*
 * Abstract Glide module base whose defaults report it as enabled and leave the GlideBuilder
 * configuration empty, for subclasses to override.
 */
package app.glide2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class GlideModuleAdapter extends GlideModuleBase {
    public boolean isEnabled() {
        return true;
    }

    public void registerComponents(@NonNull Context context, @NonNull GlideBuilder config) {
    }
}
