package com.jaldavex.sport.api;

/** One event of a competition's ordered list, by id only. */
public class CompetitionEventLightDto {

    private long id;

    public long getId() {
        return id;
    }
}
