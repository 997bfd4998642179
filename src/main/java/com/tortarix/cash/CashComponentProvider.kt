/*
 * Holds one process-wide, nullable CashComponent that the setter replaces. Both getters return it
 * as stored, which is null until it is set.
 */
package com.tortarix.cash

import kotlin.jvm.JvmStatic

object CashComponentProvider {
    private var cashComponent: CashComponent? = null

    @JvmStatic
    fun setCashComponent(cashComponent: CashComponent?) {
        this.cashComponent = cashComponent
    }

    @JvmStatic
    fun injector(): CashComponent? {
        return cashComponent
    }

    fun getCashComponent(): CashComponent? {
        return cashComponent
    }
}
