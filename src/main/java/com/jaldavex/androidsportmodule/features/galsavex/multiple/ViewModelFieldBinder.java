/*
 * Stores a BoostTextHelper as a MultipleBoostFooterViewHolder's viewModel by direct field
 * assignment, replacing any earlier value without null checks.
 */
package com.jaldavex.androidsportmodule.features.galsavex.multiple;

public final class ViewModelFieldBinder {
    public static void setSubscription(MultipleBoostFooterViewHolder multipleBoostFooterViewHolder, BoostTextHelper boostTextHelper) {
        multipleBoostFooterViewHolder.viewModel = boostTextHelper;
    }
}
