/*
 * Builds a fixed set of real-estate and external-account fixtures as public static constants for
 * tests. Addresses feed linked real-estate assets, which are then wrapped as link assets, gathered
 * into lists and attached to external accounts. Two assets reuse mortgage fixtures from
 * FakeMortgageDebtsData. Each constant is built once when the class loads and is then shared by
 * every caller, so callers should treat it as read-only.
 */
package com.tortarix.fakedata.realestate;

import com.tortarix.fakedata.mortgage.FakeMortgageDebtsData;
import com.tortarix.model.DomesticAddress;
import com.tortarix.model.ExternalAccount;
import com.tortarix.model.ExternalAccountLinkStatusInfo;
import com.tortarix.model.ExternalAccountSubtype;
import com.tortarix.model.LinkAsset;
import com.tortarix.model.LinkAssetType;
import com.tortarix.model.LinkRealEstateValueSource;
import com.tortarix.model.LinkedRealEstateAsset;
import com.tortarix.model.PropertyType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import static com.tortarix.model.ExternalAccount.CategoryEnum.BROKERAGE;
import static com.tortarix.model.ExternalAccount.CategoryEnum.DEPOSITORY;
import static com.tortarix.model.ExternalAccount.CategoryEnum.REAL_ESTATE;
import static com.tortarix.model.ExternalAccount.StateEnum.ACTIVE;
import static com.tortarix.model.ExternalAccountLinkStatusType.GOOD;
import static com.tortarix.model.ExternalAccountSubtype.BROKERAGE_INDIVIDUAL;
import static com.tortarix.model.ExternalAccountSubtype.SAVINGS;
import static com.tortarix.model.InstitutionLogoIdentifier.TORTARIX;
import static com.tortarix.model.LinkRealEstateValueSource.REDFIN;
import static com.tortarix.model.StateAbbreviation.CA;
import static com.tortarix.model.StateAbbreviation.WA;
import static java.math.BigDecimal.ZERO;
import static java.math.BigDecimal.valueOf;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;

/**
 * Java forbids reading a static final by simple name before its declaration, so the constants must
 * stay in dependency order: addresses, then assets, then link assets and lists, then accounts.
 */
public final class FakeRealEstateAssetsData {

  public static final DomesticAddress TEST_ADDRESS = new DomesticAddress.Builder()
      .street1("Morgan Street")
      .street2("")
      .locality("Riverton")
      .jurisdiction(CA)
      .postalCode("94063")
      .build();

  public static final DomesticAddress TEST_ADDRESS_2 = new DomesticAddress.Builder()
      .street1("122 Jordan Street")
      .street2("")
      .locality("Lakeview")
      .jurisdiction(WA)
      .postalCode("98011")
      .build();

  /**
   * Equity is consistent with value and balance: 250000 minus 200000 gives the 50000 net equity.
   * The single debt id pairs with the single fixed-rate mortgage. The DateTime constructor uses
   * the JVM default time zone, so the instant depends on where tests run.
   */
  public static final LinkedRealEstateAsset TEST_LINKED_REAL_ESTATE_ASSET = LinkedRealEstateAsset
      .with()
      .address(TEST_ADDRESS)
      .propertyType(PropertyType.PRINCIPAL_RESIDENCE)
      .type(LinkAssetType.REAL_ESTATE)
      .updatedAt(new DateTime(2016, 3, 22, 0, 0))
      .linkedDebtIds(asList("DEBT_ID_1"))
      .linkedMortgages(singletonList(FakeMortgageDebtsData.TEST_LINKED_MORTGAGE_DEBT_FIXED))
      .value(valueOf(250000))
      .valueSource(LinkRealEstateValueSource.MANUAL)
      .totalMortgageBalance(valueOf(200000))
      .netEquity(valueOf(50000))
      .build();

  /**
   * value, valueSource and totalMortgageBalance are each passed twice here, first 500, REDFIN and
   * 10000, then 250000, MANUAL and 200000. The net equity of 50000 is 250000 minus 200000, the
   * second pair.
   */
  public static final LinkedRealEstateAsset TEST_LINKED_REAL_ESTATE_ASSET_2 = LinkedRealEstateAsset
      .with()
      .address(TEST_ADDRESS_2)
      .propertyType(PropertyType.SECOND_HOME)
      .type(LinkAssetType.REAL_ESTATE)
      .updatedAt(new DateTime(2016, 3, 22, 0, 0))
      .linkedDebtIds(new ArrayList<>())
      .value(valueOf(500))
      .totalMortgageBalance(valueOf(10000))
      .valueSource(REDFIN)
      .linkedMortgages(new ArrayList<>())
      .value(valueOf(250000))
      .valueSource(LinkRealEstateValueSource.MANUAL)
      .totalMortgageBalance(valueOf(200000))
      .netEquity(valueOf(50000))
      .build();

  /**
   * Two debt ids go with two mortgages, one fixed and one adjustable, so this asset covers the
   * case of several loans on one property. As in the previous asset, value, source and balance are
   * each given twice, and 50000 equity equals 250000 minus 200000.
   */
  public static final LinkedRealEstateAsset TEST_LINKED_REAL_ESTATE_ASSET_3 = LinkedRealEstateAsset
      .with()
      .address(TEST_ADDRESS_2)
      .propertyType(PropertyType.INVESTMENT_PROPERTY)
      .type(LinkAssetType.REAL_ESTATE)
      .value(valueOf(500))
      .valueSource(REDFIN)
      .totalMortgageBalance(valueOf(10000))
      .updatedAt(new DateTime(2016, 3, 22, 0, 0))
      .linkedDebtIds(asList("DEBT_ID_1", "DEBT_ID_2"))
      .linkedMortgages(asList(
          FakeMortgageDebtsData.TEST_LINKED_MORTGAGE_DEBT_FIXED,
          FakeMortgageDebtsData.TEST_LINKED_MORTGAGE_DEBT_ADJUSTABLE))
      .value(valueOf(250000))
      .valueSource(LinkRealEstateValueSource.MANUAL)
      .totalMortgageBalance(valueOf(200000))
      .netEquity(valueOf(50000))
      .build();

  /**
   * Wraps the first asset so it can sit in a LinkAsset list or be attached to an ExternalAccount
   * through linkedAsset.
   */
  public static final LinkAsset TEST_LINK_ASSET_REAL_ESTATE = LinkAsset.with()
      .realEstateAsset(TEST_LINKED_REAL_ESTATE_ASSET)
      .build();

  public static final LinkAsset TEST_LINK_ASSET_REAL_ESTATE_2 = LinkAsset.with()
      .realEstateAsset(TEST_LINKED_REAL_ESTATE_ASSET_2)
      .build();

  /**
   * Arrays.asList returns a fixed-size list backed by its array: add or remove throws
   * UnsupportedOperationException, while set would change the list for every test sharing it.
   */
  public static final List<LinkedRealEstateAsset> TEST_LIST_OF_LINKED_REAL_ESTATE_ASSETS_1 =
      asList(TEST_LINKED_REAL_ESTATE_ASSET);

  /**
   * The third asset is reachable only through this list and has no LinkAsset wrapper.
   */
  public static final List<LinkedRealEstateAsset> TEST_LIST_OF_LINKED_REAL_ESTATE_ASSETS_3 =
      asList(TEST_LINKED_REAL_ESTATE_ASSET_3);

  /**
   * Order is asset 1, then asset 2, so index-based assertions depend on it.
   */
  public static final List<LinkAsset> TEST_LIST_OF_LINK_ASSETS =
      asList(TEST_LINK_ASSET_REAL_ESTATE, TEST_LINK_ASSET_REAL_ESTATE_2);

  /**
   * marketValue and displayMarketValue hold the same 9934. The linkId is shared with the cash
   * account below, so both belong to one link. The BigDecimal string constructor gives exactly
   * -0.2, with scale 1.
   */
  public static final ExternalAccount FAKE_TORTARIX_EXTERNAL_TAXABLE = ExternalAccount.with()
      .category(BROKERAGE)
      .displayMarketValue(new BigDecimal(9934))
      .goalCompatibleTypes(new ArrayList<>())
      .id("TORTARIX-SPOUSE-ACCOUNT-ACCD-EUCX-C2K8-9YBD")
      .institution("TORTARIX")
      .institutionLogoIdentifier(TORTARIX)
      .institutionDisplayName("Tortarix")
      .isConfirmed(true)
      .isSubTypeEditable(false)
      .linkId("TORTARIX-SPOUSE-ACCOUNT-8824114679734913")
      .linkStatus(GOOD)
      .linkStatusDetails(ExternalAccountLinkStatusInfo.with()
          .questions(new ArrayList<>())
          .type(GOOD)
          .build())
      .linkVendor("TORTARIX")
      .linkedExternalAccountIds(new ArrayList<>())
      .marketValue(new BigDecimal(9934))
      .marketValueUpdatedAt(new DateTime(2016, 3, 22, 0, 0))
      .moneyWeightedReturn(ZERO)
      .name("My Personal Account (Jordan)")
      .netDeposits(ZERO)
      .ownerName("Jordan")
      .positions(new ArrayList<>())
      .state(ACTIVE)
      .subTypeName("Personal Account")
      .subtype(BROKERAGE_INDIVIDUAL)
      .timeWeightedReturn(new BigDecimal("-0.2"))
      .totalLossesHarvested(ZERO)
      .trackable(true)
      .tracked(true)
      .updatedAt(new DateTime(2016, 3, 22, 0, 0))
      .build();

  /**
   * Unlike the taxable account, timeWeightedReturn and totalLossesHarvested are null rather than
   * ZERO, which gives tests a depository account with those fields unset. Its market value and
   * update dates are also older than the taxable account's.
   */
  public static final ExternalAccount FAKE_TORTARIX_EXTERNAL_CASH = ExternalAccount.with()
      .category(DEPOSITORY)
      .displayMarketValue(new BigDecimal(10623))
      .goalCompatibleTypes(new ArrayList<>())
      .id("TORTARIX-SPOUSE-ACCOUNT-ACCD-MAEA-X8A7-DA8G")
      .institution("TORTARIX")
      .institutionLogoIdentifier(TORTARIX)
      .institutionDisplayName("Tortarix")
      .isConfirmed(true)
      .isSubTypeEditable(false)
      .linkId("TORTARIX-SPOUSE-ACCOUNT-8824114679734913")
      .linkStatus(GOOD)
      .linkStatusDetails(ExternalAccountLinkStatusInfo.with()
          .questions(new ArrayList<>())
          .type(GOOD)
          .build())
      .linkVendor("TORTARIX")
      .linkedExternalAccountIds(new ArrayList<>())
      .marketValue(new BigDecimal(10623))
      .marketValueUpdatedAt(new DateTime(2016, 1, 22, 0, 0))
      .moneyWeightedReturn(ZERO)
      .name("My Personal Cash Account (Jordan)")
      .netDeposits(ZERO)
      .ownerName("Jordan")
      .positions(new ArrayList<>())
      .state(ACTIVE)
      .subTypeName("Personal Cash Account")
      .subtype(SAVINGS)
      .timeWeightedReturn(null)
      .totalLossesHarvested(null)
      .trackable(true)
      .tracked(true)
      .updatedAt(new DateTime(2016, 1, 22, 0, 0))
      .build();

  /**
   * The market value of 600000 minus the net equity of 250000 leaves 350000, matching two linked
   * debt ids. The array passed to asList yields the same list as passing the two strings as
   * varargs.
   */
  public static final ExternalAccount FAKE_EXTERNAL_ACCOUNT_REAL_ESTATE = ExternalAccount.with()
      .id("LINKED_ASSET_ID_1")
      .category(REAL_ESTATE)
      .marketValue(new BigDecimal(600000))
      .displayMarketValue(new BigDecimal(600000))
      .name("Morgan Street")
      .linkVendor("REDFIN")
      .linkedExternalAccountIds(asList(new String[]{"DEBT_ID_1", "DEBT_ID_2"}))
      .tracked(true)
      .linkedAsset(TEST_LINK_ASSET_REAL_ESTATE)
      .netEquity(new BigDecimal(250000))
      .subtype(ExternalAccountSubtype.REAL_ESTATE)
      .url("http://www.redfin.com/")
      .linkId("linkid")
      .updatedAt(new DateTime(2016, 1, 22, 0, 0))
      .state(ACTIVE)
      .linkStatus(GOOD)
      .build();

  /**
   * A one-element list for code that takes a list of accounts.
   */
  public static final List<ExternalAccount> FAKE_EXTERNAL_ACCOUNT_LINKED_REAL_ESTATE =
      asList(FAKE_EXTERNAL_ACCOUNT_REAL_ESTATE);

  /**
   * With no linked debts, net equity equals the full market value, 600000 minus 0. It keeps the
   * same id as the mortgaged account, so tests can compare the two states of one account. Unlike
   * that account, category is not set here and linkVendor is MANUAL.
   */
  public static final ExternalAccount FAKE_EXTERNAL_ACCOUNT_REAL_ESTATE_NO_MORTGAGE =
      ExternalAccount.with()
          .id("LINKED_ASSET_ID_1")
          .marketValue(new BigDecimal(600000))
          .displayMarketValue(new BigDecimal(600000))
          .name("Morgan Street")
          .linkVendor("MANUAL")
          .linkedExternalAccountIds(new ArrayList<>())
          .tracked(true)
          .linkedAsset(TEST_LINK_ASSET_REAL_ESTATE)
          .url("http://www.redfin.com/")
          .subtype(ExternalAccountSubtype.REAL_ESTATE)
          .netEquity(new BigDecimal(600000))
          .linkId("linkid")
          .updatedAt(new DateTime(2016, 1, 22, 0, 0))
          .state(ACTIVE)
          .linkStatus(GOOD)
          .build();

  /**
   * The private constructor stops instances, so the class is used only through its static
   * constants.
   */
  private FakeRealEstateAssetsData() {
  }
}
