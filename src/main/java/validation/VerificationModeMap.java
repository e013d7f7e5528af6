/*
 * Maps each VerificationMode ordinal to a switch case number: STRICT is 1, LOG is 2, QUIET is 3,
 * and any other constant is 0.
 */
package validation;

import androidx.window.core.VerificationMode;

public abstract class VerificationModeMap {
   public static final int[] $SwitchMap$androidx$window$core$SpecificationComputer$VerificationMode;

   static {
      int[] map = new int[VerificationMode.values().length];
      map[VerificationMode.STRICT.ordinal()] = 1;
      map[VerificationMode.LOG.ordinal()] = 2;
      map[VerificationMode.QUIET.ordinal()] = 3;
      $SwitchMap$androidx$window$core$SpecificationComputer$VerificationMode = map;
   }
}
