package validation;

import androidx.window.core.SpecificationComputer;

public abstract class VerificationModeMap {
   /**
    * Indexed by VerificationMode ordinal. STRICT, LOG and QUIET map to 1, 2 and 3, and any other
    * constant maps to 0.
    */
   public static final int[] $SwitchMap$androidx$window$core$SpecificationComputer$VerificationMode;

   static {
      int[] map = new int[SpecificationComputer.VerificationMode.values().length];
      map[SpecificationComputer.VerificationMode.STRICT.ordinal()] = 1;
      map[SpecificationComputer.VerificationMode.LOG.ordinal()] = 2;
      map[SpecificationComputer.VerificationMode.QUIET.ordinal()] = 3;
      $SwitchMap$androidx$window$core$SpecificationComputer$VerificationMode = map;
   }
}
