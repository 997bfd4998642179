/*
 * Builds canned cash-account transactions and transaction lists as fixtures using the model
 * builders. Private helpers return unfinished builders that preset an id taken from the posting
 * date, a default amount, metadata and a state. Each public constant chains overrides onto one of
 * these builders before calling build(). Several constants start from one already built, so the
 * vals must stay in dependency order, because Kotlin initializes them top to bottom. The lambda
 * fields at the end generate batches of transactions spaced by date, wrapped in
 * SimpleCashAccountTransactions, newest first.
 */
package com.tortarix.fakedata.cash

import com.tortarix.model.SimpleCashAccountTransaction
import com.tortarix.model.SimpleCashAccountTransactionInformationCard
import com.tortarix.model.SimpleCashAccountTransactionMetadatum
import com.tortarix.model.SimpleCashAccountTransactionState
import com.tortarix.model.SimpleCashAccountTransactionType
import com.tortarix.model.SimpleCashAccountTransactions
import java.math.BigDecimal
import kotlin.random.Random
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * Every fixture is a val of this singleton, so each is built once, when the object is first
 * accessed, and is then shared by all callers.
 */
object FakeSimpleCashAccountTransaction {

    /**
     * Named aliases for the Boolean flags passed to isCancelable, isFullTransfer and
     * hasMorePostedTransactions; being const, they are inlined at compile time.
     */
    private const val yes = true
    private const val no = false

    /**
     * Shared metadata rows reused across transactions. The date and location values are fixed
     * strings, not derived from any postedAt, and later constants override only the display value
     * to make dated variants.
     */
    val FAKE_SIMPLE_CASH_ACCOUNT_TRANSACTION_METADATUM_DATE = SimpleCashAccountTransactionMetadatum.with()
            .transactionPropertyDisplayName("Date")
            .transactionPropertyDisplayValue("Saturday, Nov 10").build()

    val FAKE_SIMPLE_CASH_ACCOUNT_TRANSACTION_METADATUM_LOCATION = SimpleCashAccountTransactionMetadatum.with()
            .transactionPropertyDisplayName("Location")
            .transactionPropertyDisplayValue("San Fransisco, CA").build()

    /**
     * Explanation card used only by the fee metadatum below. It is declared before that metadatum
     * because vals in an object are initialized in source order.
     */
    val FAKE_SIMPLE_CASH_ACCOUNT_TRANSACTION_INFORMATION_CARD_ATM = SimpleCashAccountTransactionInformationCard.with()
            .header("Out-of-network ATM fees")
            .body("You used an out-of-network ATM, so you " +
                    "paid a fee at the time of the withdrawal and this flat fee of $2.50.\n\nTo avoid these fees in " +
                    "the future, please find free ATMs near you.")
            .buttonText("Find free ATMs")
            .buttonAction(SimpleCashAccountTransactionInformationCard.ButtonActionEnum.ATM_FINDER)
            .build()

    /**
     * Type row that carries the ATM information card; it ends up in FAKE_ATM_TRANSACTION_METADATUM
     * and so in the ATM fee transaction.
     */
    val FAKE_SIMPLE_CASH_ACCOUNT_TRANSACTION_METADATUM_TYPE_FEE = SimpleCashAccountTransactionMetadatum.with()
            .transactionPropertyDisplayName("Type")
            .transactionPropertyDisplayValue("Fee")
            .informationCard(FAKE_SIMPLE_CASH_ACCOUNT_TRANSACTION_INFORMATION_CARD_ATM)
            .build()


    /**
     * Returns an unfinished builder, so callers can keep overriding fields before build(). The id
     * is the calendar date of postedAt in that DateTime's zone. The DateTime(String) constructor
     * converts to the default zone, while DateTime.parse keeps the parsed offset. So
     * "1970-12-01T12:25:37.000-05:00" via parse always gives id "1970-12-01". Every transaction
     * starting here defaults to a 90000.00 DEPOSIT with date and location metadata and a randomly
     * chosen detail link action.
     */
    private fun createFakeSimpleCashTransaction(postedAt: DateTime) = SimpleCashAccountTransaction.with()
            .id(LocalDate(postedAt.year, postedAt.monthOfYear, postedAt.dayOfMonth).toString())
            .externalIdentifier("external-id")
            .netAmount(BigDecimal("90000.00"))
            .postedAt(postedAt)
            .metadata(listOf(
                    FAKE_SIMPLE_CASH_ACCOUNT_TRANSACTION_METADATUM_DATE,
                    FAKE_SIMPLE_CASH_ACCOUNT_TRANSACTION_METADATUM_LOCATION))
            .detailLinkText("Report an issue")
            .detailLinkAction(detailsLinkAction())
            .type(SimpleCashAccountTransactionType.DEPOSIT)
            .isCancelable(no)
            .isFullTransfer(no)
            .fullTransferDescription(null)

    /**
     * Pending variant: adds the pending detail texts and the PENDING state but leaves the builder
     * open, so header and details can still be overridden.
     */
    private fun createPendingSimpleCashTransation(postedAt: DateTime) =
            createFakeSimpleCashTransaction(postedAt)
                    .header("Header")
                    .detailHeader("Pending Transaction")
                    .detailBody("This transaction has been authorized, but has not yet posted.")
                    .state(SimpleCashAccountTransactionState.PENDING)

    /**
     * Posted variant: adds only the POSTED state; all other defaults come from
     * createFakeSimpleCashTransaction.
     */
    private fun createPostedSimpleCashTransation(postedAt: DateTime) =
            createFakeSimpleCashTransaction(postedAt)
                    .state(SimpleCashAccountTransactionState.POSTED)


    /**
     * Picks TORTARIX_SUPPORT or GREEN_DOT_SUPPORT with equal odds on every invocation, so
     * transactions that keep the default link action can differ between runs.
     * createFakeSimpleCashTransaction reads this val when it is called, so it must be initialized
     * before the first transaction val below it. Moving a transaction constant above this line
     * would invoke it before it is set.
     */
    val detailsLinkAction: () -> SimpleCashAccountTransaction.DetailLinkActionEnum = {
        if (Random.nextBoolean()) SimpleCashAccountTransaction.DetailLinkActionEnum.TORTARIX_SUPPORT
        else SimpleCashAccountTransaction.DetailLinkActionEnum.GREEN_DOT_SUPPORT
    }

    @JvmField
    val FAKE_SIMPLE_CASH_TRANSACTION_1 = createPostedSimpleCashTransation(
            DateTime("1970-01-01T9:25:37.000-05:00"))
            .header("Walgreens 2452325 Oakland, CA")
            .details("ATM withdrawal")
            .availabilityText("Available in 3 days")
            .netAmount(BigDecimal("-1.00"))
            .type(SimpleCashAccountTransactionType.WITHDRAWAL)
            .detailLinkText("Report an issue")
            .detailLinkAction(SimpleCashAccountTransaction.DetailLinkActionEnum.TORTARIX_SUPPORT)
            .metadata(listOf(SimpleCashAccountTransactionMetadatum.with()
                    .transactionPropertyDisplayName("Type")
                    .transactionPropertyDisplayValue("Money out").build(),
                    FAKE_SIMPLE_CASH_ACCOUNT_TRANSACTION_METADATUM_DATE))
            .build()

    /**
     * Created at 12:01 US/Eastern on 1970-01-01, so its id is "1970-01-01". Its detail link action
     * is left at the random default.
     */
    @JvmField
    val FAKE_SIMPLE_CASH_TRANSACTION_PENDING = createPendingSimpleCashTransation(DateTime(1970, 1, 1, 12, 1, DateTimeZone.forID("US/Eastern")))
            .header("Header")
            .details("details")
            .build()

    /**
     * Starts from FAKE_SIMPLE_CASH_TRANSACTION_1, so it must be declared after it; only the state
     * and the cancelable flag are set here.
     */
    @JvmField
    val FAKE_SIMPLE_CASH_TRANSACTION_UPCOMING: SimpleCashAccountTransaction = SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1)
            .state(SimpleCashAccountTransactionState.UPCOMING)
            .isCancelable(yes)
            .build()

    /**
     * Also starts from FAKE_SIMPLE_CASH_TRANSACTION_1. It changes header, details and type to
     * describe a recurring upcoming deposit and makes it cancelable.
     */
    @JvmField
    val FAKE_SIMPLE_CASH_TRANSACTION_UPCOMING_2 = SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1)
            .header("From Palisade Bank Account (ending in 0451)")
            .details("Repeats weekly on Friday")
            .type(SimpleCashAccountTransactionType.RECURRING_DEPOSIT)
            .state(SimpleCashAccountTransactionState.UPCOMING)
            .isCancelable(yes)
            .build()

    /**
     * Full-transfer case built on FAKE_SIMPLE_CASH_TRANSACTION_1, with both the flag and its
     * description set.
     */
    @JvmField
    val FAKE_SIMPLE_CASH_TRANSACTION_FULL_1: SimpleCashAccountTransaction = SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1)
            .isFullTransfer(yes)
            .fullTransferDescription("Full Transfer")
            .build()

    /**
     * Posted one hour after FAKE_SIMPLE_CASH_TRANSACTION_1 on the same date, so a list holding
     * both orders them by time within one day. It keeps the default 90000.00 amount and the date
     * and location metadata.
     */
    @JvmField
    val FAKE_SIMPLE_CASH_TRANSACTION_2 = createPostedSimpleCashTransation(
            DateTime("1970-01-01T10:25:37.000-05:00"))
            .header("EQUITY RESIDENTIAL")
            .details("Rent for January")
            .type(SimpleCashAccountTransactionType.DDA_TRANSACTION)
            .detailLinkText("Report an issue")
            .detailLinkAction(SimpleCashAccountTransaction.DetailLinkActionEnum.GREEN_DOT_SUPPORT)
            .build()

    val FAKE_ATM_TRANSACTION_METADATUM = listOf(FAKE_SIMPLE_CASH_ACCOUNT_TRANSACTION_METADATUM_DATE,
            FAKE_SIMPLE_CASH_ACCOUNT_TRANSACTION_METADATUM_LOCATION,
            FAKE_SIMPLE_CASH_ACCOUNT_TRANSACTION_METADATUM_TYPE_FEE)

    /**
     * ATM fee on the following day. Its metadata list adds the fee Type row, which carries the
     * out-of-network ATM information card.
     */
    @JvmField
    val FAKE_SIMPLE_CASH_TRANSACTION_3 = createPostedSimpleCashTransation(
            DateTime("1970-01-02T11:25:37.000-05:00"))
            .header("ATM fee")
            .details("Fee from ATM")
            .type(SimpleCashAccountTransactionType.DDA_TRANSACTION)
            .metadata(FAKE_ATM_TRANSACTION_METADATUM)
            .detailLinkText("Report an issue")
            .detailLinkAction(SimpleCashAccountTransaction.DetailLinkActionEnum.GREEN_DOT_SUPPORT)
            .build()

    /**
     * DateTime.parse keeps the -05:00 offset, so the id is "1970-12-01" whatever the machine's
     * zone. The date metadatum is rebuilt from the shared one, with a display value matching that
     * day.
     */
    @JvmField
    val FAKE_SIMPLE_CASH_TRANSACTION_4 = createPostedSimpleCashTransation(
            DateTime.parse("1970-12-01T12:25:37.000-05:00"))
            .header("From JP Morgan Chase Checking (*1234)")
            .details("Transfer")
            .type(SimpleCashAccountTransactionType.DEPOSIT)
            .detailLinkText("Report an issue")
            .detailLinkAction(SimpleCashAccountTransaction.DetailLinkActionEnum.TORTARIX_SUPPORT)
            .metadata(listOf(SimpleCashAccountTransactionMetadatum.with()
                    .transactionPropertyDisplayName("Type")
                    .transactionPropertyDisplayValue("Money in").build(),
                    SimpleCashAccountTransactionMetadatum.with(FAKE_SIMPLE_CASH_ACCOUNT_TRANSACTION_METADATUM_DATE)
                            .transactionPropertyDisplayValue("Tuesday, December 1, 1970").build()))
            .build()

    /**
     * Paid interest posted on 1971-01-01; parse keeps the offset, so the id is "1971-01-01". As in
     * the previous constant, only the display value of the shared date row is overridden.
     */
    @JvmField
    val FAKE_SIMPLE_CASH_TRANSACTION_5 = createPostedSimpleCashTransation(
            DateTime.parse("1971-01-01T13:25:37.000-05:00"))
            .header("Interest earned in May")
            .details("Interest")
            .type(SimpleCashAccountTransactionType.PAID_INTEREST)
            .detailLinkText("Report an issue")
            .detailLinkAction(SimpleCashAccountTransaction.DetailLinkActionEnum.TORTARIX_SUPPORT)
            .metadata(listOf(SimpleCashAccountTransactionMetadatum.with()
                    .transactionPropertyDisplayName("Type")
                    .transactionPropertyDisplayValue("Interest").build(),
                    SimpleCashAccountTransactionMetadatum.with(FAKE_SIMPLE_CASH_ACCOUNT_TRANSACTION_METADATUM_DATE)
                            .transactionPropertyDisplayValue("Friday, January 1, 1971").build()))
            .build()

    /**
     * BigDecimal.valueOf(-500.00) goes through the double's string form and yields -500.0 with
     * scale 1, unlike the scale-2 amounts built from strings. That matters wherever amounts are
     * compared with equals rather than compareTo. The -04:00 offset is kept by parse, so the id is
     * "2020-04-30".
     */
    @JvmField
    val FAKE_SIMPLE_CASH_TRANSACTION_6 = createPostedSimpleCashTransation(
            DateTime.parse("2020-04-30T14:25:37.000-04:00"))
            .header("To My Personal Investment Account")
            .details("One-time transfer on Fri, Aug 7th")
            .fullTransferDescription("Full Transfer")
            .netAmount(BigDecimal.valueOf(-500.00))
            .type(SimpleCashAccountTransactionType.CROSS_ACCOUNT_TRANSFER)
            .detailLinkText("Report an issue")
            .detailLinkAction(SimpleCashAccountTransaction.DetailLinkActionEnum.TORTARIX_SUPPORT)
            .metadata(listOf(SimpleCashAccountTransactionMetadatum.with()
                    .transactionPropertyDisplayName("Type")
                    .transactionPropertyDisplayValue("Money out").build(),
                    SimpleCashAccountTransactionMetadatum.with(FAKE_SIMPLE_CASH_ACCOUNT_TRANSACTION_METADATUM_DATE)
                            .transactionPropertyDisplayValue("Thursday, April 30, 2020").build()))
            .build()

    /**
     * Built from a bare builder, so none of the helper defaults apply: no metadata, no detail
     * link, no external identifier, and a fixed id "id" instead of a date.
     */
    @JvmField
    val FAKE_SIMPLE_CASH_TRANSACTION_7 = SimpleCashAccountTransaction.with()
            .header("To My Personal Investment Account")
            .details("Repeats weekly on Friday")
            .netAmount(BigDecimal.valueOf(1.25))
            .postedAt(DateTime(1970, 2, 1, 12, 1, DateTimeZone.UTC))
            .id("id")
            .type(SimpleCashAccountTransactionType.RECURRING_CROSS_ACCOUNT_TRANSFER)
            .state(SimpleCashAccountTransactionState.UPCOMING)
            .isCancelable(yes)
            .isFullTransfer(no)
            .build()

    /**
     * Another bare-builder constant, for an upcoming cancelable check payment with fixed string
     * ids. BigDecimal.valueOf(1.25) keeps scale 2.
     */
    @JvmField
    val FAKE_SIMPLE_CASH_TRANSACTION_8 = SimpleCashAccountTransaction.with()
            .id("transaction-id-8")
            .externalIdentifier("check-payment-id-1")
            .header("To Sam Rivera")
            .details("From My Cash Account")
            .netAmount(BigDecimal.valueOf(1.25))
            .postedAt(DateTime(1970, 2, 1, 12, 1, DateTimeZone.UTC))
            .type(SimpleCashAccountTransactionType.CHECK_PAYMENT)
            .state(SimpleCashAccountTransactionState.UPCOMING)
            .isCancelable(yes)
            .isFullTransfer(no)
            .build()

    /**
     * Same date and texts as FAKE_SIMPLE_CASH_TRANSACTION_4, but at 02:25 and typed
     * MOBILE_CHECK_DEPOSIT; parse keeps the offset, so its id is also "1970-12-01".
     */
    @JvmField
    val FAKE_SIMPLE_CASH_TRANSACTION_CHECK_DEPOSIT = createPostedSimpleCashTransation(
            DateTime.parse("1970-12-01T02:25:37.000-05:00"))
            .header("From JP Morgan Chase Checking (*1234)")
            .details("Transfer")
            .type(SimpleCashAccountTransactionType.MOBILE_CHECK_DEPOSIT)
            .detailLinkText("Report an issue")
            .detailLinkAction(SimpleCashAccountTransaction.DetailLinkActionEnum.TORTARIX_SUPPORT)
            .metadata(listOf(SimpleCashAccountTransactionMetadatum.with()
                    .transactionPropertyDisplayName("Type")
                    .transactionPropertyDisplayValue("Money in").build(),
                    SimpleCashAccountTransactionMetadatum.with(FAKE_SIMPLE_CASH_ACCOUNT_TRANSACTION_METADATUM_DATE)
                            .transactionPropertyDisplayValue("Tuesday, December 1, 1970").build()))
            .build()

    /**
     * Variant of FAKE_SIMPLE_CASH_TRANSACTION_4 that differs only in amount, so it depends on that
     * constant being initialized first.
     */
    val FAKE_SIMPLE_CASH_TRANSACTION_POSITIVE = SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_4)
            .netAmount(BigDecimal("90000.00"))
            .build()

    /**
     * Variant of FAKE_SIMPLE_CASH_TRANSACTION_1 with a larger negative amount; only netAmount is
     * set here.
     */
    val FAKE_SIMPLE_CASH_TRANSACTION_NEGATIVE = SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1)
            .netAmount(BigDecimal("-9001.00"))
            .build()

    /**
     * Overrides the date-derived id with "id" and sets the DROPS_CASH_PAYMENT type. The detail
     * header and body replace the helper's defaults. The detail link action stays random.
     */
    val FAKE_SIMPLE_CASH_TRANSACTION_DROPS = createPostedSimpleCashTransation(DateTime(2020, 4, 22, 1, 1, DateTimeZone.UTC))
            .header("Tortarix")
            .details("ACH Deposit")
            .id("id")
            .netAmount(BigDecimal("90000.00"))
            .metadata(listOf(FAKE_SIMPLE_CASH_ACCOUNT_TRANSACTION_METADATUM_DATE,
                    FAKE_SIMPLE_CASH_ACCOUNT_TRANSACTION_METADATUM_LOCATION))
            .detailHeader("Transaction")
            .detailBody("This transaction has been authorized.")
            .state(SimpleCashAccountTransactionState.POSTED)
            .type((SimpleCashAccountTransactionType.DROPS_CASH_PAYMENT))
            .build()

    /**
     * Check variant with a 90000.00 amount and a different external identifier, built on
     * FAKE_SIMPLE_CASH_TRANSACTION_CHECK_DEPOSIT, so it must be initialized after it.
     */
    val FAKE_SIMPLE_CASH_TRANSACTION_CHECK = SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_CHECK_DEPOSIT)
            .netAmount(BigDecimal("90000.00"))
            .externalIdentifier("external identifier")
            .build()


    @JvmField
    val FAKE_SIMPLE_CASH_TRANSACTIONS_DAYS = { startDay: Int, month: Int, year: Int ->
        (startDay..(startDay + 3)).map {
            // Each element gets a distinct date id within one call and its own random default link
            // action.
            createPostedSimpleCashTransation(DateTime(year, month, it, 12, 1, DateTimeZone.UTC))
                    .header("Transaction header")
                    .details("Transaction details")
                    .build()
        }.sortedByDescending { it.postedAt }.let {
            // Sorting happens before wrapping, so the list passed to transactions is already in
            // descending postedAt order.
            SimpleCashAccountTransactions.with()
                    .transactions(it)
                    .hasMorePostedTransactions(yes)
                    .build()
        }
    }

    /**
     * Produces sixteen transactions: days 1 to 4 of four consecutive months beginning at month,
     * merged and re-sorted newest first.
     */
    @JvmField
    val FAKE_SIMPLE_CASH_TRANSACTIONS_MONTHS = { month: Int, year: Int ->
        (month..(month + 3)).map {
            // Rolls months past December into the next year, with month it % 13 + it / 13 and year
            // it / 13 + year. For month 11 and year 2020, it runs 11, 12, 13, 14, giving 11/2020,
            // 12/2020, 1/2021 and 2/2021. Starting months 1 to 12 keep it at or below 15, which
            // always maps to a valid month.
            FAKE_SIMPLE_CASH_TRANSACTIONS_DAYS((1), it % 13 + (it / 13), it / 13 + year)
        }
                .flatMap { it.transactions }
                .sortedByDescending { it.postedAt }
                .let {
                    SimpleCashAccountTransactions.with()
                            .transactions(it)
                            .hasMorePostedTransactions(yes)
                            .build()
                }
    }

    /**
     * Returns twenty transactions: the same pending constant twice, two upcoming ones, then the
     * sixteen month transactions. The combined list is not re-sorted, so the non-posted entries
     * always come first regardless of their dates.
     */
    val FAKE_SIMPLE_CASH_TRANSACTION_ALL = { month: Int, year: Int ->
        (listOf(FAKE_SIMPLE_CASH_TRANSACTION_PENDING,
                FAKE_SIMPLE_CASH_TRANSACTION_PENDING,
                FAKE_SIMPLE_CASH_TRANSACTION_UPCOMING,
                FAKE_SIMPLE_CASH_TRANSACTION_UPCOMING_2
        ) + FAKE_SIMPLE_CASH_TRANSACTIONS_MONTHS(
                month, year).transactions)
                .let {
                    SimpleCashAccountTransactions.with()
                            .transactions(it)
                            .hasMorePostedTransactions(yes)
                            .build()
                }
    }

    /**
     * Thirty-three copies built on FAKE_SIMPLE_CASH_TRANSACTION_1, with postedAt set to 12:01
     * US/Eastern on dates from 2017-08-20 down to 2017-06-01. The list is written in descending
     * order, and the 19th of each month appears twice, so equal timestamps sit next to each other.
     */
    val FAKE_SIMPLE_CASH_TRANSACTION_BIG_SORTED = SimpleCashAccountTransactions.with()
            .transactions(listOf(
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 8, 20, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 8, 19, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 8, 19, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 8, 18, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 8, 17, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 8, 12, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 8, 11, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 8, 8, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 8, 7, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 8, 2, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 8, 1, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 7, 20, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 7, 19, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 7, 19, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 7, 18, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 7, 17, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 7, 12, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 7, 11, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 7, 8, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 7, 7, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 7, 2, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 7, 1, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 6, 20, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 6, 19, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 6, 19, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 6, 18, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 6, 17, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 6, 12, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 6, 11, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 6, 8, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 6, 7, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 6, 2, 12, 1, DateTimeZone.forID("US/Eastern"))).build(),
                    SimpleCashAccountTransaction.with(FAKE_SIMPLE_CASH_TRANSACTION_1).postedAt(DateTime(2017, 6, 1, 12, 1, DateTimeZone.forID("US/Eastern"))).build()
            ))
            .hasMorePostedTransactions(yes)
            .build()

    /**
     * Empty list with hasMorePostedTransactions set to no, the only list in this object that
     * signals no further pages.
     */
    @JvmField
    val FAKE_SIMPLE_CASH_TRANSACTIONS_EMPTY = SimpleCashAccountTransactions.with()
            .transactions(emptyList())
            .hasMorePostedTransactions(no)
            .build()
}
