/*
 * Provides one shared Logger instance, with no members of its own.
 */
package validation;

public final class DefaultLogger implements Logger {
   public static final DefaultLogger INSTANCE;

   static {
      INSTANCE = new DefaultLogger();
   }
}
