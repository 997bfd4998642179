/*
 * Builds one transaction view with just its required fields and derives the other cases from it by
 * copy. All four are then mapped to transactionType in a single list comparison.
 */
package com.tortarix.linking.ui.external

import com.tortarix.model.ExternalAccountTransactionClassificationView
import com.tortarix.model.ExternalAccountTransactionView
import java.math.BigDecimal
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Manage linked accounts: a linked account's transaction row shows its type from the
 * server's classification first, then from the prefilled label, and none without either.
 */
class ExternalAccountTransactionTypeTest {

  @Test
  fun classificationWinsOverThePrefilledLabel() {
    val plain = ExternalAccountTransactionView(
      transactionId = "t", vendorId = "v", institutionId = "i", institutionIdentifier = "ii",
      institutionDisplayName = "Bank", externalAccountId = "e", externalAccountDisplayName = "Checking",
      transactionDate = LocalDate(2024, 1, 2), memo = "memo", amount = BigDecimal.TEN,
      useTransferComponent = false, header = "h",
    )
    // This copy sets a prefilled label and a classification that disagree, so the result shows
    // which source wins.
    val classified = plain.copy(
      prefilledLabel = "MONEY_IN",
      classification = ExternalAccountTransactionClassificationView("MONEY_OUT", "rent", false),
    )

    // Without a label or classification the result is null. A MONEY_IN label alone gives MONEY_IN,
    // and the label OTHER becomes NOT_SURE. A MONEY_OUT classification overrides the MONEY_IN
    // label.
    assertEquals(
      listOf(null, TransactionType.MONEY_IN, TransactionType.NOT_SURE, TransactionType.MONEY_OUT),
      listOf(plain, plain.copy(prefilledLabel = "MONEY_IN"), plain.copy(prefilledLabel = "OTHER"), classified)
        .map { it.transactionType },
    )
  }
}
