package com.jaldavex.sport.api;

/** The top flag of a sport or competition and its order among the tops. */
public class TopDto {

    private Boolean isTop;

    private Integer order;

    public Boolean getIsTop() {
        return isTop;
    }

    public Integer getOrder() {
        return order;
    }
}
