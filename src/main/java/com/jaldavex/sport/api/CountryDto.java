package com.jaldavex.sport.api;

/** The country of a competition: its code (also the flag's) and its name. */
public class CountryDto {

    private String code;

    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
