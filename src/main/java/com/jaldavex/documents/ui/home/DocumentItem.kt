/*
 * Models the entries on the documents home screen as a sealed hierarchy with two branches: upload
 * entries and status entries. Each concrete item holds the data for one entry and builds its own
 * view through createView, which creates a fresh view and binds that data to it. Callers can turn
 * any item into a view without knowing which subclass it is.
 */
package com.jaldavex.documents.ui.home

import android.content.Context
import android.view.View
import app.address.mode.DocumentAddressData
import app.address.mode.DocumentAddressTileView
import app.address.mode.DocumentUploadData
import app.address.mode.DocumentUploadTileView
import app.format.DateFormatter
import app.identity.verification.VerificationStatus
import com.jaldavex.documents.domain.Document
import com.jaldavex.documents.ui.home.tiles.items.DocumentStatusItemView
import com.jaldavex.documents.ui.home.tiles.items.DocumentUploadItemView

internal sealed class DocumentItem {

    sealed class UploadItem : DocumentItem() {
        data class DocumentDefaultUploadItemData(val data: DocumentUploadData) : UploadItem() {
            /**
             * Returns a new upload item view on every call, so the same item can be rendered more
             * than once without sharing a view.
             */
            override fun createView(context: Context): View {
                val view = DocumentUploadItemView(context)
                view.bind(data)
                return view
            }
        }

        data class DocumentProofOfAddressUploadItemData(
            val uploadData: DocumentUploadData,
            val addressData: DocumentAddressData
        ) :
            UploadItem() {
            override fun createView(context: Context): View {
                val view = DocumentUploadTileView(context)
                // Passes the whole item rather than one field, so the tile can read both the
                // upload data and the address data.
                view.bind(this)
                return view
            }
        }
    }

    sealed class StatusItem : DocumentItem() {
        data class DocumentDefaultStatusItemData(val document: Document, val dateHelper: DateFormatter) :
            StatusItem() {
            override fun createView(context: Context): View {
                val view = DocumentStatusItemView(context)
                // The formatter travels with the document so the status view can format its dates
                // without reaching for its own formatter.
                view.bind(document, dateHelper)
                return view
            }
        }

        data class DocumentActivationCodeStatusItemData(
            val activationCodeStatus: VerificationStatus,
            val addressData: DocumentAddressData,
            val addressVisible: Boolean
        ) : StatusItem() {
            /**
             * Binds the whole item, so the tile gets the status, the address and the
             * addressVisible flag together and decides what to show from them.
             */
            override fun createView(context: Context): View {
                val view = DocumentAddressTileView(context)
                view.bind(this)
                return view
            }
        }
    }

    /**
     * Each implementation creates a new, unattached view; adding it to a parent is the caller's
     * job.
     */
    abstract fun createView(context: Context): View

}
