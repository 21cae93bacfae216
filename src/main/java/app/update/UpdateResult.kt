package app.update

/**
 * OutAppUpdate and InAppUpdate carry the same UpdateData; NoUpdate carries nothing.
 */
sealed class UpdateResult {
    data class OutAppUpdate(val updateData: UpdateData) : UpdateResult()
    data class InAppUpdate(val updateData: UpdateData) : UpdateResult()
    object NoUpdate : UpdateResult()
}
