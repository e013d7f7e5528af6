/*
 * Chains pairwise comparisons into one immutable result. An equals method calls an append method
 * for each field and reads isEquals at the end. Each append returns the shared EQUAL or NOT_EQUAL
 * instance. Once state is nonzero, each append returns this unchanged, so the first difference
 * sticks and later pairs are never compared.
 */
package network;

import java.util.Collection;
import java.util.Iterator;

public final class EqualsResult {
   public static final EqualsResult EQUAL;
   public static final EqualsResult NOT_EQUAL;
   // 0 while all compared values were equal; any other value once a difference was found
   public final int state;

   static {
      EQUAL = new EqualsResult(0);
      NOT_EQUAL = new EqualsResult(1);
   }

   public EqualsResult(int state) {
      this.state = state;
   }

   public final EqualsResult appendLong(long lhs, long rhs) {
      EqualsResult result = this;
      if (this.state == 0) {
         if (lhs == rhs) {
            result = EQUAL;
         } else {
            result = NOT_EQUAL;
         }
      }

      return result;
   }

   public final EqualsResult appendInt(int lhs, int rhs) {
      EqualsResult result = this;
      if (this.state == 0) {
         if (lhs == rhs) {
            result = EQUAL;
         } else {
            result = NOT_EQUAL;
         }
      }

      return result;
   }

   /**
    * The same reference, including both null, counts as equal. Otherwise both values must be
    * non-null, of the exact same runtime class, and equal by lhs.equals, so a subclass instance
    * never matches its parent.
    */
   public final EqualsResult appendObject(Object lhs, Object rhs) {
      EqualsResult result = this;
      if (this.state == 0) {
         result = EQUAL;
         if (lhs != rhs) {
            EqualsResult notEqual = NOT_EQUAL;
            if (lhs == null || rhs == null || lhs.getClass() != rhs.getClass() || !lhs.equals(rhs)) {
               result = notEqual;
            }
         }
      }

      return result;
   }

   public final EqualsResult appendCollection(Collection lhs, Collection rhs) {
      EqualsResult result = this;
      if (this.state == 0) {
         result = EQUAL;
         if (lhs != rhs) {
            EqualsResult notEqual = NOT_EQUAL;
            // Different sizes or one null collection fall through to notEqual. Equal sizes compare
            // elements pairwise in iteration order and return EQUAL when lhs runs out, so [1,2]
            // against [1,2] is equal but [1,2] against [2,1] is not.
            if (lhs != null && rhs != null && lhs.size() == rhs.size()) {
               Iterator lhsIterator = lhs.iterator();
               Iterator rhsIterator = rhs.iterator();

               do {
                  if (!lhsIterator.hasNext()) {
                     return result;
                  }
               } while (lhsIterator.next().equals(rhsIterator.next()));
            }

            result = notEqual;
         }
      }

      return result;
   }

   public final EqualsResult appendFloat(float lhs, float rhs) {
      EqualsResult result = this;
      if (this.state == 0) {
         // Plain float == makes NaN unequal to NaN and 0.0f equal to -0.0f.
         if (lhs == rhs) {
            result = EQUAL;
         } else {
            result = NOT_EQUAL;
         }
      }

      return result;
   }

   public final boolean isEquals() {
      return this.state == 0;
   }
}
