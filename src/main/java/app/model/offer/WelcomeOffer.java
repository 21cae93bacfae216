/*
 * Immutable value object carrying one integer bonus amount. Equality compares only that amount,
 * and the hash is the amount itself, so two offers of 50 are equal and both hash to 50. toString
 * renders that offer as WelcomeOffer(bonusAmount=50).
 */
package app.model.offer;

public final class WelcomeOffer {
    private final int bonusAmount;

    public final int getBonusAmount() {
        return this.bonusAmount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeOffer)) {
            return false;
        }
        if (this.bonusAmount != ((WelcomeOffer) obj).bonusAmount) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.bonusAmount;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WelcomeOffer(bonusAmount=");
        sb.append(this.bonusAmount);
        sb.append(')');
        return sb.toString();
    }

    public WelcomeOffer(int bonusAmount) {
        this.bonusAmount = bonusAmount;
    }
}
