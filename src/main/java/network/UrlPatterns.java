/*
 * Holds shared lookup tables for URL handling. These are a regex matching a run of hex digits and
 * two index-keyed tables, one of scheme prefixes and one of domain suffixes.
 */
package network;

import android.util.SparseArray;

import java.util.regex.Pattern;

public abstract class UrlPatterns {
   public static final Pattern hexPattern;
   public static final SparseArray schemePrefixes;

   static {
      "0123456789ABCDEF".toCharArray();
      hexPattern = Pattern.compile("[0-9a-fA-F]+");
      schemePrefixes = new SparseArray(4);
      schemePrefixes.put(0, "http://www.");
      schemePrefixes.put(1, "https://www.");
      schemePrefixes.put(2, "http://");
      schemePrefixes.put(3, "https://");
   }

   public static final SparseArray domainSuffixes = new SparseArray(14);

   static {
      // Indices 0 to 6 end with a slash. Indices 7 to 13 repeat the same seven suffixes without
      // it.
      domainSuffixes.put(0, ".com/");
      domainSuffixes.put(1, ".org/");
      domainSuffixes.put(2, ".edu/");
      domainSuffixes.put(3, ".net/");
      domainSuffixes.put(4, ".info/");
      domainSuffixes.put(5, ".biz/");
      domainSuffixes.put(6, ".gov/");
      domainSuffixes.put(7, ".com");
      domainSuffixes.put(8, ".org");
      domainSuffixes.put(9, ".edu");
      domainSuffixes.put(10, ".net");
      domainSuffixes.put(11, ".info");
      domainSuffixes.put(12, ".biz");
      domainSuffixes.put(13, ".gov");
   }
}
