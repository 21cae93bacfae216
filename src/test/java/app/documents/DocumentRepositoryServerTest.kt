/*
 * Runs a round trip through DocumentRepository against the back end that the class rule starts
 * once for all tests here. A 64-byte file is uploaded as a passport, then the document list is
 * fetched and the file is found by its original name. TemporaryFolder gives each test a fresh
 * directory for both the HTTP cache and the uploaded file.
 */
package app.documents

import app.identity.verification.DocumentStatus
import app.identity.verification.UploadResult
import backend.server.StandInBackend
import com.jaldavex.documents.domain.DocumentUploadType
import okhttp3.Cache
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/**
 * Uploading a document and listing the user's documents, through the app's documents client
 * against the stand-in back end.
 */
class DocumentRepositoryServerTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun `an uploaded document is listed as pending with its type`() {
        val retrofit = backend.loggedIn()
        // The same logged-in Retrofit is passed for both Retrofit arguments, and the cache is
        // capped at one megabyte.
        val repository = DocumentRepository(retrofit, retrofit, Cache(folder.newFolder("cache"), 1024 * 1024))
        val file = folder.newFile("passport.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }

        val result = repository.uploadDocument(DocumentUploadType.PASSPORT.id, listOf(file)).blockingGet()
        val documents = repository.getDocuments().blockingGet().documents

        assertEquals(UploadResult.OK, result)
        val uploaded = documents.single { it.originalName == "passport.jpg" }
        assertEquals(DocumentStatus.STATUS_PENDING, uploaded.status)
        // The type goes up as the id of PASSPORT and comes back as an Int, so the id is converted
        // before comparing.
        assertEquals(DocumentUploadType.PASSPORT.id.toInt(), uploaded.documentTypeId)
    }
}
