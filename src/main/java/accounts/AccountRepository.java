/*
 * Keeps the Retrofit instance and RxSchedulers it is built with; both fields are final.
 */
package accounts;

public class AccountRepository {
  private final retrofit2.Retrofit apiRetrofit;

  private final common.RxSchedulers rxSchedulers;

  public AccountRepository(retrofit2.Retrofit apiRetrofit, common.RxSchedulers rxSchedulers) {
    this.apiRetrofit = apiRetrofit;
    this.rxSchedulers = rxSchedulers;
  }
}
