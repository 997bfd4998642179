/*
 * Holds ready-built FinancialInstitution fixtures, each assembled once through the model's
 * with()...build() builder when the object is first touched and then shared as one instance by
 * every caller. Many fixtures overlap: they repeat an institution identifier and differ only in
 * vendor identifier, OAuth flag, display name or URL, so code keyed on institutionIdentifier alone
 * cannot tell them apart. Constants marked @JvmField are plain static fields to Java callers,
 * while the rest are reached from Java through INSTANCE and a getter. Fields a fixture never sets,
 * such as institutionUrl on most of them, stay at whatever the builder leaves.
 */
package com.tortarix.fakedata.link

import com.tortarix.model.FinancialInstitution
import com.tortarix.model.InstitutionLogoIdentifier

object FakeFinancialInstitutionData {

  /**
   * Identifier is a literal string that no other fixture here uses, and the vendor is the
   * FAKE_VENDOR string shared by many of the fixtures below.
   */
  val AMEX: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("AMEX")
      .institutionName("American Express")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.AMEX)
      .vendorIdentifier("FAKE_VENDOR")
      .isOAuth(false)
      .build()

  /**
   * Identifier comes from the BOFA logo constant's name, so it follows any rename of that
   * constant; the next two fixtures reuse the same identifier, leaving vendor and OAuth flag as
   * the only fields that separate the three.
   */
  @JvmField
  val BANK_OF_AMERICA: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier(InstitutionLogoIdentifier.BOFA.name)
      .institutionName("Bank of America")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.BOFA)
      .vendorIdentifier("PLAID")
      .isOAuth(false)
      .build()

  /**
   * Equal to BANK_OF_AMERICA in every set field except vendorIdentifier.
   */
  @JvmField
  val BANK_OF_AMERICA_YODLEE: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier(InstitutionLogoIdentifier.BOFA.name)
      .institutionName("Bank of America")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.BOFA)
      .vendorIdentifier("YODLEE")
      .isOAuth(false)
      .build()

  /**
   * Matches BANK_OF_AMERICA_YODLEE except that isOAuth is true; BOFA_OPEN_BANKING further down
   * carries the same vendor and flag but uses the display name as its identifier instead of the
   * constant's name.
   */
  @JvmField
  val BANK_OF_AMERICA_OPEN_BANKING: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier(InstitutionLogoIdentifier.BOFA.name)
      .institutionName("Bank of America")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.BOFA)
      .vendorIdentifier("YODLEE")
      .isOAuth(true)
      .build()

  /**
   * Identifier CAPONE360 does not match the logo constant's name CAPITAL_ONE, so here the
   * identifier and the logo cannot be derived from each other.
   */
  val CAPONE360: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("CAPONE360")
      .institutionName("Capital One 360")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.CAPITAL_ONE)
      .vendorIdentifier("FAKE_VENDOR")
      .isOAuth(false)
      .build()

  /**
   * The literal "SCHWAB" equals the SCHWAB constant's name, so this fixture and
   * CHARLES_SCHWAB_BROKERAGE end up with the same identifier, logo, vendor and OAuth flag; only
   * the display name separates them.
   */
  @JvmField
  val SCHWAB_INSTITUTION: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("SCHWAB")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.SCHWAB)
      .institutionName("Charles Schwab")
      .vendorIdentifier("QUOVO")
      .isOAuth(false)
      .build()

  /**
   * Differs from SCHWAB_INSTITUTION only in vendorIdentifier.
   */
  @JvmField
  val SCHWAB_INSTITUTION_YODLEE: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("SCHWAB")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.SCHWAB)
      .institutionName("Charles Schwab")
      .vendorIdentifier("YODLEE")
      .isOAuth(false)
      .build()

  /**
   * Shares the SCHWAB identifier with the other SCHWAB fixtures but has its own vendor, so vendor
   * and name are what tell it apart from them.
   */
  val CHARLES_SCHWAB_BANK: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier(InstitutionLogoIdentifier.SCHWAB.name)
      .institutionLogoIdentifier(InstitutionLogoIdentifier.SCHWAB)
      .institutionName("Charles Schwab Bank")
      .vendorIdentifier("PLAID")
      .isOAuth(false)
      .build()

  val CHARLES_SCHWAB_BROKERAGE: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier(InstitutionLogoIdentifier.SCHWAB.name)
      .institutionName("Charles Schwab Brokerage")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.SCHWAB)
      .vendorIdentifier("QUOVO")
      .isOAuth(false)
      .build()

  /**
   * The only fixture with the CHASE identifier; its vendor string is the one used by the *_YODLEE
   * variants.
   */
  val CHASE: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("CHASE")
      .institutionName("Chase")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.CHASE)
      .vendorIdentifier("YODLEE")
      .isOAuth(false)
      .build()

  /**
   * FakeInstitutionRoutingNumberData uses this same instance as the institution in its linkable
   * routing-number response, so any change here also shows up there.
   */
  @JvmField
  val CITI_INSTITUTION: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("CITI")
      .institutionName("Citi")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.CITI)
      .vendorIdentifier("FAKE_VENDOR")
      .isOAuth(false)
      .build()

  /**
   * One of three fixtures with isOAuth true, and its vendor string is mixed case, unlike the
   * upper-case vendor codes used by the others.
   */
  @JvmField
  val COINBASE_INSTITUTION: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("COINBASE")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.COINBASE)
      .institutionName("Coinbase")
      .vendorIdentifier("Coinbase")
      .isOAuth(true)
      .build()

  /**
   * Identifier is the display text rather than BOFA's constant name, so lookups by identifier
   * treat it as a different institution from the other BOFA fixtures, even though its logo, name,
   * vendor and flag equal those of BANK_OF_AMERICA_OPEN_BANKING.
   */
  @JvmField
  val BOFA_OPEN_BANKING: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("Bank of America")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.BOFA)
      .institutionName("Bank of America")
      .vendorIdentifier("YODLEE")
      .isOAuth(true)
      .build()

  @JvmField
  val ETRADE_INSTITUTION: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("ETRADE")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.ETRADE)
      .institutionName("E*Trade")
      .vendorIdentifier("FAKE_VENDOR")
      .isOAuth(false)
      .build()

  val FIDELITY: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("FIDELITY")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.FIDELITY)
      .institutionName("Fidelity")
      .vendorIdentifier("FAKE_VENDOR")
      .isOAuth(false)
      .build()

  /**
   * The two manual fixtures share the MANUAL vendor string and differ in identifier, logo and
   * name, and each pairs its identifier with the logo constant of the same name.
   */
  @JvmField
  val MANUAL_ASSET_INSTITUTION: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("MANUAL_ASSET")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.MANUAL_ASSET)
      .institutionName("Manual Assets")
      .vendorIdentifier("MANUAL")
      .isOAuth(false)
      .build()

  @JvmField
  val MANUAL_LIABILITY_INSTITUTION: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("MANUAL_LIABILITY")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.MANUAL_LIABILITY)
      .institutionName("Manual Liabilities")
      .vendorIdentifier("MANUAL")
      .isOAuth(false)
      .build()

  val MORGAN_STANLEY: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("MORGAN_STANLEY")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.MORGAN_STANLEY)
      .institutionName("Morgan Stanley")
      .vendorIdentifier("FAKE_VENDOR")
      .isOAuth(false)
      .build()

  /**
   * Identifier NFCU and logo constant NAVY_FEDERAL differ, so the logo cannot be looked up from
   * the identifier's text.
   */
  val NFCU: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("NFCU")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.NAVY_FEDERAL)
      .institutionName("Navy Federal")
      .vendorIdentifier("FAKE_VENDOR")
      .isOAuth(false)
      .build()

  /**
   * Identifier and vendor are the same REDFIN string while the display name is an unrelated text,
   * so code that shows the name and code that matches the identifier see different values.
   */
  @JvmField
  val REAL_ESTATE_INSTITUTION: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("REDFIN")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.REDFIN)
      .institutionName("Example Lane")
      .vendorIdentifier("REDFIN")
      .isOAuth(false)
      .build()

  val ROBINHOOD: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("ROBINHOOD")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.ROBINHOOD)
      .institutionName("Robinhood")
      .vendorIdentifier("FAKE_VENDOR")
      .isOAuth(false)
      .build()

  /**
   * TD_BANK and TD_AMERITRADE share identifier, logo, vendor and OAuth flag; only institutionName
   * differs, and both point at the TD_AMERITRADE logo.
   */
  val TD_BANK: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("TD")
      .institutionName("TD Bank")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.TD_AMERITRADE)
      .vendorIdentifier("FAKE_VENDOR")
      .isOAuth(false)
      .build()

  val TD_AMERITRADE: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("TD")
      .institutionName("TD Ameritrade")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.TD_AMERITRADE)
      .vendorIdentifier("FAKE_VENDOR")
      .isOAuth(false)
      .build()

  /**
   * institutionName and vendorIdentifier are set to the same text, and the identifier matches the
   * logo constant's name, INTUIT.
   */
  @JvmField
  val TURBO_TAX_INSTITUTION: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("INTUIT")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.INTUIT)
      .institutionName("Intuit (Field Value subject to change)")
      .vendorIdentifier("Intuit (Field Value subject to change)")
      .isOAuth(false)
      .build()

  /**
   * Identifier equals the display name text and the logo is DEFAULT; UNKNOWN_BROKERAGE reuses this
   * identifier with a different name.
   */
  val UNKNOWN_BANK: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("Some New Bank")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.DEFAULT)
      .institutionName("Some New Bank")
      .vendorIdentifier("FAKE_VENDOR")
      .isOAuth(false)
      .build()

  /**
   * UNKNOWN_BANK_INSTITUTION, _2 and _3 all share the identifier UNKNOWN_IDENTIFIER and the same
   * vendor; the first two use ENUM_DEFAULT_VALUE for the logo while _3 uses DEFAULT, so together
   * they cover two logo constants under three names.
   */
  @JvmField
  val UNKNOWN_BANK_INSTITUTION: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("UNKNOWN_IDENTIFIER")
      .institutionName("Some New Bank")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.ENUM_DEFAULT_VALUE)
      .vendorIdentifier("QUOVO")
      .isOAuth(false)
      .build()

  @JvmField
  val UNKNOWN_BANK_INSTITUTION_2: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("UNKNOWN_IDENTIFIER")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.ENUM_DEFAULT_VALUE)
      .institutionName("Some Other New Bank")
      .vendorIdentifier("QUOVO")
      .isOAuth(false)
      .build()

  @JvmField
  val UNKNOWN_BANK_INSTITUTION_3: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("UNKNOWN_IDENTIFIER")
      .institutionName("Another New Bank")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.DEFAULT)
      .vendorIdentifier("QUOVO")
      .isOAuth(false)
      .build()

  /**
   * Same identifier as UNKNOWN_BANK, so the two collide on identifier and differ only in name.
   */
  val UNKNOWN_BROKERAGE: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("Some New Bank")
      .institutionName("Some New Brokerage")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.DEFAULT)
      .vendorIdentifier("FAKE_VENDOR")
      .isOAuth(false)
      .build()

  /**
   * Alongside VANGUARD_INSTITUTION, one of only two fixtures that set institutionUrl;
   * USAA_INSTITUTION_YODLEE below is identical except that it leaves the URL unset.
   */
  @JvmField
  val USAA_INSTITUTION: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("USAA")
      .institutionName("USAA")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.USAA)
      .vendorIdentifier("YODLEE")
      .institutionUrl("http://www.usaa.com/login")
      .isOAuth(false)
      .build()

  @JvmField
  val USAA_INSTITUTION_YODLEE: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("USAA")
      .institutionName("USAA")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.USAA)
      .vendorIdentifier("YODLEE")
      .isOAuth(false)
      .build()

  /**
   * Five fixtures use the identifier USAA with the USAA logo and differ by name, vendor and URL;
   * USAA_BANK and USAA_BROKERAGE differ only in name.
   */
  @JvmField
  val USAA_BANK: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("USAA")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.USAA)
      .institutionName("USAA Bank")
      .vendorIdentifier("FAKE_VENDOR")
      .isOAuth(false)
      .build()

  /**
   * Equal to USAA_BANK except for vendorIdentifier.
   */
  val USAA_BANK_YODLEE: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("USAA")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.USAA)
      .institutionName("USAA Bank")
      .vendorIdentifier("YODLEE")
      .isOAuth(false)
      .build()

  val USAA_BROKERAGE: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("USAA")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.USAA)
      .institutionName("USAA Brokerage")
      .vendorIdentifier("FAKE_VENDOR")
      .isOAuth(false)
      .build()

  /**
   * Identifier and name are the same underscore-joined string, which gives this fixture its own
   * identifier while it keeps the shared USAA logo.
   */
  val USAA_INSTITUTION_CAR_LOAN: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("USAA_CAR_LOAN")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.USAA)
      .institutionName("USAA_CAR_LOAN")
      .vendorIdentifier("QUOVO")
      .isOAuth(false)
      .build()

  @JvmField
  val VANGUARD_INSTITUTION: FinancialInstitution =
    FinancialInstitution.with()
      .institutionIdentifier("VANGUARD")
      .institutionName("Vanguard")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.VANGUARD)
      .vendorIdentifier("QUOVO")
      .isOAuth(false)
      .institutionUrl("https://vanguard.com")
      .build()

    /**
     * Identifier, name and vendor all use the same word, and the fixture has its own logo constant
     * rather than the FAKE_VENDOR string.
     */
    @JvmField
    val TORTARIX_INSTITUTION: FinancialInstitution =
      FinancialInstitution.with()
        .institutionIdentifier("TORTARIX")
        .institutionName("Tortarix")
        .institutionLogoIdentifier(InstitutionLogoIdentifier.TORTARIX)
        .vendorIdentifier("TORTARIX")
        .isOAuth(false)
        .build()
}
