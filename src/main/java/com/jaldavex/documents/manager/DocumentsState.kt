package com.jaldavex.documents.manager

/**
 * Sealed, so its subclasses are confined to this module and package.
 */
sealed  class DocumentsState

object LoggedOutDocuments : DocumentsState()

data class LoggedInDocuments(val userDocuments: com.jaldavex.documents.domain.UserDocuments) : DocumentsState()

object NoDocumentsError : DocumentsState()

/**
 * The reminder's navigation: the upload flow for these document types.
 */
data class DocumentTypesReminderAction(
    val uploadableDocuments: List<com.jaldavex.documents.domain.DocumentUploadType>
) : reminder.ReminderAction()
