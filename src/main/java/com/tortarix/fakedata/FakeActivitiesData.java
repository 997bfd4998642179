/*
 * Builds a fixed set of sample Activity, Trade, bond-detail and deposit-position objects as public
 * static constants, then groups them into several Activities collections. Trades, bond details and
 * positions are declared first, and the activities embed them through tradeInfo,
 * bondCouponDetailsList, bondMaturityDetailsList or depositPositions. The grouped collections at
 * the end reference those activities. Static fields initialize in textual order, so a constant
 * must stay above every field that uses it, or it would still be null when that field is built.
 */
package com.tortarix.fakedata;

import com.tortarix.model.AbstractDepositPosition;
import com.tortarix.model.Activities;
import com.tortarix.model.Activity;
import com.tortarix.model.ActivityType;
import com.tortarix.model.BondCouponDetails;
import com.tortarix.model.BondMaturityDetails;
import com.tortarix.model.StockPortfolioActivityMetadata;
import com.tortarix.model.Trade;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.joda.time.DateTime;

import static com.tortarix.fakedata.transfer.FakePendingTransferStepDataKt.FAKE_PENDING_TRANSFER_STEPS_INVESTMENT_COMPLETED;
import static com.tortarix.model.ActivityType.TXN_BOND_COUPON;
import static com.tortarix.model.ActivityType.TXN_BOND_DEPOSIT_INVESTMENT;
import static com.tortarix.model.ActivityType.TXN_BOND_LADDER_ACCOUNT_TRANSFER;
import static com.tortarix.model.ActivityType.TXN_BOND_LIQUIDATION;
import static com.tortarix.model.ActivityType.TXN_BOND_MATURITY;
import static com.tortarix.model.ActivityType.TXN_OTHER_INVESTMENT;
import static com.tortarix.model.Trade.TransactionTypeEnum.BUY;
import static com.tortarix.model.Trade.TransactionTypeEnum.SELL;
import static java.math.BigDecimal.valueOf;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.joda.time.DateTimeZone.UTC;

public final class FakeActivitiesData {

  /**
   * Every activity in this class uses the id "id", so ids never tell entries apart; type, date,
   * account and text do. This one has no accountId, and the bond-ladder collection gives it one
   * through copyToBuilder.
   */
  public static final Activity FAKE_INVITE_FUNDED = Activity.with()
      .date(new DateTime(2017, 9, 15, 5, 0, UTC))
      .body("Your friend have funded their account")
      .headline("Referral account funded")
      .type(ActivityType.INVITE_FUNDED)
      .id("id")
      .build();

  /**
   * Dates pass UTC explicitly, so the instant does not depend on the default time zone.
   */
  public static final Activity FAKE_ACCT_XFER_ACTIVITY = Activity.with()
      .accountId("Account1")
      .date(new DateTime(2017, 9, 18, 9, 0, UTC))
      .headline("What You Need To Know About Tax-Loss Harvesting")
      .body("We received your account transfer in the amount of $14,438.24.")
      .type(ActivityType.TXN_ACCOUNT_TRANSFER)
      .id("id")
      .build();

  /**
   * valueOf(double) goes through Double.toString, so 12.34 becomes a BigDecimal of exactly 12.34
   * with scale 2.
   */
  public static final Activity FAKE_DIVIDEND_ACTIVITY = Activity.with()
      .accountId("Account1")
      .date(new DateTime(2017, 9, 12, 0, 0, UTC))
      .body("Many more have had their hours or their pay cut at work.")
      .headline("Tips for Managing Your Finances After Job Loss or Wage Loss")
      .type(ActivityType.TXN_DIVIDEND)
      .id("id")
      .transactionAmount(valueOf(12.34))
      .build();

  public static final Activity FAKE_INVESTMENT_ACTIVITY = Activity.with()
      .accountId("stock1")
      .stockPortfolioId("523")
      .date(new DateTime(2021, 9, 12, 0, 0, UTC))
      .body("We invested your deposit in the amount of $335.12.")
      .headline("Investment")
      .type(ActivityType.TXN_DEPOSIT_INVESTMENT)
      .id("id")
      .build();

  /**
   * The in and out transfers mirror each other: same account, date and id, with amounts +1000 and
   * -1000, so the sign of transactionAmount follows the direction of the type.
   */
  public static final Activity FAKE_CROSS_ACCOUNT_TRANSFER_IN_ACTIVITY = Activity.with()
      .accountId("Account1")
      .date(new DateTime(2017, 9, 12, 0, 0, UTC))
      .body("You moved money from My Cash Account in the amount of $10.")
      .headline("Transfer")
      .type(ActivityType.TXN_CROSS_ACCOUNT_TRANSFER_IN)
      .id("id")
      .transactionAmount(valueOf(1000))
      .build();

  public static final Activity FAKE_CROSS_ACCOUNT_TRANSFER_OUT_ACTIVITY = Activity.with()
      .accountId("Account1")
      .date(new DateTime(2017, 9, 12, 0, 0, UTC))
      .body("You moved money to My Cash Account in the amount of $10.")
      .headline("Transfer")
      .type(ActivityType.TXN_CROSS_ACCOUNT_TRANSFER_OUT)
      .id("id")
      .transactionAmount(valueOf(-1000))
      .build();

  /**
   * Treasury trades use "-" as symbol and a share price of 1.0, so totalValue equals numShares:
   * 300 × 1.0 = 300 here and 200 × 1.0 = 200 in the second buy.
   */
  public static final Trade FAKE_US_TREASURY_BUY_1 = Trade.with()
      .symbol("-")
      .securityName("Buy US Treasury")
      .transactionType(BUY)
      .totalValue(valueOf(300.0))
      .sharePrice(valueOf(1.0))
      .numShares(valueOf(300))
      .maturityDescription("Matures 12/19/2017")
      .build();

  public static final Trade FAKE_US_TREASURY_BUY_2 = Trade.with()
      .symbol("-")
      .securityName("Buy US Treasury")
      .transactionType(BUY)
      .totalValue(valueOf(200.0))
      .sharePrice(valueOf(1.0))
      .numShares(valueOf(200))
      .maturityDescription("Matures 3/19/2018")
      .build();

  /**
   * Sells the same 500 that the two buys add up to (300 + 200).
   */
  public static final Trade FAKE_US_TREASURY_SELL = Trade.with()
      .symbol("-")
      .securityName("Sell US Treasury")
      .transactionType(SELL)
      .totalValue(valueOf(500.0))
      .sharePrice(valueOf(1.0))
      .numShares(valueOf(500))
      .maturityDescription("Maturity 12/19/2017")
      .build();

  /**
   * Each stock trade keeps totalValue = sharePrice × numShares: VTI 250 × 1 = 250, AAPL 125 × 2 =
   * 250, TSLA 300 × 4 = 1200 and SPOT 200 × 0.5 = 100, the last with a fractional share count.
   * Values from valueOf(double) keep a decimal scale (250.0), while valueOf(long) has scale 0 (1),
   * and BigDecimal.equals treats those scales as different.
   */
  public static final Trade FAKE_TRADE_VTI_BUY = Trade.with()
      .symbol("VTI")
      .transactionType(BUY)
      .totalValue(valueOf(250.0))
      .sharePrice(valueOf(250.00))
      .numShares(valueOf(1))
      .build();

  public static final Trade FAKE_TRADE_AAPL_BUY = Trade.with()
      .symbol("AAPL")
      .transactionType(BUY)
      .totalValue(valueOf(250.0))
      .sharePrice(valueOf(125.00))
      .numShares(valueOf(2))
      .build();
  public static final Trade FAKE_TRADE_TSLA_SELL = Trade.with()
      .symbol("TSLA")
      .transactionType(SELL)
      .totalValue(valueOf(1200.00))
      .sharePrice(valueOf(300.00))
      .numShares(valueOf(4))
      .build();
  public static final Trade FAKE_TRADE_SPOT_SELL = Trade.with()
      .symbol("SPOT")
      .transactionType(SELL)
      .totalValue(valueOf(100.00))
      .sharePrice(valueOf(200.00))
      .numShares(valueOf(0.5))
      .build();

  /**
   * faceValue is quantity × 100 computed in double, 85 × 100.0 = 8500.0. The two coupon details
   * differ only in rate and amount received, and 85.62 + 105.63 = 191.25 is the total quoted in
   * FAKE_BOND_LADDER_ACTIVITY_COUPONS_RECEIVED.
   */
  public static final BondCouponDetails FAKE_COUPON_DETAILS_1 = BondCouponDetails.with()
      .header("US Treasury 12/19/2017")
      .couponReceived(valueOf(85.62))
      .quantity(valueOf(85))
      .annualCouponRate(valueOf(0.0175))
      .cusip("91282828282")
      .faceValue(valueOf(85 * 100.0))
      .build();

  public static final BondCouponDetails FAKE_COUPON_DETAILS_2 = BondCouponDetails.with()
      .header("US Treasury 12/19/2017")
      .couponReceived(valueOf(105.63))
      .quantity(valueOf(85))
      .annualCouponRate(valueOf(0.0275))
      .cusip("91282828282")
      .faceValue(valueOf(85 * 100.0))
      .build();
  /**
   * The 8500.00 face value is the same 85 units × 100 as the coupon details and the $8,500 in the
   * bond-matured body.
   */
  public static final BondMaturityDetails FAKE_BOND_MATURITY_DETAILS = BondMaturityDetails.with()
      .header("US Treasury")
      .faceValue(valueOf(8500.00))
      .quantity(valueOf(85))
      .cusip("91282828282")
      .build();
  /**
   * Both deposit positions feed FAKE_BOND_LADDER_ACTIVITY_ACCOUNT_TRANSFER: a treasury holding
   * with a name, and a cash holding with only quantity and price.
   */
  public static final AbstractDepositPosition.TreasuryDepositPosition
      FAKE_BOND_LADDER_TREASURY_DEPOSIT_POSITION = AbstractDepositPosition.TreasuryDepositPosition
      .with()
      .name("US Treasury due 11/3/2024")
      .quantity(valueOf(1000.00))
      .price(valueOf(1000.00))
      .build();

  public static final AbstractDepositPosition.CashDepositPosition
      FAKE_BOND_LADDER_CASH_DEPOSIT_POSITION = AbstractDepositPosition.CashDepositPosition.with()
      .quantity(valueOf(300.00))
      .price(valueOf(300.00))
      .build();

  /**
   * The sell leg stores a negative totalValue (36 × 49.311 = 1775.196, kept as -1775.196), while
   * the buy leg stays positive (11 × 153.515 = 1688.665). Both trades are built inline here and
   * are not shared.
   */
  public static final Activity FAKE_INVESTMENT_ACTIVITY_TLH = Activity.with()
      .type(ActivityType.TXN_HARVEST)
      .headline("Tax Loss Harvesting")
      .body("We harvested a tax loss in the amount of $117.49. Harvested losses can help you lower "
          + "your taxes.")
      .id("id")
      .accountId("Account1")
      .date(new DateTime(2017, 9, 19, 0, 0, UTC))
      .tradeInfo(asList(
          Trade.with()
              .symbol("DGRO")
              .transactionType(SELL)
              .totalValue(valueOf(-1775.196))
              .sharePrice(valueOf(49.311))
              .numShares(valueOf(36))
              .build(),
          Trade.with()
              .symbol("VIG")
              .transactionType(BUY)
              .totalValue(valueOf(1688.665))
              .sharePrice(valueOf(153.515))
              .numShares(valueOf(11))
              .build()))
      .build();

  /**
   * The two shared buys total 250 + 250 = 500, the $500.00 in the body.
   * FAKE_STOCK_INVESTMENT_ACTIVITY_BUY_ENHANCED reuses the same two Trade instances.
   */
  public static final Activity FAKE_INVESTMENT_ACTIVITY_BUY = Activity.with()
      .accountId("Account1")
      .stockPortfolioId("523")
      .date(new DateTime(2017, 9, 19, 0, 0, UTC))
      .body("We invested your deposit in the amount of $500.00")
      .headline("Investment")
      .type(TXN_OTHER_INVESTMENT)
      .id("id")
      .tradeInfo(asList(
          FAKE_TRADE_VTI_BUY,
          FAKE_TRADE_AAPL_BUY
      ))
      .build();

  /**
   * The two treasury buys add up to 300 + 200 = 500, the amount in the body.
   */
  public static final Activity FAKE_BOND_LADDER_ACTIVITY_DEPOSIT_INVESTMENT = Activity.with()
      .accountId("Account1")
      .date(new DateTime(2017, 9, 19, 0, 0, UTC))
      .body("We invested your deposit in the amount of $500.00")
      .headline("Investment")
      .type(TXN_BOND_DEPOSIT_INVESTMENT)
      .id("id")
      .tradeInfo(asList(
          FAKE_US_TREASURY_BUY_1,
          FAKE_US_TREASURY_BUY_2))
      .build();

  /**
   * Differs from FAKE_INVESTMENT_ACTIVITY_BUY in its shorter body and its
   * stockPortfolioActivityMetadata, which holds a detailed headline and the completed transfer
   * steps shared with the other two enhanced activities.
   */
  public static final Activity FAKE_STOCK_INVESTMENT_ACTIVITY_BUY_ENHANCED = Activity.with()
      .accountId("Account1")
      .stockPortfolioId("523")
      .date(new DateTime(2017, 9, 19, 0, 0, UTC))
      .body("$500.00 invested in 2 securities")
      .headline("Investment")
      .type(TXN_OTHER_INVESTMENT)
      .id("id")
      .tradeInfo(asList(
          FAKE_TRADE_VTI_BUY,
          FAKE_TRADE_AAPL_BUY
      ))
      .stockPortfolioActivityMetadata(StockPortfolioActivityMetadata.with()
          .detailedHeadline("Detailed headline about investment")
          .transferSteps(FAKE_PENDING_TRANSFER_STEPS_INVESTMENT_COMPLETED)
          .build())
      .build();

  /**
   * The metadata also carries source and target display names and a residualCash amount, and
   * tradeInfo pairs the SPOT and TSLA sells.
   */
  public static final Activity FAKE_STOCK_INVESTMENT_ACTIVITY_SELL_ENHANCED = Activity.with()
      .accountId("Account1")
      .stockPortfolioId("523")
      .date(new DateTime(2017, 9, 19, 0, 0, UTC))
      .body("$500.00 of 2 securities sold")
      .headline("Sold")
      .type(TXN_OTHER_INVESTMENT)
      .id("id")
      .tradeInfo(asList(
          FAKE_TRADE_SPOT_SELL,
          FAKE_TRADE_TSLA_SELL
      ))
      .stockPortfolioActivityMetadata(StockPortfolioActivityMetadata.with()
          .detailedHeadline("Detailed headline about sale")
          .sourceDisplayName("Source Account")
          .targetDisplayName("Target Account")
          .transferSteps(FAKE_PENDING_TRANSFER_STEPS_INVESTMENT_COMPLETED)
          .residualCash(new BigDecimal(3.45))
          .build())
      .build();

  /**
   * tradeInfo is an empty list rather than unset, so a reader sees zero trades. The moved amount
   * lives only in residualCash.
   */
  public static final Activity FAKE_STOCK_RESIDUAL_CASH_TRANSFER = Activity.with()
      .accountId("Account1")
      .stockPortfolioId("523")
      .date(new DateTime(2017, 9, 19, 0, 0, UTC))
      .body("Residual cash transfer")
      .headline("Transfer")
      .type(TXN_OTHER_INVESTMENT)
      .id("id")
      .tradeInfo(new ArrayList<Trade>())
      .stockPortfolioActivityMetadata(StockPortfolioActivityMetadata.with()
          .detailedHeadline("We moved your residual cash to your cash account")
          .sourceDisplayName("Source Account")
          .targetDisplayName("Target Account")
          .transferSteps(FAKE_PENDING_TRANSFER_STEPS_INVESTMENT_COMPLETED)
          .residualCash(new BigDecimal(5.43))
          .build())
      .build();

  /**
   * singletonList gives an immutable one-element list holding the shared TSLA sell.
   */
  public static final Activity FAKE_INVESTMENT_ACTIVITY_SELL = Activity.with()
      .accountId("Account1")
      .stockPortfolioId("523")
      .date(new DateTime(2017, 9, 20, 0, 0, UTC))
      .body("We've sold your TSLA shares")
      .headline("Investment")
      .type(TXN_OTHER_INVESTMENT)
      .id("id")
      .tradeInfo(singletonList(FAKE_TRADE_TSLA_SELL))
      .build();

  public static final Activity FAKE_BOND_LADDER_ACTIVITY_COUPONS_RECEIVED = Activity.with()
      .accountId("Account1")
      .date(new DateTime(2017, 9, 20, 0, 0, UTC))
      .body("You received $191.25 in coupon payments from 2 US Treasuries.")
      .headline("Coupons received")
      .type(TXN_BOND_COUPON)
      .id("id")
      .bondCouponDetailsList(asList(FAKE_COUPON_DETAILS_1, FAKE_COUPON_DETAILS_2))
      .build();

  /**
   * The maturity list has a single entry, FAKE_BOND_MATURITY_DETAILS.
   */
  public static final Activity FAKE_BOND_LADDER_ACTIVITY_BOND_MATURED = Activity.with()
      .accountId("Account1")
      .date(new DateTime(2017, 9, 20, 0, 0, UTC))
      .body("You received $8,500 from a matured US Treasury.")
      .headline("Bond matured")
      .type(TXN_BOND_MATURITY)
      .id("id")
      .bondMaturityDetailsList(asList(FAKE_BOND_MATURITY_DETAILS))
      .build();

  /**
   * Wraps the single treasury sell of 500, which matches the $500.00 in the body.
   */
  public static final Activity FAKE_BOND_LADDER_ACTIVITY_LIQUIDATION = Activity.with()
      .accountId("Account1")
      .date(new DateTime(2017, 9, 20, 0, 0, UTC))
      .body("We liquidated bonds totaling $500.00 to fund your transfer.")
      .headline("Liquidation")
      .type(TXN_BOND_LIQUIDATION)
      .id("id")
      .tradeInfo(singletonList(FAKE_US_TREASURY_SELL))
      .build();

  /**
   * The only bond-ladder entry carrying depositPositions, with one treasury position and one cash
   * position.
   */
  public static final Activity FAKE_BOND_LADDER_ACTIVITY_ACCOUNT_TRANSFER = Activity.with()
      .accountId("Account1")
      .date(new DateTime(2024, 3, 12, 0, 0, UTC))
      .body("We received your account transfer in the amount of $17,966.83.")
      .headline("Account Transfer")
      .type(TXN_BOND_LADDER_ACCOUNT_TRANSFER)
      .id("id")
      .depositPositions(asList(FAKE_BOND_LADDER_TREASURY_DEPOSIT_POSITION,
          FAKE_BOND_LADDER_CASH_DEPOSIT_POSITION))
      .build();

  /**
   * asList returns a fixed-size list: set works, but add or remove throws
   * UnsupportedOperationException.
   */
  public static final Activities FAKE_ACTIVITIES = Activities.with()
      .activities(asList(
          FAKE_INVITE_FUNDED,
          FAKE_ACCT_XFER_ACTIVITY,
          FAKE_DIVIDEND_ACTIVITY,
          FAKE_CROSS_ACCOUNT_TRANSFER_IN_ACTIVITY,
          FAKE_CROSS_ACCOUNT_TRANSFER_OUT_ACTIVITY,
          FAKE_INVESTMENT_ACTIVITY_BUY,
          FAKE_INVESTMENT_ACTIVITY_SELL
      ))
      .build();

  /**
   * Reuses three of the same instances as FAKE_ACTIVITIES, so one object appears in more than one
   * collection.
   */
  public static final Activities FAKE_STOCK_PORTFOLIO_ACTIVITIES = Activities.with()
      .activities(asList(
          FAKE_INVITE_FUNDED,
          FAKE_INVESTMENT_ACTIVITY_BUY,
          FAKE_CROSS_ACCOUNT_TRANSFER_OUT_ACTIVITY
      ))
      .build();

  /**
   * Holds only the three activities that carry stockPortfolioActivityMetadata.
   */
  public static final Activities FAKE_STOCK_PORTFOLIO_ACTIVITIES_ENHANCED = Activities.with()
      .activities(asList(
          FAKE_STOCK_INVESTMENT_ACTIVITY_BUY_ENHANCED,
          FAKE_STOCK_INVESTMENT_ACTIVITY_SELL_ENHANCED,
          FAKE_STOCK_RESIDUAL_CASH_TRANSFER
      ))
      .build();

  /**
   * Each entry is rebuilt through copyToBuilder with its accountId replaced: five get
   * "BondAccount1" and two get "Not Bond Account". The list therefore mixes entries that share an
   * account with ones that do not.
   */
  public static final Activities FAKE_BOND_LADDER_ACTIVITIES = Activities.with()
      .activities(asList(
          FAKE_INVITE_FUNDED.copyToBuilder().accountId("BondAccount1").build(),
          FAKE_ACCT_XFER_ACTIVITY.copyToBuilder().accountId("Not Bond Account").build(),
          FAKE_DIVIDEND_ACTIVITY.copyToBuilder().accountId("BondAccount1").build(),
          FAKE_CROSS_ACCOUNT_TRANSFER_IN_ACTIVITY.copyToBuilder().accountId("Not Bond Account")
              .build(),
          FAKE_CROSS_ACCOUNT_TRANSFER_OUT_ACTIVITY.copyToBuilder().accountId("BondAccount1")
              .build(),
          FAKE_BOND_LADDER_ACTIVITY_DEPOSIT_INVESTMENT.copyToBuilder().accountId("BondAccount1")
              .build(),
          FAKE_BOND_LADDER_ACTIVITY_LIQUIDATION.copyToBuilder().accountId("BondAccount1").build()
      ))
      .build();

  /**
   * A four-entry subset of FAKE_ACTIVITIES in the same relative order.
   */
  public static final Activities FAKE_GLOBAL_ACTIVITIES = Activities.with()
      .activities(asList(
          FAKE_INVITE_FUNDED,
          FAKE_ACCT_XFER_ACTIVITY,
          FAKE_DIVIDEND_ACTIVITY,
          FAKE_CROSS_ACCOUNT_TRANSFER_OUT_ACTIVITY))
      .build();

  /**
   * Private so the class only serves as a holder for its constants.
   */
  private FakeActivitiesData() {
  }
}
