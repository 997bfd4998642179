/*
 * Builds shared mortgage fixtures for tests by nesting objects in three layers: a fixed, an
 * adjustable and a home-equity detail record are each wrapped in a LinkedMortgageDebt, that in a
 * LinkDebt, and that is attached to an ExternalAccount. Two real-estate accounts with no linked
 * debt sit alongside them. Static fields initialize from top to bottom, so every wrapper must be
 * declared below the field it reads; moving one above its source would make it read null. Debts
 * are stored as negative amounts throughout.
 */
package com.tortarix.fakedata.mortgage;

import com.tortarix.model.ExternalAccount;
import com.tortarix.model.ExternalAccount.CategoryEnum;
import com.tortarix.model.ExternalAccount.StateEnum;
import com.tortarix.model.ExternalAccountLinkStatusType;
import com.tortarix.model.ExternalAccountSubtype;
import com.tortarix.model.InstitutionLogoIdentifier;
import com.tortarix.model.LinkDebt;
import com.tortarix.model.LinkedMortgageAdjustableDebt;
import com.tortarix.model.LinkedMortgageDebt;
import com.tortarix.model.LinkedMortgageFixedDebt;
import com.tortarix.model.LinkedMortgageHelocDebt;
import com.tortarix.model.MortgageIndex;
import com.tortarix.model.MortgagePaymentFrequency;
import com.tortarix.model.MortgageType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Holds only public static final fixtures, so tests read them directly without creating an
 * instance.
 */
public final class FakeMortgageDebtsData {

  /**
   * Private so that the class cannot be instantiated.
   */
  private FakeMortgageDebtsData() {
  }

  /**
   * BigDecimal.valueOf(double) goes through Double.toString, so the rate is exactly 0.021 rather
   * than the binary expansion that new BigDecimal(0.021) would produce. The principal is negative,
   * matching the sign used for the debt accounts below.
   */
  public static final LinkedMortgageFixedDebt TEST_LINKED_MORTGAGE_FIXED_DEBT =
      LinkedMortgageFixedDebt.with()
          .interestRate(BigDecimal.valueOf(0.021))
          .mortgageType(MortgageType.FIXED)
          .originationDate(new DateTime(2016, 11, 24, 10, 10))
          .paymentFrequency(MortgagePaymentFrequency.MONTHLY)
          .principal(BigDecimal.valueOf(-500000))
          .termLength(BigDecimal.valueOf(10))
          .build();

  /**
   * Paid semi-monthly, with an introductory period at 0.01 lasting 5 of the 10 term units, then a
   * 0.021 margin tied to the named index. Only this record sets the introductory and index fields.
   */
  public static final LinkedMortgageAdjustableDebt TEST_LINKED_MORTGAGE_ADJUSTABLE_DEBT =
      LinkedMortgageAdjustableDebt.with()
          .margin(BigDecimal.valueOf(0.021))
          .mortgageType(MortgageType.ADJUSTABLE)
          .originationDate(new DateTime(2016, 11, 24, 10, 10))
          .paymentFrequency(MortgagePaymentFrequency.SEMI_MONTHLY)
          .principal(BigDecimal.valueOf(-200000))
          .termLength(BigDecimal.valueOf(10))
          .introductoryPeriod(true)
          .introductoryInterestRate(BigDecimal.valueOf(0.01))
          .introductoryTermLength(BigDecimal.valueOf(5))
          .mortgageIndex(MortgageIndex.ONE_MONTH_LIBOR)
          .build();

  /**
   * Sets no principal, term, origination date or payment frequency. The linked asset and
   * real-estate lists are empty rather than null, so code that iterates them sees zero elements.
   */
  public static final LinkedMortgageHelocDebt TEST_LINKED_MORTGAGE_HELOC_DEBT =
      LinkedMortgageHelocDebt.with()
          .linkedAssets(new ArrayList())
          .linkedRealEstates(new ArrayList())
          .interestRate(BigDecimal.valueOf(0.021))
          .mortgageType(MortgageType.HOME_EQUITY)
          .build();

  /**
   * Copies getId() from the wrapped record, which the builder above never sets explicitly, so the
   * two ids always agree whatever that value is.
   */
  public static final LinkedMortgageDebt TEST_LINKED_MORTGAGE_DEBT_FIXED =
      LinkedMortgageDebt.with()
          .id(TEST_LINKED_MORTGAGE_FIXED_DEBT.getId())
          .fixedMortgage(TEST_LINKED_MORTGAGE_FIXED_DEBT)
          .build();

  /**
   * Sets only the adjustable slot, leaving the fixed and home-equity slots unset.
   */
  public static final LinkedMortgageDebt TEST_LINKED_MORTGAGE_DEBT_ADJUSTABLE =
      LinkedMortgageDebt.with()
          .id(TEST_LINKED_MORTGAGE_ADJUSTABLE_DEBT.getId())
          .adjustableMortgage(TEST_LINKED_MORTGAGE_ADJUSTABLE_DEBT)
          .build();

  /**
   * Sets only the home-equity slot of the wrapper.
   */
  public static final LinkedMortgageDebt TEST_LINKED_MORTGAGE_DEBT_HELOC =
      LinkedMortgageDebt.with()
          .id(TEST_LINKED_MORTGAGE_HELOC_DEBT.getId())
          .helocMortgage(TEST_LINKED_MORTGAGE_HELOC_DEBT)
          .build();

  /**
   * Each LinkDebt holds nothing but the mortgage wrapper. Accounts refer to these instances rather
   * than to the detail records directly.
   */
  public static final LinkDebt TEST_LINK_DEBT_FIXED =
      LinkDebt.with().mortgage(TEST_LINKED_MORTGAGE_DEBT_FIXED).build();

  /**
   * Used only by the adjustable account that has a linked debt.
   */
  public static final LinkDebt TEST_LINK_DEBT_ADJUSTABLE =
      LinkDebt.with().mortgage(TEST_LINKED_MORTGAGE_DEBT_ADJUSTABLE).build();

  /**
   * Used only by the home-equity account.
   */
  public static final LinkDebt TEST_LINK_DEBT_HELOC =
      LinkDebt.with().mortgage(TEST_LINKED_MORTGAGE_DEBT_HELOC).build();

  /**
   * Shares the same TEST_LINK_DEBT_FIXED instance with DEBT_ID_1, so both accounts point to one
   * linked debt object. It is the only fixture that also sets cash, cashPercentage and institution
   * fields, and its link vendor is not MANUAL.
   */
  public static final ExternalAccount FAKE_EXTERNAL_ACCOUNT_MORTGAGE_QUOVO =
      ExternalAccount.with().id("DEBT_ID_4")
          .cash(new BigDecimal(-1456))
          .cashPercentage(new BigDecimal(1))
          .category(CategoryEnum.LOAN)
          .institution("CHASE")
          .institutionDisplayName("Chase Bank")
          .institutionLogoIdentifier(InstitutionLogoIdentifier.CHASE)
          .marketValue(new BigDecimal(-450000))
          .name("My Fixed Rate Mortgage")
          .linkedExternalAccountIds(Arrays.asList("LINKED_ASSET_ID_1"))
          .tracked(true)
          .subtype(ExternalAccountSubtype.MORTGAGE)
          .linkVendor("QUOVO")
          .linkedDebt(TEST_LINK_DEBT_FIXED)
          .displayMarketValue(new BigDecimal(-450000))
          .linkId("linkid")
          .updatedAt(new DateTime(2016, 1, 22, 0, 0))
          .state(StateEnum.ACTIVE)
          .linkStatus(ExternalAccountLinkStatusType.GOOD)
          .build();

  /**
   * Uses the same name, market value and linked asset id as DEBT_ID_4 but has MANUAL as its vendor
   * and no institution or cash fields.
   */
  public static final ExternalAccount FAKE_EXTERNAL_ACCOUNT_MORTGAGE_FIXED =
      ExternalAccount.with().id("DEBT_ID_1")
          .category(CategoryEnum.LOAN)
          .marketValue(new BigDecimal(-450000))
          .name("My Fixed Rate Mortgage")
          .linkedExternalAccountIds(Arrays.asList("LINKED_ASSET_ID_1"))
          .tracked(true)
          .subtype(ExternalAccountSubtype.MORTGAGE)
          .linkVendor("MANUAL")
          .linkedDebt(TEST_LINK_DEBT_FIXED)
          .displayMarketValue(new BigDecimal(-450000))
          .linkId("linkid")
          .updatedAt(new DateTime(2016, 1, 22, 0, 0))
          .state(StateEnum.ACTIVE)
          .linkStatus(ExternalAccountLinkStatusType.GOOD)
          .build();

  /**
   * Its market value is -100000, while displayMarketValue stays at -450000, the same as in the
   * other debt fixtures.
   */
  public static final ExternalAccount FAKE_EXTERNAL_ACCOUNT_MORTGAGE_ADJUSTABLE =
      ExternalAccount.with().id("DEBT_ID_2")
          .category(CategoryEnum.LOAN)
          .marketValue(new BigDecimal(-100000))
          .name("My Adjustable Rate Mortgage")
          .linkedExternalAccountIds(Arrays.asList("LINKED_ASSET_ID_1"))
          .tracked(true)
          .subtype(ExternalAccountSubtype.MORTGAGE)
          .linkVendor("MANUAL")
          .linkedDebt(TEST_LINK_DEBT_ADJUSTABLE)
          .displayMarketValue(new BigDecimal(-450000))
          .linkId("linkid")
          .updatedAt(new DateTime(2016, 1, 22, 0, 0))
          .state(StateEnum.ACTIVE)
          .linkStatus(ExternalAccountLinkStatusType.GOOD)
          .build();

  /**
   * Has the same id and values as the adjustable account but never calls linkedDebt, so tests can
   * compare one account with and without an attached debt.
   */
  public static final ExternalAccount FAKE_EXTERNAL_ACCOUNT_MORTGAGE_ADJUSTABLE_WITHOUT_LINKED_DEBT =
      ExternalAccount.with().id("DEBT_ID_2")
          .category(CategoryEnum.LOAN)
          .marketValue(new BigDecimal(-100000))
          .name("My Adjustable Rate Mortgage")
          .linkedExternalAccountIds(Arrays.asList("LINKED_ASSET_ID_1"))
          .tracked(true)
          .subtype(ExternalAccountSubtype.MORTGAGE)
          .linkVendor("MANUAL")
          .displayMarketValue(new BigDecimal(-450000))
          .linkId("linkid")
          .updatedAt(new DateTime(2016, 1, 22, 0, 0))
          .state(StateEnum.ACTIVE)
          .linkStatus(ExternalAccountLinkStatusType.GOOD)
          .build();

  /**
   * Unlike the other debt accounts, this one has the CREDIT category, tracked set to false, and a
   * different linked asset id.
   */
  public static final ExternalAccount FAKE_EXTERNAL_ACCOUNT_MORTGAGE_HELOC =
      ExternalAccount.with().id("DEBT_ID_3")
          .category(CategoryEnum.CREDIT)
          .marketValue(new BigDecimal(-50000))
          .name("My HELOC Mortgage")
          .linkedExternalAccountIds(Arrays.asList("LINKED_ASSET_ID_3"))
          .tracked(false)
          .subtype(ExternalAccountSubtype.MORTGAGE)
          .linkVendor("MANUAL")
          .linkedDebt(TEST_LINK_DEBT_HELOC)
          .displayMarketValue(new BigDecimal(-450000))
          .linkId("linkid")
          .updatedAt(new DateTime(2016, 1, 22, 0, 0))
          .state(StateEnum.ACTIVE)
          .linkStatus(ExternalAccountLinkStatusType.GOOD)
          .build();

  /**
   * Arrays.asList returns a fixed-size list, so add or remove on it throws
   * UnsupportedOperationException. It holds only the fixed and adjustable manual accounts, in that
   * order.
   */
  public static final List<ExternalAccount> FAKE_EXTERNAL_ACCOUNT_LINKED_MORTGAGES =
      Arrays.asList(
          FAKE_EXTERNAL_ACCOUNT_MORTGAGE_FIXED, FAKE_EXTERNAL_ACCOUNT_MORTGAGE_ADJUSTABLE);

  /**
   * Passes an explicit null for linkedDebt and netEquity, and zero for both value fields. The
   * linked account id list is empty rather than null.
   */
  public static final ExternalAccount FAKE_EXTERNAL_ACCOUNT_REAL_ESTATE_NO_VALUE =
      ExternalAccount.with().id("Real Estate")
          .category(CategoryEnum.REAL_ESTATE)
          .marketValue(BigDecimal.ZERO)
          .name("Real Estate - No Value")
          .linkedExternalAccountIds(Collections.emptyList())
          .tracked(false)
          .subtype(ExternalAccountSubtype.REAL_ESTATE)
          .linkVendor("MANUAL")
          .linkedDebt(null)
          .displayMarketValue(BigDecimal.ZERO)
          .linkId("linkid")
          .updatedAt(new DateTime(2016, 1, 22, 0, 0))
          .state(StateEnum.ACTIVE)
          .linkStatus(ExternalAccountLinkStatusType.GOOD)
          .netEquity(null)
          .build();

  /**
   * Shares the id "Real Estate" with the zero-value fixture, so lookups by id cannot tell the two
   * apart. Market value is 100000 and net equity is 150000.
   */
  public static final ExternalAccount FAKE_EXTERNAL_ACCOUNT_REAL_ESTATE_WITH_VALUE =
      ExternalAccount.with().id("Real Estate")
          .category(CategoryEnum.REAL_ESTATE)
          .marketValue(new BigDecimal(100000))
          .name("Real Estate - No Value")
          .linkedExternalAccountIds(Collections.emptyList())
          .tracked(false)
          .subtype(ExternalAccountSubtype.REAL_ESTATE)
          .linkVendor("MANUAL")
          .linkedDebt(null)
          .displayMarketValue(new BigDecimal(100000))
          .linkId("linkid")
          .updatedAt(new DateTime(2016, 1, 22, 0, 0))
          .state(StateEnum.ACTIVE)
          .linkStatus(ExternalAccountLinkStatusType.GOOD)
          .netEquity(new BigDecimal(150000))
          .build();
}
