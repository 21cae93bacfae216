/*
 * Caps the page size of bet requests and turns a paginated bets response into domain bets. The two
 * public methods only forward to private helpers, and MyBetsRepository calls both for every
 * ongoing and ended page.
 */
package app.evtavio;

import app.logging2.ThrowableLoggingKt;

import com.jaldavex.match.api.bet.BetResponseDto;
import com.jaldavex.match.api.bet.PaginatedCollectionResponseDto;
import com.jaldavex.match.domain.bet.Bet;
import com.jaldavex.match.domain.bet.BetMapperKt;

import java.util.ArrayList;
import java.util.List;

public final class MyBetsMapper {
    public static final int clampLimit(int i) {
        return clampToMaximum(i);
    }

    public static final List<Bet> toBetList(PaginatedCollectionResponseDto paginatedCollectionResponseDto) {
        return mapBets(paginatedCollectionResponseDto);
    }

    // Limits above 20 are reported and capped at 20.
    private static final int clampToMaximum(int i) {
        // The result starts at the cap, so the over-limit branch only logs. For example, 35 is
        // logged and gives 20, while 20, 7, 0 or a negative value passes through unchanged.
        int clamped = 20;
        if (i > 20) {
            ThrowableLoggingKt.logThrowable(new MyBetsLimitException(i));
        } else {
            clamped = i;
        }
        return clamped;
    }

    private static final List<Bet> mapBets(PaginatedCollectionResponseDto paginatedCollectionResponseDto) {
        Iterable<BetResponseDto> bets = paginatedCollectionResponseDto.getBets();
        ArrayList<Bet> arrayList = new ArrayList<>();
        for (BetResponseDto betDto : bets) {
            Bet bet = BetMapperKt.toBet(betDto);
            // Bets whose DTO maps to null are left out, so the list can be shorter than the page.
            // An empty bets collection gives an empty list.
            if (bet != null) {
                arrayList.add(bet);
            }
        }
        return arrayList;
    }
}
