package legal;

import com.jaldavex.user.api.LegalContextDto;
import com.jaldavex.user.legal.api.LocationRestrictionDto;

import io.reactivex.t_2;

/**
 * All three endpoints carry the same k_2 value, "isPublic: true;", which no SettingsApi call has.
 */
public interface LegalApi {
    @t50.f_2("universe/isrestricted")
    @t50.k_2("isPublic: true;")
    t_2<Boolean> getRestrictionStatus();

    @t50.f_2("legal/context")
    @t50.k_2("isPublic: true;")
    t_2<LegalContextDto> getLegalContext();

    @t50.f_2("legal/redirection")
    @t50.k_2("isPublic: true;")
    t_2<LocationRestrictionDto> getLocationRestriction();
}
