/*
 * Holds canned portfolio data as static constants: four standalone asset classes and one account
 * composition that lists eight asset classes. Each value is assembled once, when the class is
 * loaded, through the model's fluent with()...build() builders. All amounts are literals rather
 * than computed figures. The composition reuses three of the standalone constants (US stocks, risk
 * parity and cash) and builds the other five inline, so its initializer relies on those three
 * fields already being set. The fields are final, and the private constructor blocks
 * instantiation.
 */
package com.tortarix.fakedata.account;

import com.tortarix.model.AbstractAssetClassInfo.FullAssetClassInfo;
import com.tortarix.model.AccountComposition;
import com.tortarix.model.AssetClass;
import com.tortarix.model.AssetClassGroupType;
import com.tortarix.model.AssetClassType;
import com.tortarix.model.InvestmentFund;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

/**
 * The suppressions cover the many literal amounts, which the magic-number check would flag, and
 * the single long initializer of the account composition, which the method-length rule would flag.
 */
@SuppressWarnings({"checkstyle:magicnumber", "PMD.ExcessiveMethodLength"})
public final class FakeAccountCompositionData {

  // Risk parity class grouped as FUND rather than ETF, holding one WFRPX fund; the WFRPX trade in
  // the trade fake data buys the same symbol. Class-level amounts (cost basis 2100, market value
  // 2200) are set directly and are not the fund's own 10 and 12, so code reading either level sees
  // different figures. This constant is also the seventh entry of the account composition.
  public static final AssetClass FAKE_RISK_PARITY_COMPOSITION =
      AssetClass.with().type(AssetClassType.RISK_PARITY)
          .assetClassInfo(
              FullAssetClassInfo.with().assetClassType("RISK_PARITY").displayName("Risk Parity")
                  .description("Risk Parity description").build()
          )
          .groupType(AssetClassGroupType.FUND)
          .fraction(BigDecimal.valueOf(0.11)).allocation(BigDecimal.valueOf(0.1))
          .timeWeightedReturn(BigDecimal.valueOf(0.263))
          .funds(Collections.singletonList(
                  InvestmentFund.with()
                      .symbol("WFRPX")
                      .displayName("Tortarix Risk Parity Fund")
                      .quantity(new BigDecimal(15)).costBasis(new BigDecimal(10))
                      .marketValue(new BigDecimal(12))
                      .displayName("displayName")
                      .investmentVehicleId(1)
                      .isPrimary(false)
                      .build()
              )
          )
          .containsDiPosition(false)
          .costBasis(new BigDecimal(2100))
          .marketValue(new BigDecimal(2200))
          .accruedDividends(BigDecimal.valueOf(200))
          .build();

  // Carries the risk parity class's figures unchanged (fraction 0.11, allocation 0.1, return
  // 0.263, one WFRPX fund, 2100 and 2200) but is typed US_STOCKS with US stocks display text and
  // FUND grouping. It differs from the US stocks constant below, which is grouped as ETF with
  // other numbers. It is not among the account composition's classes.
  public static final AssetClass FAKE_ACCOUNT_ASSETCLASS = AssetClass.with().type(AssetClassType.US_STOCKS)
          .assetClassInfo(
                  FullAssetClassInfo.with().assetClassType("US_STOCKS").displayName("US stocks").description("US stocks description")
                          .build()
          )
          .groupType(AssetClassGroupType.FUND)
          .fraction(BigDecimal.valueOf(0.11)).allocation(BigDecimal.valueOf(0.1))
          .timeWeightedReturn(BigDecimal.valueOf(0.263))
          .funds(Collections.singletonList(
                  InvestmentFund.with().symbol("WFRPX").quantity(new BigDecimal(15)).costBasis(new BigDecimal(10))
                          .marketValue(new BigDecimal(12)).displayName("displayName").investmentVehicleId(1).isPrimary(false).build()
          ))
          .containsDiPosition(false)
          .costBasis(new BigDecimal(2100))
          .marketValue(new BigDecimal(2200))
          .accruedDividends(BigDecimal.valueOf(200))
          .build();

  // US stocks class grouped as ETF. It is the only class here that also sets an annualized return
  // (-0.058) and a year-to-date return of zero. Its two funds share investment vehicle id 7, with
  // VTI marked primary and SCHB not. The class totals are literals: the funds' cost bases add to
  // 1900 + 2010 = 3910 and their market values to 2100 + 2200 = 4300, while the class states 9421
  // and 10822. It is the first entry of the account composition.
  public static final AssetClass FAKE_ASSET_CLASS_US_STOCKS =
      AssetClass.with().type(AssetClassType.US_STOCKS)
          .assetClassInfo(
              FullAssetClassInfo.with().assetClassType("US_STOCKS").displayName("US stocks")
                  .description("US stocks description").build()
          )
          .groupType(AssetClassGroupType.ETF)
          .timeWeightedReturn(BigDecimal.valueOf(0.587))
          .annualizedTimeWeightedReturn(BigDecimal.valueOf(-0.058))
          .yearToDateTimeWeightedReturn(BigDecimal.ZERO)
          .fraction(BigDecimal.valueOf(0.35)).allocation(BigDecimal.valueOf(0.4))
          .funds(Arrays.asList(
                  InvestmentFund.with().symbol("VTI").quantity(new BigDecimal(10))
                      .costBasis(new BigDecimal(1900)).marketValue(new BigDecimal(2100))
                      .displayName("Vanguard Total Stock Market ETF").investmentVehicleId(7).isPrimary(true).build(),
                  InvestmentFund.with().symbol("SCHB").quantity(new BigDecimal(15))
                      .costBasis(new BigDecimal(2010)).marketValue(new BigDecimal(2200))
                      .displayName("Schwab US Broad Market ETF").investmentVehicleId(7).isPrimary(false).build()
          ))
          .containsDiPosition(false)
          .costBasis(new BigDecimal(9421))
          .marketValue(new BigDecimal(10822))
          .accruedDividends(BigDecimal.valueOf(200))
          .build();

  // Cash class with no funds and a negative cost basis and market value of -1237; it sets no
  // time-weighted return. BigDecimal.valueOf(0.00) goes through the double's string form, so
  // fraction becomes 0.0 with scale 1, while valueOf(0) gives allocation 0 with scale 0. equals()
  // tells the two apart, but compareTo() treats them as equal. The same path turns the 0.10 and
  // 0.20 literals in the composition into 0.1 and 0.2. It is the last entry of the composition.
  public static final AssetClass FAKE_ASSET_CLASS_CASH =
      AssetClass.with().type(AssetClassType.CASH)
          .assetClassInfo(
              FullAssetClassInfo.with().assetClassType("CASH").displayName("Cash").description("Cash description").build()
          )
          .groupType(AssetClassGroupType.CASH)
          .fraction(BigDecimal.valueOf(0.00)).allocation(BigDecimal.valueOf(0))
          .funds(Collections.emptyList())
          .containsDiPosition(false)
          .costBasis(BigDecimal.valueOf(-1237))
          .marketValue(BigDecimal.valueOf(-1237))
          .accruedDividends(BigDecimal.valueOf(200))
          .build();

  // Account breakdown of eight classes in this order: US stocks, foreign developed, emerging
  // markets, dividend growth, natural resources, municipal bonds, risk parity and cash. It names
  // three constants by simple name, so it must stay declared below them; moved above, the compiler
  // rejects it as an illegal forward reference. Foreign developed holds two funds on vehicle id 11
  // with VEA primary. Totals are literals: cost basis and market value are both 12000, whereas the
  // classes' market values add to 25795 and their cost bases to 22404. The fractions add to 1.11
  // and the allocations to 1.23. Risk score is 9 against a recommended 10.
  public static final AccountComposition FAKE_ACCOUNT_COMPOSITION =
      AccountComposition.with()
          .recommendedRiskScore(BigDecimal.TEN)
          .assetClasses(Arrays.asList(
                  FAKE_ASSET_CLASS_US_STOCKS,
                  AssetClass.with()
                      .type(AssetClassType.INTL_DEVELOPED)
                      .assetClassInfo(
                          FullAssetClassInfo.with().assetClassType("INTL_DEVELOPED").displayName("Foreign stocks")
                              .description("Foreign stocks description").build()
                      )
                      .groupType(AssetClassGroupType.ETF)
                      .timeWeightedReturn(BigDecimal.valueOf(0.195))
                      .allocation(BigDecimal.valueOf(0.15))
                      .fraction(BigDecimal.valueOf(0.18))
                      .funds(Arrays.asList(
                              InvestmentFund.with().symbol("VEA").quantity(new BigDecimal(10))
                                  .costBasis(new BigDecimal(1900)).marketValue(new BigDecimal(2100))
                                  .displayName("VEA description").investmentVehicleId(11).isPrimary(true).build(),
                              InvestmentFund.with().symbol("SCHF").quantity(new BigDecimal(10))
                                  .costBasis(new BigDecimal(1900)).marketValue(new BigDecimal(2100))
                                  .displayName("SCHF description").investmentVehicleId(11).isPrimary(false).build()
                      ))
                      .containsDiPosition(false)
                      .costBasis(new BigDecimal(3910))
                      .marketValue(new BigDecimal(4300))
                      .accruedDividends(BigDecimal.valueOf(200))
                      .build(),
                  AssetClass.with()
                      .type(AssetClassType.INTL_EMERGING)
                      .assetClassInfo(
                          FullAssetClassInfo.with().assetClassType("INTL_EMERGING").displayName("Emerging markets")
                              .description("Emerging markets description").build()
                      )
                      .groupType(AssetClassGroupType.ETF)
                      .timeWeightedReturn(BigDecimal.valueOf(0.064))
                      .allocation(BigDecimal.valueOf(0.2))
                      .fraction(BigDecimal.valueOf(0.15))
                      .funds(Collections.singletonList(InvestmentFund.with()
                          .symbol("VWO")
                          .quantity(new BigDecimal(10))
                          .costBasis(new BigDecimal(1900))
                          .marketValue(new BigDecimal(2100))
                          .displayName("displayName")
                          .investmentVehicleId(1)
                          .isPrimary(false)
                          .build()
                      ))
                      .containsDiPosition(false)
                      .costBasis(new BigDecimal(1910))
                      .marketValue(new BigDecimal(2110))
                      .accruedDividends(BigDecimal.valueOf(200))
                      .build(),
                  AssetClass.with()
                      .type(AssetClassType.DIV_STOCKS)
                      .assetClassInfo(
                          FullAssetClassInfo.with().assetClassType("DIV_STOCKS").displayName("Dividend growth stocks")
                              .description("Dividend growth stocks description").build()
                      )
                      .groupType(AssetClassGroupType.ETF)
                      .allocation(BigDecimal.valueOf(0.10))
                      .fraction(BigDecimal.valueOf(0.06))
                      .timeWeightedReturn(BigDecimal.valueOf(0.227))
                      .funds(Collections.singletonList(InvestmentFund.with()
                          .symbol("VIG")
                          .quantity(new BigDecimal(15))
                          .costBasis(new BigDecimal(1100))
                          .marketValue(new BigDecimal(2200))
                          .displayName("displayName")
                          .investmentVehicleId(1)
                          .isPrimary(false)
                          .build()
                      ))
                      .containsDiPosition(false)
                      .costBasis(new BigDecimal(1100))
                      .marketValue(new BigDecimal(2200))
                      .accruedDividends(BigDecimal.valueOf(200))
                      .build(),
                  AssetClass.with()
                      .type(AssetClassType.COMMODITIES)
                      .assetClassInfo(
                          FullAssetClassInfo.with().assetClassType("COMMODITIES").displayName("Natural resources")
                              .description("Natural resources description").build()
                      )
                      .groupType(AssetClassGroupType.ETF)
                      .allocation(BigDecimal.valueOf(0.08))
                      .fraction(BigDecimal.valueOf(0.05))
                      .timeWeightedReturn(BigDecimal.valueOf(0.274))
                      .funds(Collections.singletonList(InvestmentFund.with()
                          .symbol("VDE")
                          .quantity(new BigDecimal(15))
                          .costBasis(new BigDecimal(3100))
                          .marketValue(new BigDecimal(3200))
                          .displayName("displayName")
                          .investmentVehicleId(1)
                          .isPrimary(false)
                          .build()
                      ))
                      .containsDiPosition(false)
                      .costBasis(new BigDecimal(3100))
                      .marketValue(new BigDecimal(3200))
                      .accruedDividends(BigDecimal.valueOf(200))
                      .build(),
                  AssetClass.with()
                      .type(AssetClassType.MUNI_BONDS)
                      .assetClassInfo(
                          FullAssetClassInfo.with().assetClassType("MUNI_BONDS").displayName("Municipal bonds")
                              .description("Municipal bonds description").build()
                      )
                      .groupType(AssetClassGroupType.ETF)
                      .fraction(BigDecimal.valueOf(0.21))
                      .allocation(BigDecimal.valueOf(0.20))
                      .timeWeightedReturn(BigDecimal.valueOf(0.163))
                      .funds(Collections.singletonList(InvestmentFund.with()
                          .symbol("MUB")
                          .quantity(new BigDecimal(15))
                          .costBasis(new BigDecimal(2100))
                          .marketValue(new BigDecimal(2200))
                          .displayName("displayName")
                          .investmentVehicleId(1)
                          .isPrimary(false)
                          .build()
                      ))
                      .containsDiPosition(false)
                      .costBasis(new BigDecimal(2100))
                      .marketValue(new BigDecimal(2200))
                      .accruedDividends(BigDecimal.valueOf(200))
                      .build(),
                  FAKE_RISK_PARITY_COMPOSITION,
                  FAKE_ASSET_CLASS_CASH
              )
          )
          .riskScore(BigDecimal.valueOf(9))
          .costBasis(BigDecimal.valueOf(12000))
          .marketValue(BigDecimal.valueOf(12000))
          .showStillRebalancingMessage(true)
          .accountId("accountId")
          .build();

  // Private constructor, so the class serves only as a holder of these constants.
  private FakeAccountCompositionData() {
  }
}
