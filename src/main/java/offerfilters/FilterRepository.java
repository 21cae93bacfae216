/*
 * Keeps the offer Retrofit instance, the query parameter builder and the resource resolver passed
 * at construction in final fields. The class holds no other state.
 */
package offerfilters;

public class FilterRepository {
  private final retrofit2.Retrofit offerRetrofit;

  private final app.screenstate.QueryParamsBuilder apiConfig;

  private final common.ResourceResolver resourceResolver;

  public FilterRepository(retrofit2.Retrofit offerRetrofit, app.screenstate.QueryParamsBuilder apiConfig, common.ResourceResolver resourceResolver) {
    this.offerRetrofit = offerRetrofit;
    this.apiConfig = apiConfig;
    this.resourceResolver = resourceResolver;
  }
}
