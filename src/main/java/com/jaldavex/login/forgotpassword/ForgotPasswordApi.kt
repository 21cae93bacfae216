/*
 * Adapts a Retrofit service so callers can send password renew and forgot requests, each returning
 * one Rx response.
 */
package com.jaldavex.login.forgotpassword

import io.reactivex.Single
import retrofit2.Retrofit

class ForgotPasswordApi(retrofit: Retrofit) {

  /**
   * The proxy is created once and shared by both calls.
   */
  private val service = retrofit.create(ForgotPasswordService::class.java)

  fun renewPassword(passwordRenewRequest: PasswordRenewRequestDto): Single<PasswordResponseDto> =
      service.renewPassword(passwordRenewRequest)

  fun forgotPassword(passwordForgotRequest: PasswordForgotRequestDto): Single<PasswordResponseDto> =
      service.requestStepByEmail(passwordForgotRequest)
}
