/*
 * A stateless function object that combines a user status and account overviews into a Pair, in
 * that order, without changing either value.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.model.AbstractAccountOverviews
import com.tortarix.model.UserStatus

internal object UserStatusWithAccounts :
  (UserStatus, AbstractAccountOverviews) -> Pair<UserStatus, AbstractAccountOverviews> {
  override fun invoke(
    userStatus: UserStatus,
    accountsResponse: AbstractAccountOverviews,
  ): Pair<UserStatus, AbstractAccountOverviews> = userStatus to accountsResponse
}
