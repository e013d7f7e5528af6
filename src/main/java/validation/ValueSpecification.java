/*
 * Wraps a value under validation. A passing check returns this same specification, so checks can
 * chain. A failing check returns a FailedSpecification carrying the value, tag, message, logger
 * and mode.
 */
package validation;


import functions.Function1;

public final class ValueSpecification extends SpecificationComputer {
   public final Logger logger;
   public final SpecificationComputer.VerificationMode mode;
   public final String tag;
   public final Object value;

   public ValueSpecification(Object value, String tag, SpecificationComputer.VerificationMode verificationMode, Logger logger) {
      super();
      this.value = value;
      this.tag = tag;
      this.mode = verificationMode;
      this.logger = logger;
   }

   @Override
   public Object a() {
      // Returns the wrapped value unchanged, whatever checks have run.
      return this.value;
   }

   @Override
   public SpecificationComputer c(Function1 condition, String message) {
      return (SpecificationComputer)(((Boolean)condition.invoke(this.value)).booleanValue() ? this : new FailedSpecification(this.value, this.tag, message, this.logger, this.mode));
   }
}
