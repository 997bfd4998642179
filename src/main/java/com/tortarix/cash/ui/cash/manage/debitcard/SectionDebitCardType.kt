/*
 * Three card kinds for a section: physical, virtual or unavailable.
 */
package com.tortarix.cash.ui.cash.manage.debitcard

enum class SectionDebitCardType {
    PHYSICAL,
    VIRTUAL,
    UNAVAILABLE,
}
