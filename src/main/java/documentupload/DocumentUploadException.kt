/*
 * Runtime exception that wraps an upload failure as its cause and puts the logStatus flag into its
 * message.
 */
package documentupload

class DocumentUploadException(throwable: Throwable, logStatus: Boolean) :
    RuntimeException("Upload document failed with log status $logStatus", throwable)
