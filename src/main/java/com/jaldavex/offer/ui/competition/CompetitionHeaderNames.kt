package com.jaldavex.offer.ui.competition

// The competition header state under the names its readers use.
typealias CompetitionHeader = CompetitionScreenState
typealias CompetitionHeaderViewState = CompetitionScreenState
