package com.jaldavex.payment;

import com.jaldavex.payment.api.AutomaticWithdrawalDto;

import io.reactivex.t_2;

import java.util.List;

public interface AutomaticWithdrawalApi {
    /**
     * dateFrom is a plain String, so no date formatting happens here. Callers must send the form
     * the endpoint expects.
     */
    @t50.f_2("v3/me/withdrawals/automatic")
    t_2<List<AutomaticWithdrawalDto>> getAutomaticWithdrawals(@t50.t_2("dateFrom") String str);
}
