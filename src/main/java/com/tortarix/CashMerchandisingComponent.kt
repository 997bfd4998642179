/*
 * Dagger subcomponent with a no-argument factory that injects members into a
 * DebitUpgradeMerchandiseView.
 */
package com.tortarix

import com.tortarix.v1.DebitUpgradeMerchandiseView
import dagger.Subcomponent

@Subcomponent
interface CashMerchandisingComponent {
  fun inject(debitUpgradeMerchandiseView: DebitUpgradeMerchandiseView)

  @Subcomponent.Factory
  interface Factory {
    fun create(): CashMerchandisingComponent
  }
}
