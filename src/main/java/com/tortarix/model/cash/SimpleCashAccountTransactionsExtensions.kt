package com.tortarix.model.cash

import com.tortarix.model.SimpleCashAccountTransaction
import com.tortarix.model.SimpleCashAccountTransactions
import com.tortarix.time.EASTERN_TIME_ZONE

/** Helper method that converts the posted timestamps of the [SimpleCashAccountTransactions] to eastern time */
fun SimpleCashAccountTransactions.toEasternTime(): SimpleCashAccountTransactions {
    // Each transaction is rebuilt with only postedAt replaced by its value in EASTERN_TIME_ZONE.
    // map keeps list order, and an empty list stays empty.
    val matchingTransactions =
        transactions.map { SimpleCashAccountTransaction.with(it).postedAt(it.postedAt.withZone(EASTERN_TIME_ZONE)).build() }
    return SimpleCashAccountTransactions.with(this).transactions(matchingTransactions).build()
}
