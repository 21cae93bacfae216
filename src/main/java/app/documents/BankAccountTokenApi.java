package app.documents;

import com.jaldavex.documents.api.BankAccountTokenDto;

import http.GET;

import io.reactivex.t_2;

/**
 * A single GET endpoint whose token result is wrapped in t_2.
 */
public interface BankAccountTokenApi {
  @GET("v4/me/tokens/bankaccount")
  t_2<BankAccountTokenDto> getBankAccountToken();
}
