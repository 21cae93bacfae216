package com.zentatix.lib.privacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.privacy2.BasePrivacyFragment;
import app.privacy2.ColorIds;

/**
 * The vendors screen. A selection narrows it to one category; null shows all of them.
 */
public class VendorFragment extends BasePrivacyFragment {
    private Integer selection;

    public void setSelection(Integer categoryId) {
        selection = categoryId;
    }

    public Integer getSelection() {
        return selection;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ColorIds.vendorLayout, container, false);
    }
}
