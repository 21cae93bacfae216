package app.login2;

import io.reactivex.Completable;

import t50.o_2;

public interface LogoutApi {

    /**
     * Takes no arguments and signals only completion or an error.
     */
    @o_2("login/logout")
    Completable logout();
}
