/*
 * Holds two fixed FinancialInstitution constants that are built the same way and differ only in
 * vendor identifier.
 */
package com.tortarix.model.utils;

import com.tortarix.model.FinancialInstitution;
import com.tortarix.model.InstitutionLogoIdentifier;

public final class FinancialInstitutionUtil {

  /**
   * The institution identifier is the enum constant's name(), so renaming GOLDMAN_SNACKS changes
   * this string, while the logo identifier stays DEFAULT.
   */
  public static final FinancialInstitution GOLDMAN_SNACKS =
      FinancialInstitution.with()
          .vendorIdentifier("FAUXVO")
          .institutionIdentifier(InstitutionLogoIdentifier.GOLDMAN_SNACKS.name())
          .institutionLogoIdentifier(InstitutionLogoIdentifier.DEFAULT)
          .institutionName("Goldman Snacks")
          .isOAuth(false)
          .build();
  /**
   * Same name, institution identifier and logo as GOLDMAN_SNACKS, with only the vendor identifier
   * changed.
   */
  public static final FinancialInstitution GOLDMAN_SNACKS_YODLEE =
      FinancialInstitution.with()
          .vendorIdentifier("YODLEE")
          .institutionIdentifier(InstitutionLogoIdentifier.GOLDMAN_SNACKS.name())
          .institutionLogoIdentifier(InstitutionLogoIdentifier.DEFAULT)
          .institutionName("Goldman Snacks")
          .isOAuth(false)
          .build();

  private FinancialInstitutionUtil() {
  }

}
