/*
 * Keeps the Retrofit instance and the RxSchedulers passed to its constructor in final fields.
 */
package limits;

public class LimitsRepository {
  private final retrofit2.Retrofit apiRetrofit;

  private final common.RxSchedulers rxSchedulers;

  public LimitsRepository(retrofit2.Retrofit apiRetrofit, common.RxSchedulers rxSchedulers) {
    this.apiRetrofit = apiRetrofit;
    this.rxSchedulers = rxSchedulers;
  }
}
