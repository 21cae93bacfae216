package com.jaldavex.sport.api;

/** The sport of a competition as the events API gives it. */
public class UnifiedSportDto {

    private int id;

    private String name;

    private int position;

    public UnifiedSportDto(int id, String name, int position) {
        this.id = id;
        this.name = name;
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }
}
