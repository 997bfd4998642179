/*
 * Static helpers that pick one amount out of a RetirementMoneys, preferring the preview over the
 * projection. The monthly form delegates to a Kotlin extension.
 */
package com.tortarix.model.utils;

import com.tortarix.model.RetirementMoneys;
import com.tortarix.model.path.RetirementMoneysExtensionsKt;

import java.math.BigDecimal;

public final class RetirementMoneysUtil {

  private RetirementMoneysUtil() {
  }

  /**
   * The preview value when there is one, else the projected value, in the cadence they are given
   * in. Null when moneys is null or holds neither.
   */
  public static BigDecimal getPreviewOtherwiseProjected(RetirementMoneys moneys) {
    if (moneys == null) {
      return null;
    }
    // A non-null preview wins even when it is zero: preview 0 with projected 500 returns 0.
    return moneys.getPreview() != null ? moneys.getPreview() : moneys.getProjected();
  }

  /**
   * The preview otherwise projected value as a monthly amount (a yearly value is divided by 12).
   */
  public static BigDecimal getMonthlyContribution(RetirementMoneys moneys) {
    return RetirementMoneysExtensionsKt.getMonthlyPreviewOrProjected(moneys);
  }
}
