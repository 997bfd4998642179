/*
 * Dagger assisted factory supplying the success step's exit callback at creation.
 */
package com.tortarix.cash.ui.cash.manage.accountclosure

import dagger.assisted.AssistedFactory

@AssistedFactory
interface CashAccountClosureSuccessStepFactory {
  fun create(
    exit: () -> Unit
  ): CashAccountClosureSuccessStep
}
