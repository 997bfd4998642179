/*
 * Two request options, lock or unlock, with no behaviour attached here.
 */
package com.tortarix.cash.ui.cash.manage.debitcard

enum class DebitAccountRequestOption {
    LOCK,
    UNLOCK,
}
