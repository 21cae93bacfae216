package app.glide2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.c_2;
import com.bumptech.glide.i_2;

public abstract class GlideModuleBase {
    /**
     * Does nothing by default. Subclasses override it only when they register something.
     */
    public void registerModules(@NonNull Context context, @NonNull c_2 glide, @NonNull i_2 components) {
    }
}
