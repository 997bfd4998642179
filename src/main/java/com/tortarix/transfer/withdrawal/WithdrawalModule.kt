/*
 * Dagger module that Anvil contributes to AppScope, so any injection of WithdrawFundsFlowStarter
 * receives WithdrawFundsFlowStarterImpl.
 */
package com.tortarix.transfer.withdrawal

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Binds
import dagger.Module

@ContributesTo(AppScope::class)
@Module
interface WithdrawalModule {

    @Binds
    fun bind(impl: WithdrawFundsFlowStarterImpl): WithdrawFundsFlowStarter
}
