/*
 * Shows the betting-slip tabs fragment as a dialog that slides down, and closes it when the
 * presenter's restriction stream emits. The presenter, message handler and navigation lock manager
 * are filled in by injection in onCreate, before any of them is used. A navigation lock is held
 * only between onResume and onPause. Animation, drag and back-press events go to the content
 * fragment, which is looked up by tag and may be absent.
 */
package com.jaldavex.androidsportmodule.features.galsavex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldavex.androidsportmodule.core.ui.DialogActivity;
import com.jaldavex.androidsportmodule.core.ui.DialogDirection;
import com.jaldavex.androidusermodule.android.message.AppMessageHandler;
import com.jaldavex.sdk.navigation.NavigationLockManager;
import com.jaldavex.toolbar.JaldavexToolbar;
import com.jaldavex.toolbar.ToolbarHost;

import sport.injection.SportInjectorKt;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class GalsaVexActivity extends DialogActivity implements ToolbarHost {
    BettingSlipRestrictionGate presenter;
    AppMessageHandler messageHelper;
    NavigationLockManager navigator;

    public static Intent newIntent(Context context) {
        return new Intent(context, GalsaVexActivity.class);
    }

    private void finishActivity() {
        finish();
    }

    private static Fragment createDialogContent() {
        return BettingSlipTabsFragment.Companion.create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the subscription below and before onResume, which both read
        // the injected fields.
        SportInjectorKt.activitySportInjector(this)
            .inject(this);

        direction = DialogDirection.DOWN;
        setDraggingPadding(0, 0);
        setDialogContent(GalsaVexActivity::createDialogContent);

        // Each emission finishes the activity; events move to the main thread because finish
        // touches the UI, and bindToLifecycle ends the subscription with the activity.
        presenter.getRestrictionGate()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle()).subscribe(this::finishActivity);
    }

    @Override
    public JaldavexToolbar getToolbar() {
        return mToolbar;
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onResume() {
        super.onResume();
        // The same key is unlocked in onPause, so the lock is held only while the activity is in
        // the foreground.
        navigator.lock("GalsaVexActivityLock");
        messageHelper.attachActivity(this);
    }

    @Override
    protected void onPause() {
        navigator.unlock("GalsaVexActivityLock");
        super.onPause();
    }

    @Override
    protected void onDialogAnimationStarted() {
        BettingSlipTabsFragment fragment = getDialogContentFragment();
        if (fragment != null) {
            fragment.displaySelectedTab();
        }
    }

    @Override
    protected void onDragMoved() {
        super.onDragMoved();
        BettingSlipTabsFragment fragment = getDialogContentFragment();
        if (fragment != null) {
            fragment.dismissTooltip();
        }
    }

    @Override
    public void onBackPressed() {
        BettingSlipTabsFragment fragment = this.getDialogContentFragment();
        // Calls super only when the fragment reports the press handled; with no fragment or a
        // false result the press is consumed and the activity stays open.
        boolean handled = fragment != null && fragment.handleBackPress();
        if (handled) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while the injected presenter is still in use by this
        // activity.
        presenter.fetchSuggestedStakes();
        super.onDestroy();
    }

    /**
     * Returns null until the dialog content is added under this tag; a different fragment type
     * under the tag would fail the cast.
     */
    protected BettingSlipTabsFragment getDialogContentFragment() {
        return (BettingSlipTabsFragment) getSupportFragmentManager()
            .findFragmentByTag("DialogContentTag");
    }
}
