package app.auth2;

import com.jaldavex.network.api.jwt.JwtDto;
import com.jaldavex.network.api.jwt.JwtRequestBodyDto;

import io.reactivex.t_2;

import t50.a_2;
import t50.o_2;

public interface JwtApi {

    /**
     * This takes a JwtRequestBodyDto and returns its JwtDto result wrapped in t_2.
     */
    @o_2("pub/handshake")
    t_2<JwtDto> requestHandshake(@a_2 JwtRequestBodyDto body);
}
