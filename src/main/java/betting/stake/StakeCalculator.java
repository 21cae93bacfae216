package betting.stake;

import app.betting.OddsProvider;

import app.injection2.SuggestedStakeStorage;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;

/*
 * Computes the stake proposals shown on the stake keyboard.
 */
@Deprecated
public class StakeCalculator {

    private final SuggestedStakeStorage stakeRepository;
    private final OddsProvider limitsProvider;

    StakeCalculator(SuggestedStakeStorage stakeRepository, OddsProvider limitsProvider) {
        this.stakeRepository = stakeRepository;
        this.limitsProvider = limitsProvider;
    }

    // Replaces each default with the stored value at the same index unless that value is already present.
    private Double[] clampStakes(List<Double> maxStakes, Double[] defaults) {
        // Arrays.asList is a view of defaults, so contains sees earlier replacements: [5,10,20]
        // with stored [15,15] becomes [15,10,20], then [10,15,20] after sorting, with no
        // duplicate.
        List<Double> source = Arrays.asList(defaults);
        for (int i = 0; i < defaults.length; i++) {
            // Stored values beyond the defaults length are ignored; indexes without a stored value
            // keep the default.
            if (i >= maxStakes.size()) {
                continue;
            }
            double currentValue = maxStakes.get(i);
            defaults[i] = source.contains(currentValue) ? defaults[i] : currentValue;
        }
        // Sorts the copy made by applyLimits and returns it.
        Arrays.sort(defaults);
        return defaults;
    }

    private Double[] applyLimits(Double[] defaults, List limits) {
        // A copy: the defaults are the provider's own array, which must stay as it was.
        return clampStakes(limits, defaults.clone());
    }

    Double[] fetchDefaultStakes(String oddsType) {
        return limitsProvider.getOdds(oddsType);
    }

    Single<Double[]> observeStakes(String oddsType, Double[] defaults) {
        return Single.just(stakeRepository.getStakeValues(oddsType)).map(maxStakes -> applyLimits(defaults, maxStakes));
    }
}
