/*
 * Dagger assisted-injection factory that builds a NewAccountReviewScreen from the account context
 * and review requirement, with other dependencies injected.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.model.AccountRequestRequirement
import com.tortarix.ui.newaccount.NewAccountContext
import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountReviewScreenFactory {

  fun create(
    newAccountContext: NewAccountContext,
    reviewAccountRequestRequirement: AccountRequestRequirement.ReviewAccountRequestRequirement
  ): NewAccountReviewScreen
}
