/*
 * Robolectric tests of the picture confirmation dialog. open builds the activity from newIntent
 * with a fixed path, a bank document labelled RIB, a side and a next-side flag, then runs it
 * through setup so its views are inflated. Each test reads the dialog's texts, calls one listener
 * of the activity's actionLayout directly, and reads the result code and the ReturnFilePath extra
 * from the activity's shadow.
 */
package com.jaldavex.documents.ui.validationdialog

import android.app.Activity
import android.widget.TextView
import app.identity.verification.IdentityFace
import com.jaldavex.documents.domain.DocumentType
import com.jaldavex.documents.domain.DocumentUploadType
import documents.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Confirming a captured picture: the dialog names the document and its side, and either choice
 * hands the picture's path back with its own result code.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentValidationDialogActivityTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * setup drives the activity through create, start and resume, so findViewById finds inflated
     * views. hasNext is false in both tests.
     */
    private fun open(side: IdentityFace, hasNext: Boolean) = Robolectric.buildActivity(
        DocumentValidationDialogActivity::class.java,
        DocumentValidationDialogActivity.newIntent(
            context, "/pictures/id.jpg", DocumentType(DocumentUploadType.BANK, "RIB"), side, hasNext
        )
    ).setup().get()

    @Test
    fun `the back side is named and confirming returns the path to upload`() {
        val activity = open(IdentityFace.VERSO, hasNext = false)
        val back = context.getString(R.string.docs_side_back)

        assertEquals("RIB ($back)", activity.findViewById<TextView>(R.id.dialog_docs_txt).text.toString())
        assertEquals(
            context.getString(R.string.apps_docs_upload_validation_description_bank),
            activity.findViewById<TextView>(R.id.dialog_docs_txt_informations).text.toString()
        )
        // The listener is called directly with a null view, so only the listener's result is
        // covered, not the button's wiring.
        activity.actionLayout.onPositiveClickListener!!.onClick(null)

        // Confirming ends with code 2 and retaking with RESULT_FIRST_USER (1), so the caller tells
        // the two choices apart by code alone, since both carry the same path.
        assertEquals(2, shadowOf(activity).resultCode)
        assertEquals("/pictures/id.jpg", shadowOf(activity).resultIntent.getStringExtra("ReturnFilePath"))
    }

    @Test
    fun `a single front side shows the plain name, and retaking returns the path too`() {
        val activity = open(IdentityFace.RECTO, hasNext = false)

        assertEquals("RIB", activity.findViewById<TextView>(R.id.dialog_docs_txt).text.toString())
        activity.actionLayout.onNegativeClickListener!!.onClick(null)

        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).resultCode)
        assertEquals("/pictures/id.jpg", shadowOf(activity).resultIntent.getStringExtra("ReturnFilePath"))
    }
}
