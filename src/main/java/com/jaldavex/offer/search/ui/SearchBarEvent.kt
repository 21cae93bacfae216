package com.jaldavex.offer.search.ui

/** What the search bar tells its host (CANCEL): the one enum SearchBarAction under its readers' name. */
typealias SearchBarEvent = SearchBarAction
