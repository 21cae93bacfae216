package app.scoreboard.live;

import com.jaldavex.scoreboard.dto.LiveDataDto;

import io.reactivex.t_2;

import java.util.List;
import java.util.Map;

import t50.f_2;
import t50.k_2;
import t50.u_2;

public interface LiveDataApi {

    /**
     * These strings match the IS_PUBLIC and IS_CDN keys in HeaderKey.
     */
    @k_2({"isPublic: true;", "isCdn: true"})
    @f_2("pub/v3/livedata")
    t_2<List<LiveDataDto>> fetchLiveData(@u_2 Map<String, String> queryMap);
}
