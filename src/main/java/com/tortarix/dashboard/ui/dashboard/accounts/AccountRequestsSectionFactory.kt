/*
 * Declares the assisted factory that builds an AccountRequestsSection for a given Navigator.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

import com.tortarix.magellan.Navigator
import dagger.assisted.AssistedFactory

@AssistedFactory
public interface AccountRequestsSectionFactory {
  public fun create(navigator: Navigator): AccountRequestsSection
}
