/*
 * Abstract root for Glide modules, with a no-op hook for adding registry components.
 */
package app.glide2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class GlideModuleBase {
    public void registerModules(@NonNull Context context, @NonNull Glide glide, @NonNull Registry components) {
    }
}
