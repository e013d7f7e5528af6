/*
 * Builds a hash code step by step. The value starts at 17, and each append multiplies it by 37 and
 * adds one value's contribution, so the order of appends changes the result. Arrays are unrolled
 * element by element through the same step. takeHash hands back the value and resets it to 17, so
 * the builder can be reused.
 */
package network;

import java.util.Collection;

public final class HashCodeBuilder {
   public int hash = 17;

   static {
      new ThreadLocal();
   }

   public final void appendBoolean(boolean value) {
      // True adds 0 and false adds 1, so from a fresh builder appendBoolean(true) gives 629 and
      // appendBoolean(false) gives 630.
      this.hash = this.hash * 37 + (!value ? 1 : 0);
   }

   public final void appendCollection(Collection collection) {
      // A null collection still advances the hash by one step, so null and an empty collection
      // differ: 629 against an unchanged 17.
      if (collection == null) {
         this.hash *= 37;
         return;
      }

      for (Object element : collection) {
         this.hash = element.hashCode() + this.hash * 37;
      }

   }

   public final void appendInt(int value) {
      this.hash = this.hash * 37 + value;
   }

   public final void appendLong(long value) {
      // Folds the high 32 bits into the low ones with an arithmetic shift, then truncates to int.
      this.hash = this.hash * 37 + (int)(value ^ value >> 32);
   }

   public final void appendObject(Object value) {
      if (value == null) {
         this.hash *= 37;
      } else if (value.getClass().isArray()) {
         int index = 0;
         if (value instanceof long[]) {
            long[] longs = (long[])value;
            int length = longs.length;

            for(; index < length; ++index) {
               this.appendLong(longs[index]);
            }
         } else if (value instanceof int[]) {
            int[] ints = (int[])value;
            int length = ints.length;

            for(; index < length; ++index) {
               this.appendInt(ints[index]);
            }
         } else if (value instanceof short[]) {
            short[] shorts = (short[])value;
            int length = shorts.length;

            for(; index < length; ++index) {
               short element = shorts[index];
               this.hash = this.hash * 37 + element;
            }
         } else if (value instanceof char[]) {
            char[] chars = (char[])value;
            int length = chars.length;

            for(; index < length; ++index) {
               char element = chars[index];
               this.hash = this.hash * 37 + element;
            }
         } else if (value instanceof byte[]) {
            byte[] bytes = (byte[])value;
            int length = bytes.length;

            for(; index < length; ++index) {
               byte element = bytes[index];
               this.hash = this.hash * 37 + element;
            }
         } else if (value instanceof double[]) {
            double[] doubles = (double[])value;
            int length = doubles.length;

            for(; index < length; ++index) {
               this.appendLong(Double.doubleToLongBits(doubles[index]));
            }
         } else if (value instanceof float[]) {
            float[] floats = (float[])value;
            int length = floats.length;

            for(; index < length; ++index) {
               float element = floats[index];
               int scaled = this.hash * 37;
               this.hash = Float.floatToIntBits(element) + scaled;
            }
         } else if (value instanceof boolean[]) {
            boolean[] booleans = (boolean[])value;
            int length = booleans.length;

            for(; index < length; ++index) {
               this.appendBoolean(booleans[index]);
            }
         } else {
            // Any remaining array is an object array. Its elements recurse through appendObject,
            // so nested arrays are unrolled too.
            Object[] objects = (Object[])value;
            int length = objects.length;

            for(; index < length; ++index) {
               this.appendObject(objects[index]);
            }
         }
      } else {
         int scaled = this.hash * 37;
         this.hash = value.hashCode() + scaled;
      }
   }

   public final int takeHash() {
      // Reading also resets the value, so a second call with no new appends returns 17.
      int result = this.hash;
      this.hash = 17;
      return result;
   }

   @Override
   public final int hashCode() {
      // Unlike takeHash, this returns the running value without resetting it.
      return this.hash;
   }
}
