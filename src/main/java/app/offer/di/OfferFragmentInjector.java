/*
 * Declares ten injection entry points: nine for fragments and one for a SearchBarView. Each method
 * takes an instance that already exists and returns nothing, so any work happens on the object
 * passed in. Callers pick the method whose parameter type matches their object, and the interface
 * sets no order between the calls.
 */
package app.offer.di;

import com.jaldavex.offer.match.MatchPagerFragment;
import com.jaldavex.offer.search.ui.SearchBarView;
import com.jaldavex.offer.ui.allbets.AllBetsFragment;
import com.jaldavex.offer.ui.alloffersport.AllOfferSportFragment;
import com.jaldavex.offer.ui.competition.CompetitionFragment;
import com.jaldavex.offer.ui.competition.events.CompetitionEventsFilterFragment;
import com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragment;
import com.jaldavex.offer.ui.popular.PopularBetsFragment;
import com.jaldavex.offer.ui.sports.SportsFragment;
import com.jaldavex.offer.ui.sports.details.SportDetailsFragment;

public interface OfferFragmentInjector {
    void injectAllBets(AllBetsFragment fragment);

    void injectSportDetails(SportDetailsFragment fragment);

    void injectCompetitionEventsFilter(CompetitionEventsFilterFragment fragment);

    void injectAllOfferSport(AllOfferSportFragment fragment);

    void injectCompetitionOutright(CompetitionOutrightFragment fragment);

    void injectPopularBets(PopularBetsFragment fragment);

    /**
     * The only entry point here that takes a view rather than a fragment.
     */
    void injectSearchBar(SearchBarView searchBarView);

    void injectMatchPager(MatchPagerFragment fragment);

    void injectCompetition(CompetitionFragment fragment);

    void injectSports(SportsFragment fragment);
}
