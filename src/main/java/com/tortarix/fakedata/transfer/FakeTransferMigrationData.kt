/*
 * Builds fixed sample migration positions, transferred-asset portfolios and transfer
 * recommendations from the model builders and constructors. Single positions and recommendations
 * are declared first and then reused. Lists spread them into larger lists, portfolios wrap those
 * lists, and variants start a builder from an earlier value via with() and set only the fields
 * that differ. An object's properties are initialized in declaration order, so each value must
 * stay below everything it refers to, or it would read that value before it is set.
 * generateTransferRecommendations, the one function, produces numbered variants of the full stock
 * recommendation.
 */
package com.tortarix.fakedata.transfer

import com.tortarix.model.AccountTypeConversion
import com.tortarix.model.AccountTypeConversionPersonalToJoint
import com.tortarix.model.MigrationPortfolio
import com.tortarix.model.MigrationPosition
import com.tortarix.model.MigrationStatus
import com.tortarix.model.MigrationStatusType
import com.tortarix.model.TransferAction
import com.tortarix.model.TransferExpectedOutcome
import com.tortarix.model.TransferExplanation
import com.tortarix.model.TransferGainLoss
import com.tortarix.model.TransferGainType
import com.tortarix.model.TransferInformationNotice
import com.tortarix.model.TransferPositionType
import com.tortarix.model.TransferRecommendation
import com.tortarix.model.TransferRecommendations
import com.tortarix.model.TransferredAssets
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Singleton whose properties are created once, in textual order, when the object is first
 * accessed, and are then shared by every caller.
 */
@Suppress("LargeClass")
object FakeTransferMigrationData {

    /**
     * Position waiting on cost basis, with neither cancel nor liquidate allowed; its status
     * quantity of 75 equals 51 shares remaining plus 24 sold. It is not in
     * MIGRATION_POSITIONS_NORMAL and only joins the two larger lists below.
     */
    val MIGRATION_POSITION_WAITING: MigrationPosition =
        MigrationPosition
            .with()
            .symbol("LNKD")
            .migrationStatus(
                MigrationStatus
                    .with()
                    .canCancel(false)
                    .canLiquidate(false)
                    .quantity(BigDecimal(75))
                    .type(MigrationStatusType.WAITING_FOR_COST_BASIS)
                    .build()
            )
            .remainingValue(BigDecimal(7011))
            .sharesRemaining(BigDecimal(51))
            .sharesSold(BigDecimal(24))
            .build()

    /**
     * Cost basis missing past the deadline: liquidation allowed, cancelling not, and 123 equals 50
     * remaining plus 73 sold. Only MIGRATION_POSITIONS_ALL includes it.
     */
    val MIGRATION_POSITION_PAST_DEADLINE: MigrationPosition =
        MigrationPosition
            .with()
            .symbol("AAPL")
            .migrationStatus(
                MigrationStatus
                    .with()
                    .canCancel(false)
                    .canLiquidate(true)
                    .quantity(BigDecimal(123))
                    .type(MigrationStatusType.MISSING_COST_BASIS_BEYOND_DEADLINE)
                    .build()
            )
            .remainingValue(BigDecimal(3401))
            .sharesRemaining(BigDecimal(50))
            .sharesSold(BigDecimal(73))
            .build()

    /**
     * The only position here with canCancel true; 42 equals 18 remaining plus 24 sold.
     */
    val MIGRATION_POSITION_FORCE_SELL: MigrationPosition =
        MigrationPosition
            .with()
            .symbol("TSLA")
            .migrationStatus(
                MigrationStatus
                    .with()
                    .canCancel(true)
                    .canLiquidate(false)
                    .quantity(BigDecimal(42))
                    .type(MigrationStatusType.FORCE_SELL)
                    .build()
            )
            .remainingValue(BigDecimal(230))
            .sharesRemaining(BigDecimal(18))
            .sharesSold(BigDecimal(24))
            .build()

    /**
     * Efficient-sell position (34 = 10 remaining + 24 sold), reused as the first entry of
     * MIGRATION_POSITIONS_NORMAL, so it must stay above that list.
     */
    val MIGRATION_POSITION_EFFICIENT_SELL: MigrationPosition =
        MigrationPosition
            .with()
            .symbol("WLTH")
            .migrationStatus(
                MigrationStatus
                    .with()
                    .canCancel(false)
                    .canLiquidate(true)
                    .quantity(BigDecimal(34))
                    .type(MigrationStatusType.EFFICIENT_SELL)
                    .build()
            )
            .remainingValue(BigDecimal(2430))
            .sharesRemaining(BigDecimal(10))
            .sharesSold(BigDecimal(24))
            .build()

    /**
     * Six positions with six different status types, in fixed order: the efficient-sell and
     * forced-sale fixtures plus four inline ones. The WAIT and ENUM_DEFAULT_VALUE entries allow
     * neither cancel nor liquidate.
     */
    val MIGRATION_POSITIONS_NORMAL = listOf(
        MIGRATION_POSITION_EFFICIENT_SELL,
        MigrationPosition
            .with()
            .symbol("GOOG")
            .migrationStatus(
                MigrationStatus
                    .with()
                    .canCancel(false)
                    .canLiquidate(true)
                    .quantity(BigDecimal(34))
                    .type(MigrationStatusType.EXCLUDED_INSTRUMENT)
                    .build()
            )
            .remainingValue(BigDecimal(3415))
            .sharesRemaining(BigDecimal(10))
            .sharesSold(BigDecimal(24))
            .build(),
        MIGRATION_POSITION_FORCE_SELL,
        MigrationPosition
            .with()
            .symbol("MSFT")
            .migrationStatus(
                MigrationStatus
                    .with()
                    .canCancel(false)
                    .canLiquidate(true)
                    .quantity(BigDecimal(44))
                    .type(MigrationStatusType.INCORPORATE)
                    .build()
            )
            .remainingValue(BigDecimal(5104))
            .sharesRemaining(BigDecimal(20))
            .sharesSold(BigDecimal(24))
            .build(),
        MigrationPosition
            .with()
            .symbol("FB")
            .migrationStatus(
                MigrationStatus
                    .with()
                    .canCancel(false)
                    .canLiquidate(false)
                    .quantity(BigDecimal(19))
                    .type(MigrationStatusType.WAIT)
                    .build()
            )
            .remainingValue(BigDecimal(901))
            .sharesRemaining(BigDecimal(11))
            .sharesSold(BigDecimal(7))
            .build(),
        MigrationPosition
            .with()
            .symbol("TWTR")
            .migrationStatus(
                MigrationStatus
                    .with()
                    .canCancel(false)
                    .canLiquidate(false)
                    .quantity(BigDecimal(48))
                    .type(MigrationStatusType.ENUM_DEFAULT_VALUE)
                    .build()
            )
            .remainingValue(BigDecimal(565))
            .sharesRemaining(BigDecimal(11))
            .sharesSold(BigDecimal(37))
            .build()
    )

    /**
     * Spreads the normal list into a new list and appends the waiting position, giving seven
     * entries; the spread copies references, so the positions are the same instances as in
     * MIGRATION_POSITIONS_NORMAL.
     */
    val MIGRATION_POSITIONS_WAITING_FOR_COST_BASIS =
        listOf(
            *MIGRATION_POSITIONS_NORMAL.toTypedArray(),
            MIGRATION_POSITION_WAITING
        )

    /**
     * Eight entries: the six normal positions, then the waiting and past-deadline ones, in that
     * order.
     */
    val MIGRATION_POSITIONS_ALL =
        listOf(
            *MIGRATION_POSITIONS_NORMAL.toTypedArray(),
            MIGRATION_POSITION_WAITING,
            MIGRATION_POSITION_PAST_DEADLINE
        )

    /**
     * Portfolio over all eight positions with a zero capital-gains cap; migratedValue and
     * remainingValue are fixed numbers, not derived from the positions.
     */
    val FAKE_MIGRATION_PORTFOLIO: MigrationPortfolio =
        MigrationPortfolio
            .with()
            .positions(MIGRATION_POSITIONS_ALL)
            .migratedValue(BigDecimal(14423))
            .remainingValue(BigDecimal(27543))
            .capitalGainsCap(BigDecimal.ZERO)
            .build()

    @JvmField
    val FAKE_TRANSFERRED_ASSETS_WITH_ESCROW: TransferredAssets =
        TransferredAssets
            .with()
            .escrowedAccountTransferPortfolio(FakeAccountTransferData.ACCOUNT_TRANSFER_PORTFOLIO_ACTION_REQUIRED)
            .migrationPortfolio(FAKE_MIGRATION_PORTFOLIO)
            .build()

    /**
     * Same migration portfolio, with the escrowed portfolio set to null.
     */
    @JvmField
    val FAKE_TRANSFERRED_ASSETS_WITHOUT_ESCROW: TransferredAssets =
        TransferredAssets
            .with()
            .escrowedAccountTransferPortfolio(null)
            .migrationPortfolio(FAKE_MIGRATION_PORTFOLIO)
            .build()

    /**
     * Keeps the action-required escrow portfolio but uses a migration portfolio with no positions
     * and every amount zero.
     */
    @JvmField
    val FAKE_TRANSFERRED_ASSETS_WITHOUT_MIGRATING_ASSETS: TransferredAssets =
        TransferredAssets
            .with()
            .escrowedAccountTransferPortfolio(FakeAccountTransferData.ACCOUNT_TRANSFER_PORTFOLIO_ACTION_REQUIRED)
            .migrationPortfolio(
                MigrationPortfolio
                    .with()
                    .positions(listOf())
                    .migratedValue(BigDecimal.ZERO)
                    .remainingValue(BigDecimal.ZERO)
                    .capitalGainsCap(BigDecimal.ZERO)
                    .build()
            )
            .build()

    /**
     * Both parts empty: escrow null, and an inline migration portfolio with no positions and zero
     * amounts, a separate instance from the one above.
     */
    @JvmField
    val FAKE_TRANSFERRED_ASSETS_EMPTY: TransferredAssets =
        TransferredAssets
            .with()
            .escrowedAccountTransferPortfolio(null)
            .migrationPortfolio(
                MigrationPortfolio
                    .with()
                    .positions(listOf())
                    .migratedValue(BigDecimal.ZERO)
                    .remainingValue(BigDecimal.ZERO)
                    .capitalGainsCap(BigDecimal.ZERO)
                    .build()
            )
            .build()

    /**
     * Leaves taxable null, whereas DI_EXPLANATION sets it true.
     */
    val CASH_EXPLANATION: TransferExplanation =
        TransferExplanation
            .with()
            .positionType(TransferPositionType.CASH)
            .taxable(null)
            .build()

    /**
     * Base explanation that most stock recommendations below extend via TransferExplanation.with,
     * each adding its own incorporate quantity and, for the won't-transfer ones, gain details.
     */
    val DI_EXPLANATION: TransferExplanation =
        TransferExplanation
            .with()
            .positionType(TransferPositionType.DI)
            .taxable(true)
            .build()

    /**
     * Built with the positional constructor, so every argument binds by position; if that
     * constructor's parameter order changes, these nulls, flags and amounts can land in other
     * fields without a compile error where the types still match. Its explanation lists
     * TRANSFER_AND_MIGRATE and LEAVE as actions, at a loss, with HARVEST as the expected outcome.
     */
    val TRANSFER_RECOMMENDATION_UNKNOWN_QUANTITY: TransferRecommendation =
        TransferRecommendation(
            164184L,
            "GEM",
            "Goldman Sachs ActiveBeta Emerging Markets Equity ETF Goldman Sachs ActiveBeta Emerging Markets Equity ETF",
            BigDecimal("0.0000"),
            BigDecimal("577.31"),
            TransferExplanation(
                mutableListOf(TransferAction.TRANSFER_AND_MIGRATE, TransferAction.LEAVE),
                TransferPositionType.WF_NATIVE,
                true,
                TransferGainLoss.AT_LOSS,
                TransferExpectedOutcome.HARVEST,
                null,
                null,
                null,
                null,
                BigDecimal.ZERO
            ),
            null,
            true,
            BigDecimal("0.0000"),
            true,
            true,
            null,
            null
        )

    /**
     * Stock recommendation that transfers every share: transferQuantity equals quantity at 35, and
     * value 7000 is 35 shares at price 200. The explanation adds an incorporate quantity of 25 to
     * the DI base. Several variants below, and every generated one, start from this value.
     */
    val TRANSFER_RECOMMENDATION_STOCK_ALL: TransferRecommendation =
        TransferRecommendation.with()
            .willTransfer(true)
            .transferable(true)
            .symbol("HYPE")
            .instrumentId(0)
            .suggested(
                TransferExplanation
                    .with(DI_EXPLANATION)
                    .incorporateQuantity(BigDecimal(25))
                    .build()
            )
            .transferQuantity(BigDecimal(35))
            .quantity(BigDecimal(35))
            .price(BigDecimal(200))
            .value(BigDecimal(7000))
            .build()

    /**
     * Fractional holding of 35.5 for both quantity and transferQuantity, so the whole non-whole
     * position transfers; price and value are not set again here.
     */
    val TRANSFER_RECOMMENDATION_STOCK_ALL_FRACTION: TransferRecommendation =
        TransferRecommendation
            .with(TRANSFER_RECOMMENDATION_STOCK_ALL)
            .transferQuantity(BigDecimal("35.5"))
            .quantity(BigDecimal("35.5"))
            .build()

    /**
     * Stock that stays behind: willTransfer false, transferQuantity zero, instrument id 1, and an
     * explanation with zero incorporate quantity and a taxable short-term gain. The four variants
     * below start from it and only swap the explanation or add a notice.
     */
    val TRANSFER_RECOMMENDATION_STOCK_WONT_TRANSFER: TransferRecommendation =
        TransferRecommendation
            .with(TRANSFER_RECOMMENDATION_STOCK_ALL)
            .willTransfer(false)
            .symbol("WHAK")
            .instrumentId(1)
            .suggested(
                TransferExplanation
                    .with(DI_EXPLANATION)
                    .incorporateQuantity(BigDecimal.ZERO)
                    .taxable(true)
                    .gainLoss(TransferGainLoss.AT_GAIN)
                    .gainType(TransferGainType.SHORT_TERM)
                    .build()
            )
            .transferQuantity(BigDecimal.ZERO)
            .build()

    /**
     * Sets the same short-term-gain explanation as its base field by field, so this case does not
     * depend on what the base's explanation holds.
     */
    val TRANSFER_RECOMMENDATION_STOCK_WONT_TRANSFER_SHORT_TERM_GAINS: TransferRecommendation =
        TransferRecommendation
            .with(TRANSFER_RECOMMENDATION_STOCK_WONT_TRANSFER)
            .suggested(
                TransferExplanation
                    .with(DI_EXPLANATION)
                    .incorporateQuantity(BigDecimal.ZERO)
                    .taxable(true)
                    .gainLoss(TransferGainLoss.AT_GAIN)
                    .gainType(TransferGainType.SHORT_TERM)
                    .build()
            )
            .build()

    /**
     * Gain unknown because cost basis is unknown: UNKNOWN_COST_BASIS paired with gainType UNKNOWN.
     */
    val TRANSFER_RECOMMENDATION_STOCK_WONT_TRANSFER_UNKNOWN_GAINS: TransferRecommendation =
        TransferRecommendation
            .with(TRANSFER_RECOMMENDATION_STOCK_WONT_TRANSFER)
            .suggested(
                TransferExplanation
                    .with(DI_EXPLANATION)
                    .incorporateQuantity(BigDecimal.ZERO)
                    .taxable(true)
                    .gainLoss(TransferGainLoss.UNKNOWN_COST_BASIS)
                    .gainType(TransferGainType.UNKNOWN)
                    .build()
            )
            .build()

    /**
     * Uses ENUM_DEFAULT_VALUE for both gain fields, to exercise code that meets the default
     * constants.
     */
    val TRANSFER_RECOMMENDATION_STOCK_WONT_TRANSFER_DEFAULT: TransferRecommendation =
        TransferRecommendation
            .with(TRANSFER_RECOMMENDATION_STOCK_WONT_TRANSFER)
            .suggested(
                TransferExplanation
                    .with(DI_EXPLANATION)
                    .incorporateQuantity(BigDecimal.ZERO)
                    .taxable(true)
                    .gainLoss(TransferGainLoss.ENUM_DEFAULT_VALUE)
                    .gainType(TransferGainType.ENUM_DEFAULT_VALUE)
                    .build()
            )
            .build()

    /**
     * Adds an information notice with placeholder header and body text; the explanation is not set
     * again.
     */
    val TRANSFER_RECOMMENDATION_STOCK_WONT_TRANSFER_WITH_INFORMATION_NOTICE: TransferRecommendation =
        TransferRecommendation
            .with(TRANSFER_RECOMMENDATION_STOCK_WONT_TRANSFER)
            .informationNotice(
                TransferInformationNotice(
                    "Header",
                    "Body"
                )
            )
            .build()

    /**
     * Cash at price 1, so quantity, transferQuantity and value are all 2000; instrumentId is null
     * and no symbol is set.
     */
    val TRANSFER_RECOMMENDATION_CASH_ALL: TransferRecommendation =
        TransferRecommendation.with()
            .willTransfer(true)
            .transferable(true)
            .suggested(CASH_EXPLANATION)
            .instrumentId(null)
            .transferQuantity(BigDecimal(2000))
            .quantity(BigDecimal(2000))
            .price(BigDecimal(1))
            .value(BigDecimal(2000))
            .build()

    /**
     * Transfers 1337 of the 2000 cash, leaving 663 behind.
     */
    val TRANSFER_RECOMMENDATION_CASH_PARTIAL: TransferRecommendation =
        TransferRecommendation
            .with(TRANSFER_RECOMMENDATION_CASH_ALL)
            .transferQuantity(BigDecimal(1337))
            .instrumentId(null)
            .build()

    /**
     * Built from scratch rather than from the full stock fixture: transfers 25 of 35 shares,
     * leaving 10, while value 7000 still covers all 35 at 200 and the explanation's incorporate
     * quantity is 35.
     */
    val TRANSFER_RECOMMENDATION_STOCK_PARTIAL: TransferRecommendation =
        TransferRecommendation.with()
            .willTransfer(true)
            .transferable(true)
            .symbol("PART")
            .instrumentId(3)
            .suggested(
                TransferExplanation
                    .with(DI_EXPLANATION)
                    .incorporateQuantity(BigDecimal(35))
                    .build()
            )
            .transferQuantity(BigDecimal(25))
            .quantity(BigDecimal(35))
            .price(BigDecimal(200))
            .value(BigDecimal(7000))
            .build()

    /**
     * Cannot be transferred at all: transferable and willTransfer false, zero transferQuantity,
     * and value 2400 from 12 shares at 200, with the DI explanation unchanged.
     */
    val TRANSFER_RECOMMENDATION_STOCK_NON_TRANSFERABLE: TransferRecommendation =
        TransferRecommendation.with()
            .willTransfer(false)
            .transferable(false)
            .symbol("NOPE")
            .instrumentId(4)
            .quantity(BigDecimal(12))
            .transferQuantity(BigDecimal.ZERO)
            .suggested(DI_EXPLANATION)
            .price(BigDecimal(200))
            .value(BigDecimal(2400))
            .build()

    /**
     * Returns numRecommendations variants of the full stock recommendation, each with its own
     * symbol, instrument id and quantity. Zero gives an empty list; a negative count makes the
     * ArrayList constructor throw IllegalArgumentException.
     */
    fun generateTransferRecommendations(numRecommendations: Int): List<TransferRecommendation> =
        ArrayList<TransferRecommendation>(numRecommendations).apply {
            // Index i gives i / 2 at scale 2, rounded half up; setScale(2) comes first so the
            // division keeps two decimals, e.g. i = 3 gives 3.00 / 2 = 1.50. Instrument ids start
            // at 10 (i = 29 gives 39), clear of the ids 0, 1, 3 and 4 used above.
            for (i in 0 until numRecommendations) {
                // The divided value is computed twice, once per field, so quantity and
                // transferQuantity always match.
                add(
                    TransferRecommendation
                        .with(TRANSFER_RECOMMENDATION_STOCK_ALL)
                        .quantity(BigDecimal(i).setScale(2).divide(BigDecimal(2), RoundingMode.HALF_UP))
                        .transferQuantity(BigDecimal(i).setScale(2).divide(BigDecimal(2), RoundingMode.HALF_UP))
                        .symbol("HYPE$i")
                        .instrumentId(i + 10L)
                        .build()
                )
            }
        }

    /**
     * Both full transfers, stock then cash, built with the constructor and a mutable list.
     */
    @JvmField
    val FAKE_TRANSFER_RECOMMENDATIONS_FULL: TransferRecommendations =
        TransferRecommendations(
            mutableListOf(TRANSFER_RECOMMENDATION_STOCK_ALL, TRANSFER_RECOMMENDATION_CASH_ALL)
        )

    /**
     * The full pair preceded by the positional-constructor recommendation, three entries in all.
     */
    @JvmField
    val FAKE_TRANSFER_RECOMMENDATIONS_FULL_WITH_UNKNOWN: TransferRecommendations =
        TransferRecommendations(
            mutableListOf(TRANSFER_RECOMMENDATION_UNKNOWN_QUANTITY, TRANSFER_RECOMMENDATION_STOCK_ALL, TRANSFER_RECOMMENDATION_CASH_ALL)
        )

    /**
     * Full stock transfer plus the partial cash one, so 663 of the cash is left behind.
     */
    @JvmField
    val FAKE_TRANSFER_RECOMMENDATIONS_LEAVE_BEHIND: TransferRecommendations =
        TransferRecommendations.with()
            .transferRecommendations(
                listOf(TRANSFER_RECOMMENDATION_STOCK_ALL, TRANSFER_RECOMMENDATION_CASH_PARTIAL)
            )
            .build()

    /**
     * Starts from the full recommendations and adds a personal-to-joint conversion whose inner
     * object is built with no fields set.
     */
    @JvmField
    val FAKE_TRANSFER_RECOMMENDATIONS_PERSONAL_TO_JOINT: TransferRecommendations =
        TransferRecommendations.with(FAKE_TRANSFER_RECOMMENDATIONS_FULL)
            .accountTypeConversion(
                AccountTypeConversion.with()
                    .personalToJoint(AccountTypeConversionPersonalToJoint.with().build())
                    .build()
            )
            .build()

    /**
     * Full stock recommendation cut to a transferQuantity of 10 out of 35, beside the unchanged
     * full cash one.
     */
    @JvmField
    val FAKE_TRANSFER_RECOMMENDATIONS_FULL_MODIFIED: TransferRecommendations =
        TransferRecommendations.with()
            .transferRecommendations(
                listOf(
                    TransferRecommendation.with(TRANSFER_RECOMMENDATION_STOCK_ALL).transferQuantity(BigDecimal.TEN).build(),
                    TRANSFER_RECOMMENDATION_CASH_ALL
                )
            )
            .build()

    /**
     * Full stock, won't-transfer stock, non-transferable stock and full cash; two of the four have
     * willTransfer false.
     */
    val FAKE_TRANSFER_RECOMMENDATIONS_LIST =
        listOf(
            TRANSFER_RECOMMENDATION_STOCK_ALL,
            TRANSFER_RECOMMENDATION_STOCK_WONT_TRANSFER,
            TRANSFER_RECOMMENDATION_STOCK_NON_TRANSFERABLE,
            TRANSFER_RECOMMENDATION_CASH_ALL
        )

    /**
     * Only the cash entry has willTransfer true; the stock entry transfers zero.
     */
    @JvmField
    val FAKE_TRANSFER_RECOMMENDATIONS_CASH_ONLY: TransferRecommendations =
        TransferRecommendations.with()
            .transferRecommendations(
                listOf(TRANSFER_RECOMMENDATION_STOCK_WONT_TRANSFER, TRANSFER_RECOMMENDATION_CASH_ALL)
            )
            .build()

    /**
     * Built the same way as the conversion inside FAKE_TRANSFER_RECOMMENDATIONS_PERSONAL_TO_JOINT,
     * but a separate instance.
     */
    val FAKE_PERSONAL_JOINT_CONVERSION: AccountTypeConversion =
        AccountTypeConversion.with()
            .personalToJoint(AccountTypeConversionPersonalToJoint.with().build())
            .build()

    /**
     * Wraps the four-entry list above, so it must stay below that list.
     */
    @JvmField
    val FAKE_TRANSFER_RECOMMENDATIONS_PARTIAL: TransferRecommendations =
        TransferRecommendations.with()
            .transferRecommendations(FAKE_TRANSFER_RECOMMENDATIONS_LIST)
            .build()

    /**
     * Three entries: the positional-constructor recommendation, the won't-transfer stock and full
     * cash.
     */
    @JvmField
    val FAKE_TRANSFER_RECOMMENDATIONS_PARTIAL_WITH_UNKNOWN =
        TransferRecommendations(
            mutableListOf(TRANSFER_RECOMMENDATION_UNKNOWN_QUANTITY, TRANSFER_RECOMMENDATION_STOCK_WONT_TRANSFER, TRANSFER_RECOMMENDATION_CASH_ALL)
        )

    /**
     * 33 entries in fixed order: full stock and cash, then 30 generated ones (HYPE0 to HYPE29, ids
     * 10 to 39), and the non-transferable stock last. plus returns new lists, leaving the source
     * lists unchanged.
     */
    @JvmField
    val FAKE_TRANSFER_RECOMMENDATIONS_MANY: TransferRecommendations =
        TransferRecommendations.with()
            .transferRecommendations(
                listOf(TRANSFER_RECOMMENDATION_STOCK_ALL, TRANSFER_RECOMMENDATION_CASH_ALL)
                    .plus(generateTransferRecommendations(30))
                    .plus(TRANSFER_RECOMMENDATION_STOCK_NON_TRANSFERABLE)
            )
            .build()
}
