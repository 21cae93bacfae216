package uploader

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import upload.Uploader
import java.io.IOException

/**
 * Posts a batch of logs (a JSON array) to the feature's endpoint, authorised by the client token.
 */
class LogsUploader(
    private val endpoint: String,
    private val clientToken: String,
    private val httpClient: OkHttpClient
) : Uploader {

    override fun upload(data: ByteArray): Boolean {
        val request = Request.Builder()
            .url(endpoint)
            .header("DD-API-KEY", clientToken)
            .post(data.toRequestBody("application/json".toMediaType()))
            .build()
        return try {
            httpClient.newCall(request).execute().use { it.isSuccessful }
        } catch (e: IOException) {
            false
        }
    }
}
