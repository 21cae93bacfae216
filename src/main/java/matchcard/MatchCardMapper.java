package matchcard;

public class MatchCardMapper {
  private final Object regulationManager;

  private final common.ResourceResolver resourceResolver;

  private final com.jaldavex.scoreboard.ui.view.banner.ScoreboardBannerMapper scoreboardBannerMapperFactory;

  private final Object matchCardConfig;

  public MatchCardMapper(Object regulationManager, common.ResourceResolver resourceResolver, com.jaldavex.scoreboard.ui.view.banner.ScoreboardBannerMapper scoreboardBannerMapperFactory, Object matchCardConfig) {
    this.regulationManager = regulationManager;
    this.resourceResolver = resourceResolver;
    this.scoreboardBannerMapperFactory = scoreboardBannerMapperFactory;
    this.matchCardConfig = matchCardConfig;
  }
}
