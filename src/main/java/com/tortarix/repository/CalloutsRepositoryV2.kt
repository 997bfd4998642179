/*
 * Keeps the user's callouts in one app-scoped state flow and refreshes that flow from the API.
 * Syncing, fetching and dismissing all write the callouts returned by the server into the flow,
 * and subscribers collect it to see each new value. A failed sync silently keeps the last value,
 * while a failed dismiss shows an error toast instead.
 */
package com.tortarix.repository

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.R
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.di.AppScope
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.CallOutType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@SingleIn(AppScope::class)
@Mockable
open class CalloutsRepositoryV2 @Inject constructor(
    private val suspendApi: SuspendApi,
    private val networkErrorToaster: NetworkErrorToaster,
) {
    /**
     * Seeded with an empty built object, so collectors receive a value before any network call
     * succeeds.
     */
    open val calloutsMutableFlow = MutableStateFlow(AbstractCallOuts.with().build())
    open val calloutsFlow: Flow<AbstractCallOuts> get() = calloutsMutableFlow

    open suspend fun fetchCallouts(): AbstractCallOuts {
        // If the sync fails, this returns the previous or initial value rather than an error.
        syncCallouts()
        return calloutsMutableFlow.value
    }

    open suspend fun subscribeOnLatestCallouts(onLatestCallouts: suspend (AbstractCallOuts) -> Unit) {
        // A state flow never completes, so this suspends until the calling coroutine is cancelled.
        calloutsFlow.collect {
            onLatestCallouts(it)
        }
    }

    open suspend fun dismissCallout(callOutType: CallOutType, accountId: String? = null) {
        val result = suspendApi.setDismissCallOut2String(callOutType.name, accountId)
        when (result) {
            is ApiResult.Success -> {
                // The dismiss response carries the updated callouts, so no separate sync is
                // needed.
                calloutsMutableFlow.emit(result.data)
            }

            is ApiResult.Failure -> {
                networkErrorToaster.showErrorMessage(
                    result.networkErrorThrowable,
                    R.string.api_unable_to_dismiss_callout
                )
            }

            is ApiResult.NetworkError -> {
                networkErrorToaster.showErrorMessage(
                    result.networkErrorThrowable,
                    R.string.api_unable_to_dismiss_callout
                )
            }
        }
    }

    open suspend fun syncCallouts() {
        when (val result = suspendApi.getCallOutsForUser2()) {
            is ApiResult.Success -> {
                calloutsMutableFlow.emit(result.data)
            }

            else -> {
                return
            }
        }
    }
}
