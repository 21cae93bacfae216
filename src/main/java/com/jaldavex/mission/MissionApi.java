/*
 * Declares the Retrofit HTTP calls for missions: listing and fetching missions, eligibility
 * checks, terms and conditions, opting in or cancelling, and claiming rewards. Each call returns
 * an RxJava Single or Completable, so the request runs only when subscribed. Per-mission calls put
 * the identifier into the URL path.
 */
package com.jaldavex.mission;

import com.jaldavex.mission.dto.MissionDto;
import com.jaldavex.mission.dto.MissionEligibilitiesDto;
import com.jaldavex.mission.dto.MissionRewardDto;
import com.jaldavex.mission.dto.MissionTncDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MissionApi {
    @POST("v1/me/missions/{identifier}/claims")
    Single<List<MissionRewardDto>> claimRewards(@Path("identifier") String str);

    @DELETE("v1/me/missions/{identifier}/optin")
    Completable cancelOptIn(@Path("identifier") String str);

    @GET("v2/me/missions/{identifier}")
    Single<MissionDto> getMission(@Path("identifier") String str);

    /**
     * Each selection id list becomes a repeated query parameter, named prematch-selections and
     * live-selections.
     */
    @GET("v2/me/mission-eligibilities")
    Single<List<MissionEligibilitiesDto>> getMissionEligibilities(@Query("prematch-selections") List<Long> list, @Query("live-selections") List<Long> list2);

    @GET("v2/me/missions")
    Single<List<MissionDto>> getMissions();

    @GET("v2/me/missions/terms_and_conditions")
    Single<MissionTncDto> getTermsAndConditions();

    @POST("v1/me/missions/{identifier}/optin")
    Completable optIn(@Path("identifier") String str);
}
