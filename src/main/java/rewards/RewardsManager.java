/*
 * Holds six collaborators in final fields set once by its constructor: an API client, a user
 * session manager, a mission manager, a lifecycle observer, schedulers and one Object-typed value.
 */
package rewards;

public class RewardsManager {
  private final rewards.RewardsApiClient rewardsApiClient;

  private final com.jaldavex.user.UserSessionManager userManager;

  private final com.jaldavex.mission.manager.MissionManager missionManager;

  private final com.jaldavex.sdk.lifecycle.AppLifecycleObserver appLifecycleObserver;

  private final common.RxSchedulers rxSchedulers;

  /**
   * Declared as Object, so any reference fits. RewardsManager_Factory passes it from a raw
   * Provider whose get() returns Object, so no cast is needed.
   */
  private final Object appEventObservable;

  public RewardsManager(rewards.RewardsApiClient rewardsApiClient, com.jaldavex.user.UserSessionManager userManager, com.jaldavex.mission.manager.MissionManager missionManager, com.jaldavex.sdk.lifecycle.AppLifecycleObserver appLifecycleObserver, common.RxSchedulers rxSchedulers, Object appEventObservable) {
    this.rewardsApiClient = rewardsApiClient;
    this.userManager = userManager;
    this.missionManager = missionManager;
    this.appLifecycleObserver = appLifecycleObserver;
    this.rxSchedulers = rxSchedulers;
    this.appEventObservable = appEventObservable;
  }
}
