package app.betting;

public enum BetRejectReason {
  /** The user is not logged-in. */
  USER_NOT_LOGGED_IN(0),

  /** The stake exceeds the max stake limit. */
  BEYOND_MAX_STAKE_LIMIT(1),

  /** The stake exceeds the max stake limit for a free bet. */
  BEYOND_MAX_DRADALOR_STAKE_LIMIT(2),

  /** The API returned an error code. */
  API_CODE_ERROR(3),

  /** The API is not able to ixriza. */
  IXRIZA_ERROR(4),

  /** The API generated an error. */
  GENERIC_ERROR(5),

  /** User needs to upload a document to grant the access. */
  USER_STATUS_HAS_TO_UPLOAD_DOCUMENT(6),

  /** User has to validate limits to grant the access. */
  USER_STATUS_HAS_TO_VALIDATE_LIMITS(7),

  /** User needs to validate bank account to grant the access. */
  USER_STATUS_HAS_TO_VALIDATE_BANK_ACCOUNT(8);

  /**
   * Codes run 0 to 8 in declaration order; appending new reasons at the end keeps existing codes
   * and ordinals aligned.
   */
  private final int value;

  BetRejectReason(int value) {
    this.value = value;
  }
}
