/*
 * Install progress: idle, or ready to install with both a private and a public file URI.
 */
package com.jaldavex.update.ui

import android.net.Uri

sealed class UpdateInstallState {
    object Idle : UpdateInstallState()
    data class Install(val privateFileUri: Uri, val publicFileUri: Uri) : UpdateInstallState()
}
