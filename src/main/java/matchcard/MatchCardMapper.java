/*
 * Holds the collaborators for mapping a match card; either of two constructors fills them. The
 * four-argument form sets the regulation manager, resolver, banner mapper and config. The
 * three-argument form keeps only the config from that set and then adds the scoreboard state
 * mapper and resource provider.
 */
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

  /**
   * This field is not final because only the three-argument constructor assigns it; after the
   * four-argument constructor it stays null.
   */
  private com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper scoreboardViewStateMapper;

  private app.ui2.ResourceProvider resourceProvider;

  /** The form the component's own builder calls (nothing calls that builder): scoreboard states, resources and the sport config. */
  public MatchCardMapper(com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper scoreboardViewStateMapper, app.ui2.ResourceProvider resourceProvider, Object matchCardConfig) {
    // Delegating with nulls leaves the first three fields null on objects built this way, while
    // matchCardConfig is still set.
    this(null, null, null, matchCardConfig);
    this.scoreboardViewStateMapper = scoreboardViewStateMapper;
    this.resourceProvider = resourceProvider;
  }
}
