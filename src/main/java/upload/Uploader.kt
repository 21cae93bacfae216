package upload

/** Sends one batch's payload; true when the intake took it. */
interface Uploader {
    fun upload(data: ByteArray): Boolean
}
