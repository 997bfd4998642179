/*
 * Transaction kinds; only MONEY_IN, MONEY_OUT and TRANSFER get list text.
 */
package com.tortarix.linking.ui.external

enum class TransactionType {
    MONEY_IN,
    MONEY_OUT,
    TRANSFER,
    NOT_SURE,
    ENUM_DEFAULT_VALUE,
}
