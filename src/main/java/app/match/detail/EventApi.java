package app.match.detail;

import com.jaldavex.androidsportmodule.domain.models.SportEventDto;
import com.jaldavex.match.api.event.EventDto;

import io.reactivex.t_2;

import java.util.Map;

import t50.f_2;
import t50.k_2;
import t50.s_2;
import t50.u_2;

public interface EventApi
{
    /**
     * eventId fills the {eventId} path segment. params is passed as a map argument.
     */
    @k_2({ "isPublic: true", "isCdn: true" })
    @f_2("pub/v4/events/{eventId}")
    t_2<SportEventDto> getEventV4(@s_2("eventId") final long eventId, @u_2 final Map<String, String> params);
    
    /**
     * Same path shape and annotation values as v4. Only the version segment and the returned DTO
     * differ.
     */
    @k_2({ "isPublic: true", "isCdn: true" })
    @f_2("pub/v5/events/{eventId}")
    t_2<EventDto> getEventV5(@s_2("eventId") final long eventId, @u_2 final Map<String, String> params);
}
