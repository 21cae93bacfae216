/*
 * Wraps a layout whose root view is itself an AnimatedParticlesView, so the binding's root and its
 * particlesView field are the same object. Both inflate overloads end in bind. bind does no child
 * lookups; it only checks for null and casts the root.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.jaldavex.sdk.animation.AnimatedParticlesView;

import java.util.Objects;

import resources.Layouts;

public final class ParticlesBinding implements ViewBinding {
    private final AnimatedParticlesView rootView;
    public final AnimatedParticlesView particlesView;

    private ParticlesBinding(AnimatedParticlesView rootView2, AnimatedParticlesView particlesView2) {
        this.rootView = rootView2;
        this.particlesView = particlesView2;
    }

    @Override
    public AnimatedParticlesView getRoot() {
        return this.rootView;
    }

    public static ParticlesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ParticlesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(Layouts.particles, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ParticlesBinding bind(View rootView2) {
        Objects.requireNonNull(rootView2, "rootView");
        // The cast fails with a ClassCastException if the root is not an AnimatedParticlesView.
        // The same reference fills both constructor arguments.
        AnimatedParticlesView animatedParticlesView = (AnimatedParticlesView) rootView2;
        return new ParticlesBinding(animatedParticlesView, animatedParticlesView);
    }
}
