package app.documents;

import com.jaldavex.documents.api.BankAccountTokenDto;

import retrofit2.http.GET;

import io.reactivex.Single;

/**
 * A single GET endpoint whose token result is wrapped in a Single.
 */
public interface BankAccountTokenApi {
  @GET("v4/me/tokens/bankaccount")
  Single<BankAccountTokenDto> getBankAccountToken();
}
