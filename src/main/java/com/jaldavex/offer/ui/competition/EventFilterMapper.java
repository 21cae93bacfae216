package com.jaldavex.offer.ui.competition;

public class EventFilterMapper {
}
