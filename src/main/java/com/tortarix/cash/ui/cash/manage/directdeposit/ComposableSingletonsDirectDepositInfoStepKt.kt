/*
 * Holds one stored composable lambda instance that passes a DirectDepositInfoUiState to
 * DirectDepositInfo. Because it is kept as a field on a singleton object, every use shares the
 * same lambda instead of building a new one.
 */
package com.tortarix.cash.ui.cash.manage.directdeposit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance
import com.tortarix.cash.ui.cash.manage.directdeposit.composable.DirectDepositInfo

object `ComposableSingletons$DirectDepositInfoStepKt` {
    /**
     * Composable lambda that renders the direct deposit info for the given UI state.
     */
    @OptIn(ComposeCompilerApi::class)
    @Suppress("UNCHECKED_CAST")
    internal val directDepositInfo =
    composableLambdaInstance(
        546207717,
        false,
        @Composable { data: DirectDepositInfoStep.DirectDepositInfoUiState ->
            DirectDepositInfo(data)
        },
    ) as (DirectDepositInfoStep.DirectDepositInfoUiState, Composer, Int) -> Unit
}
