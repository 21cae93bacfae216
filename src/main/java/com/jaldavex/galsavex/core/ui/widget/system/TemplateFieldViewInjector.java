/*
 * Sets the template field view's viewModel field to the given view model, replacing any earlier
 * one.
 */
package com.jaldavex.galsavex.core.ui.widget.system;

public final class TemplateFieldViewInjector {
    public static void setPresenter(TemplateFieldView templateFieldView, SystemTemplateViewModel systemTemplateViewModel) {
        templateFieldView.viewModel = systemTemplateViewModel;
    }
}
