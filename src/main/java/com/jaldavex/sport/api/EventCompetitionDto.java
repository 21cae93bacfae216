package com.jaldavex.sport.api;

import java.util.List;

/** The competition of an event: its sport, country, logo flag and the ordered ids of its events. */
public class EventCompetitionDto {

    private int id;

    private String name;

    private UnifiedSportDto sport;

    private CountryDto country;

    private Boolean isDisplayCompetitionLogo;

    private List<CompetitionEventLightDto> eventsOrdered;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public UnifiedSportDto getSport() {
        return sport;
    }

    public CountryDto getCountry() {
        return country;
    }

    public Boolean getIsDisplayCompetitionLogo() {
        return isDisplayCompetitionLogo;
    }

    public List<CompetitionEventLightDto> getEventsOrdered() {
        return eventsOrdered;
    }
}
