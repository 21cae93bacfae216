package app.serverstate2;

import com.jaldavex.server_state.dto.ServerStateDto;

import io.reactivex.t_2;

import t50.f_2;

public interface ServerStateApi {

    /**
     * Takes no arguments. The only input is the fixed path string state.
     */
    @f_2("state")
    t_2<ServerStateDto> fetchState();
}
