/*
 * Pairs a bet's paging id with the report view state built for it.
 */
package app.evtavio.state

data class MyBetsItemData(val id: Long, val viewState: MyBetsReportViewState)
