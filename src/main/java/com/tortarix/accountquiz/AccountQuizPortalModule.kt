/*
 * Binds AccountQuizPortalImpl as the AccountQuizPortal implementation, and Anvil merges this
 * module into the AppScope component.
 */
package com.tortarix.accountquiz

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import com.tortarix.navigation.AccountQuizPortal
import dagger.Binds
import dagger.Module

@ContributesTo(AppScope::class)
@Module
interface AccountQuizPortalModule {

  @Binds
  fun bindPortal(impl: AccountQuizPortalImpl): AccountQuizPortal
}
