/*
 * Defines a fixed set of ExternalAccount and ExternalAccountPosition constants, each built once
 * through the model builders when the class initializes. Position constants come first and are
 * passed into the brokerage and crypto accounts. Two checking accounts are derived from
 * BASIC_CHECKING through with(BASIC_CHECKING). The lists at the end group accounts from this class
 * with mortgage and real-estate accounts from FakeMortgageDebtsData and FakeRealEstateAssetsData.
 * There are no methods, so the only ordering rule is the textual order in which Java initializes
 * static fields: a constant can safely refer only to constants declared above it.
 */
package com.tortarix.fakedata;

import com.tortarix.fakedata.mortgage.FakeMortgageDebtsData;
import com.tortarix.fakedata.realestate.FakeRealEstateAssetsData;
import com.tortarix.model.CopyItem;
import com.tortarix.model.ExternalAccount;
import com.tortarix.model.ExternalAccountLinkStatusInfo;
import com.tortarix.model.ExternalAccountLinkStatusType;
import com.tortarix.model.ExternalAccountPosition;
import com.tortarix.model.ExternalAccountSubtype;
import com.tortarix.model.InlineItem;
import com.tortarix.model.InstitutionLogoIdentifier;
import com.tortarix.model.InterestLeftOnTheTableEntryPoint;
import com.tortarix.model.LinkDebt;
import com.tortarix.model.LinkedGenericDebt;
import com.tortarix.model.LinkedMortgageDebt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Final holder of static constants; with the private constructor at the end it cannot be
 * subclassed or instantiated, so every value is reached through the class name.
 */
public final class FakeExternalAccountData {

  /**
   * Link id constants passed to linkId(...) below; several accounts share one link id, which is
   * how fixtures from the same institution connection can be matched to each other.
   */
  public static final String TORTARIX_EXT_ACCT_LINK_ID = "TORTARIX_EXT_ACCT_LINK_ID";
  public static final String SCHWAB_EXT_ACCT_LINK_ID = "SCHWAB_EXT_ACCT_LINK_ID";
  public static final String CITI_EXT_ACCT_LINK_ID = "CITI_EXT_ACCT_LINK_ID";
  public static final String ETRADE_EXT_ACCT_LINK_ID = "ETRADE_EXT_ACCT_LINK_ID";
  public static final String TORTARIX_EXT_CASH_ACCT_LINK_ID = "TORTARIX_EXT_CASH_ACCT_LINK_ID";
  public static final String COINBASE_EXT_ACCT_LINK_ID = "COINBASE_EXT_ACCT_LINK_ID";
  public static final String BANK_OF_AMERICA_LINK_ID = "BANK_OF_AMERICA_LINK_ID";
  public static final String VANGUARD_EXT_ACCT_LINK_ID = "VANGUARD_EXT_ACCT_LINK_ID";
  /**
   * The string value differs from the constant name, so code that compares link ids should
   * reference this constant rather than retype its name as a literal.
   */
  public static final String UNKNOWN_BANK_EXT_ACCT_LINK_ID = "UNKNOWN_EXT_ACCT_LINK_ID";
  public static final String TURBO_TAX_EXT_ACCT_LINK_ID = "TURBO_TAX_EXT_ACCT_LINK_ID";
  /**
   * Passed as the link id of all four USAA fixtures (checking, savings, loan and credit card), so
   * they share one link.
   */
  public static final String USAA_EXT_ACCT_LINK_ID = "USAA_EXT_ACCT_LINK_ID";

  /**
   * Account ids for the transfer-related fixtures: ID1 is ETRADE_BROKERAGE, ID2 CHASE_CHECKING,
   * ID3 CITI_LOAN, ID4 VANGUARD_IRA, and ID5 is used by both Bank of America checking variants.
   */
  public static final String EXTERNAL_ACCOUNT_ID1 = "EXT-ACC-ID1";
  public static final String EXTERNAL_ACCOUNT_ID2 = "EXT-ACC-ID2";
  public static final String EXTERNAL_ACCOUNT_ID3 = "EXT-ACC-ID3";
  public static final String EXTERNAL_ACCOUNT_ID4 = "EXT-ACC-ID4";
  public static final String EXTERNAL_ACCOUNT_ID5 = "EXT-ACC-ID5";

  /**
   * The same list instance is passed as positions to both ETRADE_BROKERAGE and VANGUARD_IRA.
   * Arrays.asList gives a fixed-size list, so add or remove on it throws
   * UnsupportedOperationException. Percentages use BigDecimal.valueOf(double), which goes through
   * the double's shortest decimal string, so 0.48 becomes exactly 0.48 rather than the long binary
   * expansion new BigDecimal(0.48) would produce.
   */
  public static final List<ExternalAccountPosition> FAKE_EXTERNAL_ACCOUNT_POSITIONS =
      Arrays.asList(
          ExternalAccountPosition
              .with()
              .percentage(BigDecimal.valueOf(0.48))
              .symbol("VGHCX")
              .value(new BigDecimal(5121))
              .price(new BigDecimal(50))
              .quantity(BigDecimal.TEN)
              .build(),
          ExternalAccountPosition
              .with()
              .percentage(BigDecimal.valueOf(0.32))
              .symbol("VISGX")
              .quantity(BigDecimal.TEN)
              .price(new BigDecimal(50))
              .value(new BigDecimal(3422))
              .build(),
          ExternalAccountPosition
              .with()
              .percentage(BigDecimal.valueOf(0.14))
              .symbol("VFFVX")
              .quantity(BigDecimal.TEN)
              .price(new BigDecimal(50))
              .value(new BigDecimal(1474))
              .price(new BigDecimal(1474))
              .quantity(BigDecimal.ONE)
              .build(),
          ExternalAccountPosition
              .with()
              .percentage(BigDecimal.valueOf(0.05))
              .symbol("VMMXX")
              .quantity(BigDecimal.TEN)
              .price(new BigDecimal(50))
              .value(new BigDecimal(480))
              .price(new BigDecimal(480))
              .quantity(BigDecimal.ONE)
              .build(),
          ExternalAccountPosition
              .with()
              .percentage(BigDecimal.valueOf(0.01))
              .symbol("BND")
              .quantity(BigDecimal.TEN)
              .price(new BigDecimal(50))
              .value(new BigDecimal(83))
              .price(new BigDecimal(83))
              .quantity(BigDecimal.ONE)
              .build(),
          ExternalAccountPosition
              .with()
              .percentage(BigDecimal.valueOf(0.01))
              .symbol("CUR:USD")
              .quantity(BigDecimal.TEN)
              .price(new BigDecimal(50))
              .value(new BigDecimal(60))
              .price(new BigDecimal(60))
              .quantity(BigDecimal.ONE)
              .build());

  /**
   * Value follows price times quantity: 500 × 1 = 500. The same object is reused in the position
   * lists of SCHWAB_BROKERAGE, SCHWAB_BROKERAGE_YODLEE and TORTARIX_EXTERNAL_ACCOUNT.
   */
  private static final ExternalAccountPosition AAPL_POSITION = ExternalAccountPosition
      .with()
      .percentage(BigDecimal.valueOf(0.2))
      .price(new BigDecimal(500))
      .quantity(BigDecimal.ONE)
      .symbol("AAPL")
      .value(new BigDecimal(500))
      .build();
  /**
   * The only single-position constant declared public, so it can be referenced outside this class;
   * value is 500 × 2 = 1000, the largest of the five positions in the brokerage lists.
   */
  public static final ExternalAccountPosition GOOGL_POSITION = ExternalAccountPosition
      .with()
      .percentage(BigDecimal.valueOf(0.4))
      .price(new BigDecimal(500))
      .quantity(new BigDecimal(2))
      .symbol("GOOG")
      .value(new BigDecimal(1000))
      .build();
  /**
   * Value follows price times quantity: 25 × 6 = 150.
   */
  private static final ExternalAccountPosition GE_POSITION = ExternalAccountPosition.with()
      .percentage(BigDecimal.valueOf(0.06))
      .price(new BigDecimal(25))
      .quantity(new BigDecimal(6))
      .symbol("GE")
      .value(new BigDecimal(150))
      .build();
  private static final ExternalAccountPosition FORD_POSITION = ExternalAccountPosition.with()
      .percentage(BigDecimal.valueOf(0.04))
      .price(new BigDecimal(10))
      .quantity(new BigDecimal(4))
      .symbol("F")
      .value(new BigDecimal(100))
      .build();
  private static final ExternalAccountPosition CHIPOTLE_POSITION = ExternalAccountPosition.with()
      .percentage(BigDecimal.valueOf(0.2))
      .price(new BigDecimal(500))
      .quantity(new BigDecimal(1))
      .symbol("CMG")
      .value(new BigDecimal(100))
      .build();
  /**
   * Sole position of COINBASE_ACCOUNT, hence a percentage of 1; a fractional quantity is allowed
   * here, and 5000 × 0.25 = 1250 gives the value. BigDecimal.valueOf(0.25) keeps the quantity at
   * exactly 0.25.
   */
  private static final ExternalAccountPosition BITCOIN_POSITION = ExternalAccountPosition.with()
      .percentage(new BigDecimal(1))
      .price(new BigDecimal(5000))
      .quantity(BigDecimal.valueOf(0.25))
      .symbol("BTC")
      .value(new BigDecimal(1250))
      .build();

  /**
   * A depository account held entirely in cash: cash, marketValue and displayMarketValue are all
   * 4500 with cashPercentage 1. It sets no id; SCHWAB_CHECKING and UNKNOWN_BANK_CHECKING start
   * from it. Joda's multi-field DateTime constructor interprets the fields in the JVM default time
   * zone, so the instant behind each timestamp in this class depends on the zone of the running
   * machine.
   */
  public static final ExternalAccount BASIC_CHECKING = ExternalAccount
      .with()
      .cash(new BigDecimal(4500))
      .cashPercentage(new BigDecimal(1))
      .category(ExternalAccount.CategoryEnum.DEPOSITORY)
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .shouldDisplayInterestRate(true)
      .interestRate(BigDecimal.valueOf(0.001))
      .marketValue(new BigDecimal(4500))
      .name("Checking - 1124")
      .linkId(UNKNOWN_BANK_EXT_ACCT_LINK_ID)
      .linkVendor("MANUAL")
      .isConfirmed(true)
      .marketValueUpdatedAt(new DateTime(2016, 11, 25, 0, 0, 0))
      .state(ExternalAccount.StateEnum.ACTIVE)
      .subtype(ExternalAccountSubtype.CHECKING)
      .isSubTypeEditable(true)
      .trackable(true)
      .tracked(true)
      .updatedAt(new DateTime(2016, 11, 25, 0, 0, 0))
      .goalCompatibleTypes(Collections.emptyList())
      .displayMarketValue(new BigDecimal(4500))
      .linkVendor("yodlee")
      .build();

  /**
   * A manually entered asset with category and subtype both CAR. id and institution both use the
   * string MANUAL_ASSET, and the logo is InstitutionLogoIdentifier.MANUAL_ASSET. No cash, cash
   * percentage or positions are set, so only the 1000 market value describes its worth.
   */
  public static final ExternalAccount MANUAL_ASSET_CAR = ExternalAccount
      .with()
      .name("VW Beetle Police Cruiser")
      .subtype(ExternalAccountSubtype.CAR)
      .category(ExternalAccount.CategoryEnum.CAR)
      .shouldDisplayInterestRate(false)
      .institution("MANUAL_ASSET")
      .goalCompatibleTypes(Collections.emptyList())
      .institutionLogoIdentifier(InstitutionLogoIdentifier.MANUAL_ASSET)
      .id("MANUAL_ASSET")
      .linkId("")
      .subtype(ExternalAccountSubtype.CAR)
      .isSubTypeEditable(true)
      .institutionDisplayName("Manual Assets")
      .linkVendor("MANUAL")
      .marketValue(new BigDecimal(1000))
      .displayMarketValue(new BigDecimal(1000))
      .marketValueUpdatedAt((new DateTime(2016, 11, 25, 0, 0, 0)))
      .tracked(true)
      .updatedAt((new DateTime(2016, 11, 25, 0, 0, 0)))
      .state(ExternalAccount.StateEnum.ACTIVE)
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .trackable(true)
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .state(ExternalAccount.StateEnum.ACTIVE)
      .build();

  /**
   * A crypto holding whose category is ENUM_DEFAULT_VALUE and whose subtype is OTHER_ASSET, with
   * isSubTypeEditable false. Its positions come from Collections.singletonList, an immutable
   * one-element list holding BITCOIN_POSITION.
   */
  public static final ExternalAccount COINBASE_ACCOUNT = ExternalAccount
      .with()
      .cash(new BigDecimal(1000))
      .cashPercentage(BigDecimal.valueOf(0.1))
      .category(ExternalAccount.CategoryEnum.ENUM_DEFAULT_VALUE)
      .shouldDisplayInterestRate(false)
      .createdAt(new DateTime(2016, 11, 24, 0, 0))
      .id("COINBASE_EXT_ACCT_ID")
      .institutionDisplayName("Coinbase")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.COINBASE)
      .institution("COINBASE")
      .isConfirmed(true)
      .linkId(COINBASE_EXT_ACCT_LINK_ID)
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .linkVendor("QUOVO")
      .marketValue(new BigDecimal(2500))
      .displayMarketValue(new BigDecimal(2500))
      .name("Coinbase Account")
      .marketValueUpdatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .state(ExternalAccount.StateEnum.ACTIVE)
      .subtype(ExternalAccountSubtype.OTHER_ASSET)
      .isSubTypeEditable(false)
      .trackable(true)
      .tracked(true)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .url("https://www.coinbase.com")
      .positions(Collections.singletonList(BITCOIN_POSITION))
      .goalCompatibleTypes(Collections.emptyList())
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .linkId(SCHWAB_EXT_ACCT_LINK_ID)
      .build();

  /**
   * Holds the same five position objects as TORTARIX_EXTERNAL_ACCOUNT, each in a separate
   * Arrays.asList list.
   */
  public static final ExternalAccount SCHWAB_BROKERAGE = ExternalAccount
      .with()
      .cash(new BigDecimal(250))
      .cashPercentage(BigDecimal.valueOf(0.1))
      .category(ExternalAccount.CategoryEnum.BROKERAGE)
      .shouldDisplayInterestRate(false)
      .createdAt(new DateTime(2016, 11, 24, 0, 0))
      .id("SCHWAB_EXT_ACCT_ID")
      .institutionDisplayName("Charles Schwab")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.SCHWAB)
      .institution("SCHWAB")
      .isConfirmed(true)
      .linkId(SCHWAB_EXT_ACCT_LINK_ID)
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .linkVendor("QUOVO")
      .shouldDisplayInterestRate(true)
      .interestRate(BigDecimal.valueOf(0.02))
      .marketValue(new BigDecimal(2500))
      .displayMarketValue(new BigDecimal(2500))
      .name("Charles Schwab Brokerage - 1234")
      .marketValueUpdatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .state(ExternalAccount.StateEnum.ACTIVE)
      .subtype(ExternalAccountSubtype.BROKERAGE_INDIVIDUAL)
      .subTypeName("Personal Investment")
      .isSubTypeEditable(true)
      .trackable(true)
      .tracked(true)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .url("https://www.schwab.com")
      .positions(
          Arrays.asList(AAPL_POSITION, GOOGL_POSITION, GE_POSITION, FORD_POSITION, CHIPOTLE_POSITION))
      .goalCompatibleTypes(Collections.emptyList())
      .build();

  /**
   * Field for field the same as SCHWAB_BROKERAGE, including the id SCHWAB_EXT_ACCT_ID, except that
   * linkVendor is YODLEE instead of QUOVO. That lets code paths that branch on the vendor be
   * exercised with otherwise equal data. Like its twin, it receives a freshly built Arrays.asList
   * list over the shared position objects.
   */
  public static final ExternalAccount SCHWAB_BROKERAGE_YODLEE = ExternalAccount
      .with()
      .cash(new BigDecimal(250))
      .cashPercentage(BigDecimal.valueOf(0.1))
      .category(ExternalAccount.CategoryEnum.BROKERAGE)
      .shouldDisplayInterestRate(false)
      .createdAt(new DateTime(2016, 11, 24, 0, 0))
      .id("SCHWAB_EXT_ACCT_ID")
      .institutionDisplayName("Charles Schwab")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.SCHWAB)
      .institution("SCHWAB")
      .isConfirmed(true)
      .linkId(SCHWAB_EXT_ACCT_LINK_ID)
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .linkVendor("YODLEE")
      .shouldDisplayInterestRate(true)
      .interestRate(BigDecimal.valueOf(0.02))
      .marketValue(new BigDecimal(2500))
      .displayMarketValue(new BigDecimal(2500))
      .name("Charles Schwab Brokerage - 1234")
      .marketValueUpdatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .state(ExternalAccount.StateEnum.ACTIVE)
      .subtype(ExternalAccountSubtype.BROKERAGE_INDIVIDUAL)
      .subTypeName("Personal Investment")
      .isSubTypeEditable(true)
      .trackable(true)
      .tracked(true)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .url("https://www.schwab.com")
      .positions(
          Arrays.asList(AAPL_POSITION, GOOGL_POSITION, GE_POSITION, FORD_POSITION, CHIPOTLE_POSITION))
      .goalCompatibleTypes(Collections.emptyList())
      .build();

  /**
   * Must stay below BASIC_CHECKING. Static fields initialize in textual order, so if this were
   * moved above it, with(...) would receive null. Only the Schwab id, link, institution, logo,
   * name, subtype, vendor and trackable are set here; every other field is whatever
   * with(BASIC_CHECKING) supplies.
   */
  public static final ExternalAccount SCHWAB_CHECKING = ExternalAccount
      .with(BASIC_CHECKING)
      .id("schwab-checking-id")
      .linkId(SCHWAB_EXT_ACCT_LINK_ID)
      .institution("SCHWAB")
      .institutionDisplayName("Charles Schwab Bank")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.SCHWAB)
      .name("Charles Schwab Bank - 2345")
      .subtype(ExternalAccountSubtype.CHECKING)
      .linkVendor("QUOVO")
      .trackable(true)
      .build();

  /**
   * The institution string is InstitutionLogoIdentifier.BOFA.name(), which is the enum constant's
   * declared name, so it stays in step with the logo if the constant is renamed. positions is a
   * new mutable ArrayList, unlike the immutable Collections.emptyList used by the USAA fixtures.
   */
  public static final ExternalAccount BANK_OF_AMERICA_CHECKING = ExternalAccount
      .with()
      .id(EXTERNAL_ACCOUNT_ID5)
      .linkId(BANK_OF_AMERICA_LINK_ID)
      .name("Checking")
      .institution(InstitutionLogoIdentifier.BOFA.name())
      .institutionLogoIdentifier(InstitutionLogoIdentifier.BOFA)
      .institutionDisplayName("Bank of America")
      .cashPercentage(BigDecimal.ONE)
      .marketValue(new BigDecimal(5600))
      .displayMarketValue(new BigDecimal(5600))
      .shouldDisplayInterestRate(true)
      .interestRate(BigDecimal.valueOf(0.01))
      .category(ExternalAccount.CategoryEnum.DEPOSITORY)
      .positions(new ArrayList<>())
      .tracked(true)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .state(ExternalAccount.StateEnum.ACTIVE)
      .linkVendor("QUOVO")
      .subtype(ExternalAccountSubtype.DEPOSITORY)
      .resetRateOfReturnOnExpiration(true)
      .state(ExternalAccount.StateEnum.ACTIVE)
      .build();

  /**
   * Repeats every field of BANK_OF_AMERICA_CHECKING, including the id EXTERNAL_ACCOUNT_ID5, and
   * adds an interestLeftOnTheTableEntryPoint. The entry point has a header whose content contains
   * the placeholder [[boldHeaderContent]] and a CTA with a text and URL. Changes to one Bank of
   * America fixture are not reflected in the other; they must be edited together to stay equal.
   */
  public static final ExternalAccount BANK_OF_AMERICA_CHECKING_INTEREST_ON_THE_TABLE = ExternalAccount
      .with()
      .id(EXTERNAL_ACCOUNT_ID5)
      .linkId(BANK_OF_AMERICA_LINK_ID)
      .name("Checking")
      .institution(InstitutionLogoIdentifier.BOFA.name())
      .institutionLogoIdentifier(InstitutionLogoIdentifier.BOFA)
      .institutionDisplayName("Bank of America")
      .cashPercentage(BigDecimal.ONE)
      .marketValue(new BigDecimal(5600))
      .displayMarketValue(new BigDecimal(5600))
      .shouldDisplayInterestRate(true)
      .interestRate(BigDecimal.valueOf(0.01))
      .category(ExternalAccount.CategoryEnum.DEPOSITORY)
      .positions(new ArrayList<>())
      .tracked(true)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .state(ExternalAccount.StateEnum.ACTIVE)
      .linkVendor("QUOVO")
      .subtype(ExternalAccountSubtype.DEPOSITORY)
      .resetRateOfReturnOnExpiration(true)
      .state(ExternalAccount.StateEnum.ACTIVE)
      .interestLeftOnTheTableEntryPoint(InterestLeftOnTheTableEntryPoint
          .with()
          .header(CopyItem.CopyItemHeader.with().content(
              "Your cash in Chase Savings - 1234 could earn up to [[boldHeaderContent]] more in annual " +
                  "interest")
              .inlineItems(new HashMap<String, InlineItem>() {{
                // Runs inside the instance initializer of an anonymous HashMap subclass
                // (double-brace initialization). The key must match the placeholder name written
                // between double brackets in the header content above, so the bold $3,000 item can
                // be associated with that spot.
                put("boldHeaderContent",
                    InlineItem.InlineItemBold.with().text("$3,000").build());
              }}).build())
          .cta(CopyItem.CopyItemCta.with().text("Learn More")
              .url("https://www.invest-app.example/interest-left-on-the-table").build()).build()
      ).build();

  /**
   * Cash, marketValue and displayMarketValue are all 1234 with cashPercentage 1, so the whole
   * balance counts as cash. shouldDisplayInterestRate is false and no interest rate is set.
   */
  public static final ExternalAccount USAA_CHECKING = ExternalAccount
      .with()
      .id("usaa-checking-id")
      .linkId(USAA_EXT_ACCT_LINK_ID)
      .name("USAA Secure CHECKING - 1234")
      .institution(InstitutionLogoIdentifier.USAA.name())
      .institutionDisplayName("USAA Bank")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.USAA)
      .cash(new BigDecimal(1234))
      .cashPercentage(new BigDecimal(1))
      .shouldDisplayInterestRate(false)
      .marketValue(new BigDecimal(1234))
      .displayMarketValue(new BigDecimal(1234))
      .marketValueUpdatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .category(ExternalAccount.CategoryEnum.DEPOSITORY)
      .subtype(ExternalAccountSubtype.CHECKING)
      .shouldDisplayInterestRate(false)
      .isSubTypeEditable(true)
      .positions(Collections.emptyList())
      .linkVendor("QUOVO")
      .trackable(true)
      .tracked(true)
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .state(ExternalAccount.StateEnum.ACTIVE)
      .goalCompatibleTypes(Collections.emptyList())
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .state(ExternalAccount.StateEnum.ACTIVE)
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .build();

  /**
   * Same USAA link as the other USAA fixtures, but a SAVINGS subtype whose 0.012 interest rate is
   * flagged for display. The balance of 12345 is entirely cash.
   */
  public static final ExternalAccount USAA_SAVINGS = ExternalAccount
      .with()
      .id("test-ach-acct-1-ext-id")
      .linkId(USAA_EXT_ACCT_LINK_ID)
      .name("USAA Federal SAVINGS - 4242")
      .institution(InstitutionLogoIdentifier.USAA.name())
      .institutionLogoIdentifier(InstitutionLogoIdentifier.USAA)
      .institutionDisplayName("USAA")
      .cash(new BigDecimal(12345))
      .cashPercentage(BigDecimal.ONE)
      .marketValue(new BigDecimal(12345))
      .displayMarketValue(new BigDecimal(12345))
      .marketValueUpdatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .category(ExternalAccount.CategoryEnum.DEPOSITORY)
      .subtype(ExternalAccountSubtype.SAVINGS)
      .shouldDisplayInterestRate(true)
      .interestRate(BigDecimal.valueOf(0.012))
      .isSubTypeEditable(true)
      .positions(Collections.emptyList())
      .linkVendor("QUOVO")
      .state(ExternalAccount.StateEnum.ACTIVE)
      .trackable(true)
      .tracked(true)
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .goalCompatibleTypes(Collections.emptyList())
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .state(ExternalAccount.StateEnum.ACTIVE)
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .build();

  /**
   * A LOAN-category account whose balance is stored as a positive 5735 in both marketValue and
   * displayMarketValue. No cash or cash percentage is set.
   */
  public static final ExternalAccount USAA_LOAN = ExternalAccount.with()
      .id("usaa-loan-id")
      .linkId(USAA_EXT_ACCT_LINK_ID)
      .name("USAA Personal Loan")
      .institution(InstitutionLogoIdentifier.USAA.name())
      .institutionDisplayName("USAA")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.USAA)
      .marketValue(new BigDecimal(5735))
      .displayMarketValue(new BigDecimal(5735))
      .category(ExternalAccount.CategoryEnum.LOAN)
      .subtype(ExternalAccountSubtype.LOAN)
      .shouldDisplayInterestRate(false)
      .isSubTypeEditable(true)
      .positions(Collections.emptyList())
      .linkVendor("QUOVO")
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .state(ExternalAccount.StateEnum.ACTIVE)
      .trackable(true)
      .tracked(true)
      .goalCompatibleTypes(Collections.emptyList())
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .state(ExternalAccount.StateEnum.ACTIVE)
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .build();

  /**
   * A CREDIT-category account with a positive 422 balance. Like the other USAA fixtures, its
   * positions list is the immutable Collections.emptyList.
   */
  public static final ExternalAccount USAA_CREDIT_CARD = ExternalAccount.with()
      .id("usaa-credit-id")
      .linkId(USAA_EXT_ACCT_LINK_ID)
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .name("USAA Mastercard - 9876")
      .institution(InstitutionLogoIdentifier.USAA.name())
      .institutionLogoIdentifier(InstitutionLogoIdentifier.USAA)
      .institutionDisplayName("USAA")
      .marketValue(new BigDecimal(422))
      .displayMarketValue(new BigDecimal(422))
      .shouldDisplayInterestRate(false)
      .category(ExternalAccount.CategoryEnum.CREDIT)
      .subtype(ExternalAccountSubtype.CREDIT)
      .isSubTypeEditable(true)
      .positions(Collections.emptyList())
      .linkVendor("QUOVO")
      .trackable(true)
      .state(ExternalAccount.StateEnum.ACTIVE)
      .tracked(true)
      .goalCompatibleTypes(Collections.emptyList())
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .state(ExternalAccount.StateEnum.ACTIVE)
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .build();
  /**
   * An account whose linkVendor and institution are both TORTARIX, with isSubTypeEditable false.
   * No cash or cash percentage is set, so its 12500 market value comes with the five-position list
   * only.
   */
  public static final ExternalAccount TORTARIX_EXTERNAL_ACCOUNT = ExternalAccount
      .with()
      .category(ExternalAccount.CategoryEnum.BROKERAGE)
      .createdAt(new DateTime(2016, 11, 24, 0, 0))
      .id("TORTARIX_EXT_ACCOUNT")
      .institutionDisplayName("Tortarix")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.TORTARIX)
      .institution("TORTARIX")
      .isConfirmed(true)
      .isSubTypeEditable(false)
      .linkId(TORTARIX_EXT_ACCT_LINK_ID)
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .shouldDisplayInterestRate(false)
      .linkVendor("TORTARIX")
      .marketValue(new BigDecimal(12500))
      .displayMarketValue(new BigDecimal(12500))
      .name("My Personal Account (Jordan)")
      .marketValueUpdatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .state(ExternalAccount.StateEnum.ACTIVE)
      .subtype(ExternalAccountSubtype.BROKERAGE_INDIVIDUAL)
      .trackable(true)
      .tracked(true)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .positions(
          Arrays.asList(AAPL_POSITION, GOOGL_POSITION, GE_POSITION, FORD_POSITION, CHIPOTLE_POSITION))
      .goalCompatibleTypes(Collections.emptyList())
      .state(ExternalAccount.StateEnum.ACTIVE)
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .build();

  /**
   * A depository counterpart to TORTARIX_EXTERNAL_ACCOUNT with its own link id and a 10500
   * balance. It sets no positions and no cash fields.
   */
  public static final ExternalAccount TORTARIX_EXTERNAL_CASH_ACCOUNT = ExternalAccount
      .with()
      .category(ExternalAccount.CategoryEnum.DEPOSITORY)
      .createdAt(new DateTime(2017, 9, 12, 0, 0))
      .id("TORTARIX_EXT_CASH_ACCOUNT")
      .institutionDisplayName("Tortarix")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.TORTARIX)
      .institution("TORTARIX")
      .isConfirmed(true)
      .isSubTypeEditable(false)
      .linkId(TORTARIX_EXT_CASH_ACCT_LINK_ID)
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .shouldDisplayInterestRate(false)
      .linkVendor("TORTARIX")
      .marketValue(new BigDecimal(10500))
      .displayMarketValue(new BigDecimal(10500))
      .name("Joint Cash Account (Jordan)")
      .marketValueUpdatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .state(ExternalAccount.StateEnum.ACTIVE)
      .subtype(ExternalAccountSubtype.DEPOSITORY)
      .trackable(true)
      .tracked(true)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .goalCompatibleTypes(Collections.emptyList())
      .state(ExternalAccount.StateEnum.ACTIVE)
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .build();

  /**
   * A debt expressed with negative amounts. Cash, marketValue, netEquity and the single CUR:USD
   * position are all -1394.56, while displayMarketValue holds the positive 1394.56. The position
   * works as 1 × -1394.56 = -1394.56. String constructors keep scale 2, and BigDecimal.equals
   * compares scale, so new BigDecimal("100.00") is not equal to new BigDecimal(100). The loan
   * terms sit in LinkDebt, then the mortgage slot, then LinkedGenericDebt: rate 0.0488, payment
   * 100.00, term 10, with an explicitly null id.
   */
  public static final ExternalAccount FAKE_EXTERNAL_ACCOUNT_DECORATED_DEBT = ExternalAccount
      .with()
      .id("DEBT_DECORATED")
      .cash(new BigDecimal("-1394.56"))
      .cashPercentage(new BigDecimal(1))
      .category(ExternalAccount.CategoryEnum.LOAN)
      .createdAt(new DateTime(2017, 5, 1, 5, 5, 0))
      .displayMarketValue(new BigDecimal("1394.56"))
      .institution("FEDLOAN_SERVICING")
      .institutionDisplayName("FedLoan Servicing")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.DEFAULT)
      .isConfirmed(true)
      .isSubTypeEditable(true)
      .shouldDisplayInterestRate(false)
      .linkId("EALA-LINK-ID")
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .linkStatusDetails(ExternalAccountLinkStatusInfo
          .with()
          .questions(new ArrayList<>())
          .type(ExternalAccountLinkStatusType.GOOD)
          .build())
      .linkVendor("QUOVO")
      .linkedDebt(LinkDebt
          .with()
          .mortgage(LinkedMortgageDebt
              .with()
              .genericDebt(LinkedGenericDebt
                  .with()
                  .annualInterestRate(new BigDecimal("0.0488"))
                  .id(null)
                  .monthlyPayment(new BigDecimal("100.00"))
                  .originationDate(new DateTime(2017, 9, 1, 2, 2, 0))
                  .termLength(new BigDecimal(10))
                  .build())
              .build())
          .build())
      .linkedExternalAccountIds(new ArrayList<>())
      .marketValue(new BigDecimal("-1394.56"))
      .marketValueUpdatedAt(new DateTime(2017, 10, 10, 1, 5, 0))
      .netEquity(new BigDecimal("-1394.56"))
      .positions(Collections.singletonList(ExternalAccountPosition
          .with()
          .percentage(new BigDecimal(1))
          .price(new BigDecimal(1))
          .quantity(new BigDecimal("-1394.56"))
          .symbol("CUR:USD")
          .value(new BigDecimal("-1394.56"))
          .build()))
      .state(ExternalAccount.StateEnum.ACTIVE)
      .subtype(ExternalAccountSubtype.STUDENT_LOAN)
      .trackable(true)
      .tracked(true)
      .name("Debt")
      .updatedAt(new DateTime(2017, 8, 8, 1, 5, 0))
      .state(ExternalAccount.StateEnum.ACTIVE)
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .name("Account name")
      .build();

  /**
   * Must stay below BASIC_CHECKING for the same initialization-order reason as SCHWAB_CHECKING. It
   * sets no id of its own, uses ENUM_DEFAULT_VALUE for the logo, and marks the account as neither
   * trackable nor tracked.
   */
  public static final ExternalAccount UNKNOWN_BANK_CHECKING = ExternalAccount
      .with(BASIC_CHECKING)
      .linkId(UNKNOWN_BANK_EXT_ACCT_LINK_ID)
      .institution("Some New Bank")
      .institutionDisplayName("Some New Bank")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.ENUM_DEFAULT_VALUE)
      .name("Some New Bank - 2222")
      .linkVendor("QUOVO")
      .shouldDisplayInterestRate(false)
      .trackable(false)
      .subtype(ExternalAccountSubtype.CHECKING)
      .tracked(false)
      .isSubTypeEditable(true)
      .subtype(ExternalAccountSubtype.ENUM_DEFAULT_VALUE)
      .build();

  /**
   * Takes FAKE_EXTERNAL_ACCOUNT_POSITIONS as its positions, the same list instance given to
   * VANGUARD_IRA. Amounts use BigDecimal.valueOf(long), which has scale 0 just like new
   * BigDecimal(int).
   */
  public static final ExternalAccount ETRADE_BROKERAGE = ExternalAccount.with()
      .id(EXTERNAL_ACCOUNT_ID1)
      .name("Brokerage Account")
      .institution(InstitutionLogoIdentifier.ETRADE.name())
      .institutionLogoIdentifier(InstitutionLogoIdentifier.ETRADE)
      .institutionDisplayName("E*Trade")
      .cash(BigDecimal.valueOf(2000))
      .cashPercentage(BigDecimal.valueOf(2))
      .marketValue(BigDecimal.valueOf(10077))
      .displayMarketValue(BigDecimal.valueOf(10077))
      .shouldDisplayInterestRate(false)
      .category(ExternalAccount.CategoryEnum.BROKERAGE)
      .positions(FAKE_EXTERNAL_ACCOUNT_POSITIONS)
      .tracked(true)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .linkVendor("QUOVO")
      .isSubTypeEditable(false)
      .linkId(ETRADE_EXT_ACCT_LINK_ID)
      .subtype(ExternalAccountSubtype.BROKERAGE)
      .state(ExternalAccount.StateEnum.ACTIVE)
      .build();
  /**
   * The link id is the literal CHASE rather than one of the link constants above, so no other
   * fixture in this class shares its link.
   */
  public static final ExternalAccount CHASE_CHECKING = ExternalAccount.with()
      .id(EXTERNAL_ACCOUNT_ID2)
      .name("CHASE PREMIER CHECKING - 1234")
      .institution(InstitutionLogoIdentifier.CHASE.name())
      .institutionLogoIdentifier(InstitutionLogoIdentifier.CHASE)
      .institutionDisplayName("Chase")
      .cashPercentage(BigDecimal.ONE)
      .marketValue(new BigDecimal(5600))
      .displayMarketValue(new BigDecimal(5600))
      .shouldDisplayInterestRate(true)
      .interestRate(BigDecimal.valueOf(0.01))
      .category(ExternalAccount.CategoryEnum.DEPOSITORY)
      .positions(new ArrayList<>())
      .tracked(true)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .linkVendor("QUOVO")
      .linkId("CHASE")
      .state(ExternalAccount.StateEnum.ACTIVE)
      .subtype(ExternalAccountSubtype.DEPOSITORY)
      .state(ExternalAccount.StateEnum.ACTIVE)
      .build();
  /**
   * Unlike FAKE_EXTERNAL_ACCOUNT_DECORATED_DEBT, this loan stores its balance as negative in both
   * marketValue and displayMarketValue (-12000).
   */
  public static final ExternalAccount CITI_LOAN = ExternalAccount.with()
      .id(EXTERNAL_ACCOUNT_ID3)
      .name("Ford Focus Car Loan")
      .institution(InstitutionLogoIdentifier.CITI.name())
      .institutionDisplayName("CITI")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.CITI)
      .cashPercentage(BigDecimal.valueOf(10))
      .marketValue(BigDecimal.valueOf(-12000))
      .displayMarketValue(BigDecimal.valueOf(-12000))
      .shouldDisplayInterestRate(false)
      .category(ExternalAccount.CategoryEnum.LOAN)
      .positions(new ArrayList<>())
      .tracked(true)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .linkVendor("QUOVO")
      .subtype(ExternalAccountSubtype.LOAN)
      .linkId(CITI_EXT_ACCT_LINK_ID)
      .state(ExternalAccount.StateEnum.ACTIVE)
      .build();
  /**
   * Receives the same positions list instance as ETRADE_BROKERAGE and uses the generic BROKERAGE
   * subtype. Its market value is 29200.
   */
  public static final ExternalAccount VANGUARD_IRA = ExternalAccount.with()
      .id(EXTERNAL_ACCOUNT_ID4)
      .name("Personal IRA")
      .institution(InstitutionLogoIdentifier.VANGUARD.name())
      .institutionDisplayName("Vanguard")
      .institutionLogoIdentifier(InstitutionLogoIdentifier.VANGUARD)
      .marketValue(new BigDecimal(29200))
      .displayMarketValue(new BigDecimal(29200))
      .shouldDisplayInterestRate(false)
      .category(ExternalAccount.CategoryEnum.BROKERAGE)
      .positions(FAKE_EXTERNAL_ACCOUNT_POSITIONS)
      .tracked(true)
      .updatedAt(new DateTime(2016, 11, 24, 10, 10, 0))
      .linkStatus(ExternalAccountLinkStatusType.GOOD)
      .state(ExternalAccount.StateEnum.ACTIVE)
      .linkId(VANGUARD_EXT_ACCT_LINK_ID)
      .linkVendor("QUOVO")
      .subtype(ExternalAccountSubtype.BROKERAGE)
      .state(ExternalAccount.StateEnum.ACTIVE)
      .build();

  /**
   * Groups the four accounts carrying EXTERNAL_ACCOUNT_ID1 to ID4, in that id order, as a
   * fixed-size list.
   */
  private static final List<ExternalAccount> ACCOUNTS_FOR_TRANSFER = Arrays.asList(
      ETRADE_BROKERAGE,
      CHASE_CHECKING,
      CITI_LOAN,
      VANGUARD_IRA
  );

  /**
   * Mixes one brokerage account, the decorated debt and the three mortgage accounts with the
   * real-estate asset, for six entries. It depends on FakeMortgageDebtsData and
   * FakeRealEstateAssetsData having been initialized when this line runs.
   */
  public static final List<ExternalAccount> FAKE_EXTERNAL_ACCOUNTS_ASSETS_AND_DEBTS = Arrays.asList(
      SCHWAB_BROKERAGE,
      FAKE_EXTERNAL_ACCOUNT_DECORATED_DEBT,
      FakeMortgageDebtsData.FAKE_EXTERNAL_ACCOUNT_MORTGAGE_FIXED,
      FakeMortgageDebtsData.FAKE_EXTERNAL_ACCOUNT_MORTGAGE_ADJUSTABLE,
      FakeMortgageDebtsData.FAKE_EXTERNAL_ACCOUNT_MORTGAGE_HELOC,
      FakeRealEstateAssetsData.FAKE_EXTERNAL_ACCOUNT_REAL_ESTATE);

  /**
   * Contains only the three mortgage accounts. FAKE_EXTERNAL_ACCOUNT_DECORATED_DEBT appears in the
   * assets-and-debts list but not here.
   */
  public static final List<ExternalAccount> FAKE_EXTERNAL_ACCOUNTS_ONLY_DEBTS = Arrays.asList(
      FakeMortgageDebtsData.FAKE_EXTERNAL_ACCOUNT_MORTGAGE_FIXED,
      FakeMortgageDebtsData.FAKE_EXTERNAL_ACCOUNT_MORTGAGE_ADJUSTABLE,
      FakeMortgageDebtsData.FAKE_EXTERNAL_ACCOUNT_MORTGAGE_HELOC);

  /**
   * An immutable one-element list. Unlike the Arrays.asList lists above, even set(...) on it
   * throws UnsupportedOperationException.
   */
  public static final List<ExternalAccount> FAKE_EXTERNAL_ACCOUNTS_ONLY_ASSETS = Collections
      .singletonList(FakeRealEstateAssetsData.FAKE_EXTERNAL_ACCOUNT_REAL_ESTATE);

  /**
   * Prevents instantiation; every member is static.
   */
  private FakeExternalAccountData() {
  }
}
