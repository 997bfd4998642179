package com.tortarix.text;

/**
 * Formats the argument as an English ordinal: 1st, 2nd, 3rd, 4th, and so on.
 */
public final class OrdinalFormat {

  /**
   * Returns the ordinal string for a given int.
   */
  public static String ordinal(int n) {
    // Negative n gives negative remainders, so -1 yields -1th.
    int tensMod100 = n % 100;
    int unitsModulo = n % 10;
    // The mod-100 tests send 11, 12, 13, 111 and 112 to th.
    if (unitsModulo == 1 && tensMod100 != 11) {
      return n + "st";
    } else if (unitsModulo == 2 && tensMod100 != 12) {
      return n + "nd";
    } else if (unitsModulo == 3 && tensMod100 != 13) {
      return n + "rd";
    }
    return n + "th";
  }

  private OrdinalFormat() {
  }

}
