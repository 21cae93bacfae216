package userbalance;

/**
 * Built by the app component with what it holds; keeps them for its users.
 */
public class UserBalanceInfoViewModel {
    private final balance2.BalanceManager balanceManager;

    public UserBalanceInfoViewModel(balance2.BalanceManager balanceManager) {
        this.balanceManager = balanceManager;
    }
}
