package app.login2;

import com.jaldavex.login.api.LoginRequestDto;
import com.jaldavex.login.api.LoginResponseDto;

import io.reactivex.t_2;

import t50.a_2;
import t50.k_2;
import t50.o_2;

/**
 * Defines login API for logging in.
 */
public interface LoginApi {

    /**
     * Versioned path, unlike the unversioned logout path in LogoutApi.
     */
    @k_2("isPublic: true")
    @o_2("v1/account/auth/logins")
    t_2<LoginResponseDto> login(@a_2 LoginRequestDto loginRequest);
}
