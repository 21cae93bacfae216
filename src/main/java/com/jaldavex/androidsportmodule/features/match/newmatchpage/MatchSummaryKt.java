/*
 * Converts an analytics Event into a RoxEvent that carries the event's name and params, with an
 * empty list as the third argument.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage;

import app.analytics4.Event;

import rox.events.RoxEvent;

public final class MatchSummaryKt {
  public static final RoxEvent createSummary(Event event) {
    return buildSummary(event);
  }

  private static final RoxEvent buildSummary(Event $this$buildSummary) {
    return new RoxEvent($this$buildSummary.getName(), $this$buildSummary.getParams(), java.util.Collections.emptyList());
  }
}
