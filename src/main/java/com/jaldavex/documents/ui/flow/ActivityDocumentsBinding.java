/*
 * Wraps the inflated documents layout, whose root must be a LinearLayout, and holds the progress
 * header found in it. inflate() builds the view without a parent and hands it to bind(), which
 * looks the header up by id.
 */
package com.jaldavex.documents.ui.flow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.widget.progressheader.ProgressHeaderView;

import reg.jaldavex.sport.R;

/**
 * Binding for the documents flow screen: the progress header above the flow's navigation host.
 */
public final class ActivityDocumentsBinding implements ViewBinding {
    public final ProgressHeaderView progressHeader;
    private final LinearLayout rootView;

    private ActivityDocumentsBinding(LinearLayout rootView, ProgressHeaderView progressHeader) {
        this.rootView = rootView;
        this.progressHeader = progressHeader;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDocumentsBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent, so the caller must add getRoot() to a container or
        // set it as the content view.
        return bind(inflater.inflate(R.layout.activity_documents, null, false));
    }

    public static ActivityDocumentsBinding bind(View rootView) {
        int id = R.id.documents_progress_header;
        ProgressHeaderView progressHeader = (ProgressHeaderView) ViewBindings.findChildViewById(rootView, id);
        if (progressHeader != null) {
            return new ActivityDocumentsBinding((LinearLayout) rootView, progressHeader);
        }
        // A layout without the header ends in a NullPointerException that names the missing id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
