/*
 * Scans a list of system bets for error statuses, with ERROR_STAKE_IS_NULL not counted as an
 * error. One method answers whether any error is present, and the other returns the first error in
 * list order.
 */
package app.bet.status;

import app.betting.BetError;

import app.galsavex.system.SystemBet;

import java.util.List;

public final class BetStatusUtils {
   // Any status other than STATUS_OK and ERROR_STAKE_IS_NULL counts as an error.
   public static final boolean containsErrorStatus(List<SystemBet> bets) {
      // A null or empty list has no errors, so the answer is false.
      if (bets == null || bets.isEmpty()) {
         return false;
      }
      for (SystemBet bet : bets) {
         if (bet.getErrorStatus() != BetError.STATUS_OK && bet.getErrorStatus() != BetError.ERROR_STAKE_IS_NULL) {
            return true;
         }
      }
      return false;
   }

   public static final BetError getFirstErrorStatus(List<SystemBet> bets) {
      BetError status = null;
      if (bets != null) {
         for (SystemBet bet : bets) {
            if (bet.getErrorStatus() != BetError.STATUS_OK && bet.getErrorStatus() != BetError.ERROR_STAKE_IS_NULL) {
               status = bet.getErrorStatus();
               break;
            }
         }
      }
      // STATUS_OK is returned instead of null when the list is null or no error is found. For
      // example, statuses [STATUS_OK, ERROR_STAKE_IS_NULL, E, F] yield E.
      return status == null ? BetError.STATUS_OK : status;
   }
}
