/*
 * Receiver that turns any broadcast into a call to DownloadFileManager's companion to clear its
 * download directories; the intent is never read, so its action and extras change nothing.
 */
package com.jaldavex.update.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.update.download.DownloadFileManager;

/**
 * Receiver that clears the stored downloads whenever it receives a broadcast.
 */
public final class UpdateReceiver extends BroadcastReceiver {
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        // With a null context nothing is cleared and the broadcast is simply ignored.
        if(context != null) {
            DownloadFileManager.Companion.clearDirectories(context);
        }
    }
}
