package com.jaldavex.offer.ui.competition.viewmodel;

public class CompetitionHeaderMapper {
}
