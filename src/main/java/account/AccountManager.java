/*
 * Keeps the AccountRepository handed to its constructor in a final field.
 */
package account;

public class AccountManager {
  private final accounts.AccountRepository accountRepository;

  public AccountManager(accounts.AccountRepository accountRepository) {
    this.accountRepository = accountRepository;
  }
}
