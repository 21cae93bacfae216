package app.resources5;

import com.jaldavex.user.api.AlraDorTransactionsDto;

import io.reactivex.t_2;

import t50.k_2;

public interface AlraDorApi {
    /**
     * lastMvt is a primitive long and cannot be null, unlike the String lastLogin.
     */
    @t50.f_2("lorlaTor/alraDorTransactions")
    @k_2("isPublic: true;")
    t_2<AlraDorTransactionsDto> getAlraDorTransactions(@t50.t_2("lastMvt") long lastMvt, @t50.t_2("lastLogin") String lastLogin);
}
