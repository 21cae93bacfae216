package app.update

/**
 * OutApp and InApp carry the same UpdateData; NoUpdate carries nothing.
 */
sealed class UpdateResult {
    data class OutApp(val updateData: UpdateData) : UpdateResult()
    data class InApp(val updateData: UpdateData) : UpdateResult()
    object NoUpdate : UpdateResult()
}
