/*
 * Models one betting market read from JSON by Moshi, with its selections, categories, trait map
 * and flags for suspension, cashout, multiplus and boosted odds. copy builds a new market whose
 * selection list holds newly constructed selection objects and then normalizes their columns
 * through fixColumnIfOneColumnButNotOneInColumnField, while the trait map stays shared with the
 * original. equals and hashCode look only at id, name, selections and four flags, so markets that
 * differ only in description, layout or categories still match. Trait entries drive isGroupMarket
 * and isGoalScorerMarket, and getFormattedName adds the competition name only for group markets.
 */
package com.jaldavex.androidsportmodule.domain.models;

import androidx.annotation.Keep;

import com.jaldavex.betting.api.MarketSelectionDto;
import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@Keep
public class MarketDto {

    public static final int COLUMNS = 2;

    public static final int SLIDER = 1;

    public static final int NORMAL = 0;

    public static final int CAST = 3;

    private long id;

    private String name;

    private String marketDescription;

    private String competitionName;

    private List<MarketSelectionDto> selections;

    private List<String> categories;

    @Json(name = "nm")
    private int marketCount;

    private Map<String, Boolean> trait;

    @Json(name = "is")
    private boolean isSuspended;

    @Json(name = "iafc")
    private boolean isAvailableForCashout;

    @Json(name = "iafm")
    private boolean isAvailableForMultiplus;

    @Json(name = "iefb")
    private boolean isEligibleForMultiplus;

    @Json(name = "mtl")
    private int marketTypeLayout;

    @Json(name = "mtc")
    private String marketTypeCategory;

    @Json(name = "hasBoostedOdds")
    private boolean hasBoost;

    /**
     * copy does not carry position over, so a copied market starts at position 0.
     */
    private int position;

    /**
     * Requires non-null selections and categories: the loop iterates one and the ArrayList
     * constructor takes the other, so a null in either throws NullPointerException.
     */
    public MarketDto copy() {
        final MarketDto copyMarket = new MarketDto();

        copyMarket.id = id;
        copyMarket.name = name;
        copyMarket.marketDescription = marketDescription;
        copyMarket.competitionName = competitionName;
        // The column normalization below acts on the new MarketSelectionDto objects added here,
        // never on the original market's selection objects.
        copyMarket.selections = new ArrayList<>();

        for (final MarketSelectionDto selection : selections) {
            copyMarket.selections.add(new MarketSelectionDto(selection));
        }

        fixColumnIfOneColumnButNotOneInColumnField(copyMarket.selections);

        // The same Map instance is assigned, so a change to the trait entries of either market
        // shows in both.
        copyMarket.trait = trait;
        copyMarket.isSuspended = isSuspended;
        copyMarket.isAvailableForCashout = isAvailableForCashout;
        copyMarket.isAvailableForMultiplus = isAvailableForMultiplus;
        copyMarket.isEligibleForMultiplus = isEligibleForMultiplus;
        copyMarket.marketTypeLayout = marketTypeLayout;
        copyMarket.marketTypeCategory = marketTypeCategory;
        // A new list holding the same strings, so adding or removing categories on the copy leaves
        // the original's list as it was.
        copyMarket.categories = new ArrayList<>(categories);
        copyMarket.marketCount = marketCount;
        copyMarket.hasBoost = hasBoost;

        return copyMarket;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarketDto)) {
            return false;
        }
        MarketDto marketDto = (MarketDto) o;
        // Only id, the suspended, cashout, multiplus and boost flags, name and selections decide
        // equality. Description, competition, categories, trait and layout are ignored. name must
        // be non-null.
        return id == marketDto.getId()
            && isSuspended == marketDto.isSuspended()
            && hasBoost == marketDto.hasBoost()
            && isAvailableForCashout == marketDto.isAvailableForCashout()
            && isAvailableForMultiplus == marketDto.isAvailableForMultiplus()
            && name.equals(marketDto.getName())
            && selections.equals(marketDto.getSelections());
    }

    /**
     * Sets every selection's column to 1 when all selections share one column greater than 1, and
     * otherwise leaves the list untouched. Example: columns 2, 2, 2 become 1, 1, 1; columns 1, 2
     * stay as they are because the values differ; a single selection in column 3 becomes column 1.
     * The given objects are changed in place.
     */
    void fixColumnIfOneColumnButNotOneInColumnField(final List<MarketSelectionDto> selections) {

        // A null or empty list has no column to compare, so nothing changes.
        if (selections == null || selections.isEmpty()) {
            return;
        }

        // Every later selection is checked against the first; the first mismatch ends the method
        // with no column changed.
        int firstColumnValue = selections.get(0).getColumn();
        for (int i = 1; i < selections.size(); i++) {
            if (firstColumnValue != selections.get(i).getColumn()) {
                return;
            }
        }
        // A shared column of 1 or less is left alone, so only a single shared column above 1 is
        // rewritten.
        if (firstColumnValue > 1) {
            // all selections share a single column: normalize it to column 1
            for (final MarketSelectionDto childSelection : selections) {
                childSelection.setColumn(1);
            }
        }
    }

    public List<String> getCategories() {
        return categories;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    /**
     * Example: a group market named "Winner" with competition "Group A" gives "Winner - Group A";
     * a non-group market, or one with a null or empty competition name, gives the plain name.
     */
    public String getFormattedName() {
        if (isGroupMarket() && getCompetitionName() != null && !getCompetitionName().isEmpty()) {
            return String.format("%s - %s", getName(), getCompetitionName());
        } else {
            return getName();
        }
    }

    public long getId() {
        return id;
    }

    public int getMarketCount() {
        return marketCount;
    }

    public String getMarketDescription() {
        return marketDescription;
    }

    public String getMarketTypeCategory() {
        return marketTypeCategory;
    }

    public int getMarketTypeLayout() {
        return marketTypeLayout;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public List<MarketSelectionDto> getSelections() {
        return selections;
    }

    public Map<String, Boolean> getTrait() {
        return trait;
    }

    public boolean hasBoost() {
        return hasBoost;
    }

    @Override
    public int hashCode() {
        // Built from exactly the fields equals compares, each folded in with the 31 multiplier, so
        // equal markets hash alike; a null name or null selections throws NullPointerException.
        int result = Long.valueOf(getId()).hashCode();
        result = 31 * result + getName().hashCode();
        result = 31 * result + getSelections().hashCode();
        result = 31 * result + (isSuspended() ? 1 : 0);
        result = 31 * result + (isAvailableForCashout() ? 1 : 0);
        result = 31 * result + (isAvailableForMultiplus() ? 1 : 0);
        result = 31 * result + (hasBoost ? 1 : 0);

        return result;
    }

    public boolean isAvailableForCashout() {
        return isAvailableForCashout;
    }

    public boolean isAvailableForMultiplus() {
        return isAvailableForMultiplus;
    }

    public boolean isEligibleForMultiplus() {
        return isEligibleForMultiplus;
    }

    /**
     * True only when trait is non-null and maps the key to Boolean.TRUE; a missing key, a null
     * value or FALSE all give false.
     */
    public boolean isGoalScorerMarket() {
        return trait != null && Boolean.TRUE.equals(trait.get("isGoalScorer"));
    }

    public boolean isGroupMarket() {
        return trait != null && Boolean.TRUE.equals(trait.get("isGroupMarket"));
    }

    public boolean isSuspended() {
        return isSuspended;
    }

    public void setAvailableForCashout(boolean availableForCashout) {
        isAvailableForCashout = availableForCashout;
    }

    public void setAvailableForMultiplus(boolean availableForMultiplus) {
        isAvailableForMultiplus = availableForMultiplus;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public void setEligibleForMultiplus(boolean eligibleForMultiplus) {
        this.isEligibleForMultiplus = eligibleForMultiplus;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMarketDescription(String marketDescription) {
        this.marketDescription = marketDescription;
    }

    public void setMarketTypeCategory(String marketTypeCategory) {
        this.marketTypeCategory = marketTypeCategory;
    }

    public void setMarketTypeLayout(int marketTypeLayout) {
        this.marketTypeLayout = marketTypeLayout;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelections(List<MarketSelectionDto> selections) {
        this.selections = selections;
    }

    public void setSuspended(boolean suspended) {
        isSuspended = suspended;
    }

    public void setTrait(Map<String, Boolean> trait) {
        this.trait = trait;
    }

    /**
     * Sorts the selection list in place by ascending index computed from each selection's columns
     * and lines; Collections.sort is stable, so selections with equal indexes keep their relative
     * order. selections must be non-null.
     */
    public void sortSelectionWithColumnsAndLines() {
        Collections.sort(selections, (selection, t1) -> selection.computeIndexListWithColumnsAndLines() - t1.computeIndexListWithColumnsAndLines());
    }

    @Override
    public String toString() {
        return "Market{"
            + "id="
            + id
            + ", name='"
            + name
            + '\''
            + ", competitionName='"
            + competitionName
            + '\''
            + ", selections="
            + selections
            + ", categories="
            + categories
            + ", marketCount="
            + marketCount
            + ", trait="
            + trait
            + ", isSuspended="
            + isSuspended
            + ", isAvailableForCashout="
            + isAvailableForCashout
            + ", isAvailableForMultiplus="
            + isAvailableForMultiplus
            + ", isEligibleForMultiplus="
            + isEligibleForMultiplus
            + ", hasBoost="
            + hasBoost
            + ", marketTypeLayout="
            + marketTypeLayout
            + ", marketTypeCategory='"
            + marketTypeCategory
            + '\''
            + '}';
    }

}
