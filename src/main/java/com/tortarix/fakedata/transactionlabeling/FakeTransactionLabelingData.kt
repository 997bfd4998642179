/*
 * Builds a linked set of fake transaction labeling data. It holds a category tree of four
 * categories and a base external account transaction that carries that tree. Three variants are
 * built from the base, and a list view and an API response bundle them. The variants differ in the
 * classification and category list they carry: one has an empty list, one has a classification
 * whose category is in the tree, and one has a category that is not. Each top-level property is
 * built in the order written, and each appears after the values it reads.
 */
package com.tortarix.fakedata.transactionlabeling

import com.tortarix.fakedata.FakeExternalAccountData
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.ExternalAccountTransactionClassificationView
import com.tortarix.model.ExternalAccountTransactionListView
import com.tortarix.model.ExternalAccountTransactionView
import com.tortarix.model.ExternalAccountTransactionViewResult
import com.tortarix.model.TransactionCategoryView
import com.tortarix.model.TransactionSubCategoryView
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * There are four categories, with 4, 5, 3 and 1 subcategories, 13 in all. Each value is an
 * upper-case code, and title holds the display text. NOT_SURE reuses its own code as its single
 * subcategory value and sets no description, unlike every other subcategory here.
 */
val FAKE_TRANSACTION_CATEGORY_VIEWS: List<TransactionCategoryView> = listOf(
    TransactionCategoryView.MoneyInCategoryView.with()
        .title("Money In")
        .value("MONEY_IN")
        .subCategories(
            listOf(
                TransactionSubCategoryView.with()
                    .value("SALARY_DEPOSIT_INCOME")
                    .description("Salary, cash deposit, or other income")
                    .build(),
                TransactionSubCategoryView.with()
                    .value("DIVIDEND_INTEREST_REWARD")
                    .description("Dividend, interest, or reward")
                    .build(),
                TransactionSubCategoryView.with()
                    .value("REIMBURSEMENT_REFUND")
                    .description("Reimbursement or refund")
                    .build(),
                TransactionSubCategoryView.with()
                    .value("LOAN_RECEIVED")
                    .description("Loan received")
                    .build()
            )
        ).build(),
    TransactionCategoryView.MoneyOutCategoryView
        .with()
        .title("Money Out")
        .value("MONEY_OUT")
        .subCategories(
            listOf(
                TransactionSubCategoryView.with()
                    .value("PURCHASE_BILL_WITHDRAWAL")
                    .description("Purchase, bill, or cash withdrawal")
                    .build(),
                TransactionSubCategoryView.with()
                    .value("RENT")
                    .description("Rent")
                    .build(),
                TransactionSubCategoryView.with()
                    .value("ACCOUNT_FEE")
                    .description("Account fee")
                    .build(),
                TransactionSubCategoryView.with()
                    .value("REIMBURSABLE_EXPENSE")
                    .description("Reimbursable expense")
                    .build(),
                TransactionSubCategoryView.with()
                    .value("LOAN_PAYMENT")
                    .description("Loan payment")
                    .build()
            )
        ).build(),
    TransactionCategoryView.TransferCategoryView
        .with()
        .title("Transfer")
        .value("TRANSFER")
        .subCategories(
            listOf(
                TransactionSubCategoryView.with()
                    .value("TRANSFER_IN")
                    .description("Transfer in")
                    .build(),
                TransactionSubCategoryView.with()
                    .value("TRANSFER_OUT")
                    .description("Transfer out")
                    .build(),
                TransactionSubCategoryView.with()
                    .value("BUY")
                    .description("Buy")
                    .build()
            )
        ).build(),
    TransactionCategoryView.NotSureCategoryView.with()
        .title("Not Sure")
        .value("NOT_SURE")
        .subCategories(listOf(TransactionSubCategoryView.with().value("NOT_SURE").build()))
        .build()
)

/**
 * This is the base transaction that the variants below are built from. BigDecimal.valueOf goes
 * through Double.toString, so -78.50 becomes -78.5 with scale 1, and 101.30 below becomes 101.3.
 * The prefilledLabel TRANSFER equals the value of the Transfer category in the tree attached here.
 */
val FAKE_EXTERNAL_ACCOUNT_TRANSACTION: ExternalAccountTransactionView =
    ExternalAccountTransactionView.with()
        .externalAccountDisplayName("My Goldman Snacks Account")
        .externalAccountId("5")
        .transactionDate(LocalDate(1989, 12, 13))
        .transactionId("1")
        .amount(BigDecimal.valueOf(-78.50))
        .header("Lorem ipsum dolor sit amet")
        .memo("Lorem ipsum dolor sit amet")
        .institutionDisplayName("Goldman Snacks")
        .institutionId("1")
        .prefilledLabel("TRANSFER")
        .vendorId("1")
        .transactionCategoryViews(FAKE_TRANSACTION_CATEGORY_VIEWS)
        .institutionIdentifier("snacks")
        .useTransferComponent(false)
        .build()

/**
 * The category MONEY_IN matches the value of the first category view. Both classified variants
 * below reuse this classification.
 */
val FAKE_EXTERNAL_ACCOUNT_TRANSACTION_CLASSIFICATION: ExternalAccountTransactionClassificationView =
    ExternalAccountTransactionClassificationView.with()
        .category("MONEY_IN")
        .subCategory("Income")
        .isHighlyIrregular(true)
        .build()

/**
 * The base transaction is passed to with(), then given id 2, a later transaction date and the
 * classification above.
 */
val FAKE_EXTERNAL_ACCOUNT_TRANSACTION_WITH_CLASSIFICATION: ExternalAccountTransactionView =
    ExternalAccountTransactionView.with(FAKE_EXTERNAL_ACCOUNT_TRANSACTION)
        .transactionId("2")
        .transactionDate(LocalDate(1990, 1, 13))
        .classification(FAKE_EXTERNAL_ACCOUNT_TRANSACTION_CLASSIFICATION)
        .build()

/**
 * This variant gets id 3. Its classification starts from the one above and swaps the category for
 * DJINN_WISH. That value matches none of the category values MONEY_IN, MONEY_OUT, TRANSFER or
 * NOT_SURE, so it cannot be looked up in the tree.
 */
val FAKE_EXTERNAL_ACCOUNT_TRANSACTION_WITH_UNRECOGNIZED_CLASSIFICATION: ExternalAccountTransactionView =
    ExternalAccountTransactionView.with(FAKE_EXTERNAL_ACCOUNT_TRANSACTION)
        .transactionId("3")
        .transactionDate(LocalDate(1990, 1, 15))
        .classification(
            ExternalAccountTransactionClassificationView.with(
                FAKE_EXTERNAL_ACCOUNT_TRANSACTION_CLASSIFICATION
            ).category("DJINN_WISH")
                .build()
        )
        .build()

/**
 * This variant sets an empty category list, a longer memo and a positive amount. Unlike the other
 * variants, it makes no transactionId call.
 */
val FAKE_EXTERNAL_ACCOUNT_TRANSACTION_NO_CATEGORY_VIEWS: ExternalAccountTransactionView =
    ExternalAccountTransactionView.with(FAKE_EXTERNAL_ACCOUNT_TRANSACTION)
        .transactionCategoryViews(emptyList())
        .memo("Lorem ipsum dolor sit amet memo details")
        .amount(BigDecimal.valueOf(101.30))
        .build()

/**
 * Wraps only the base transaction as the result.
 */
val FAKE_EXTERNAL_ACCOUNT_TRANSACTION_RESULT: ExternalAccountTransactionViewResult =
    ExternalAccountTransactionViewResult.with()
        .result(FAKE_EXTERNAL_ACCOUNT_TRANSACTION)
        .build()

@JvmField
val FAKE_EXTERNAL_ACCOUNT_API_RESPONSE: AbstractApiResponse.ExternalAccountApiResponse =
    AbstractApiResponse.ExternalAccountApiResponse.with()
        .externalAccount(FakeExternalAccountData.SCHWAB_BROKERAGE)
        .success(true)
        .build()

/**
 * Lists the base and the three variants, in that order. The only map key, CHECKING, holds the
 * result of toMutableList(): a new mutable list with the same four category views, not the
 * original list. nextUnlabeledTransactionId reads the base's id, which is 1.
 */
@JvmField
val FAKE_EXTERNAL_ACCOUNT_TRANSACTION_LIST_VIEW: ExternalAccountTransactionListView =
    ExternalAccountTransactionListView.with()
        .transactions(
            listOf(
                FAKE_EXTERNAL_ACCOUNT_TRANSACTION,
                FAKE_EXTERNAL_ACCOUNT_TRANSACTION_NO_CATEGORY_VIEWS,
                FAKE_EXTERNAL_ACCOUNT_TRANSACTION_WITH_CLASSIFICATION,
                FAKE_EXTERNAL_ACCOUNT_TRANSACTION_WITH_UNRECOGNIZED_CLASSIFICATION
            )
        )
        .transactionCategoryViewsBySubType(mapOf("CHECKING" to FAKE_TRANSACTION_CATEGORY_VIEWS.toMutableList()))
        .shouldShowPrompts(true)
        .nextUnlabeledTransactionId(FAKE_EXTERNAL_ACCOUNT_TRANSACTION.transactionId)
        .build()
