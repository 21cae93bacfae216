/*
 * Keeps the scoreboard configuration, of any type, and the resource resolver given to its
 * constructor in final fields.
 */
package com.jaldavex.scoreboard.ui.view.banner;

public class ScoreboardBannerMapper {
  private final Object scoreboardConfig;

  private final common.ResourceResolver resourceResolver;

  public ScoreboardBannerMapper(Object scoreboardConfig, common.ResourceResolver resourceResolver) {
    this.scoreboardConfig = scoreboardConfig;
    this.resourceResolver = resourceResolver;
  }
}
