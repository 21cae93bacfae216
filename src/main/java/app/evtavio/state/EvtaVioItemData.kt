package app.evtavio.state

/**
 * id is bet.pagingId when the item is built by toEvtaVioItemData.
 */
data class EvtaVioItemData(val id: Long, val viewState: EvtavioReportViewState)
