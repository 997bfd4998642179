/*
 * Keeps the latest merchandising response in a state flow and passes the template for one location
 * to subscribers. syncCallouts fetches from the API and publishes only successful responses into
 * the flow. subscribeOnLatestCallouts collects the flow and forwards the matching template. reset
 * puts an empty response back. The app-scoped single instance shares this flow among all callers.
 */
package com.tortarix.repository

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.di.AppScope
import com.tortarix.model.MerchandiseLocation
import com.tortarix.model.MerchandiseResponse
import com.tortarix.model.MerchandiseTemplate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

@Mockable
@SingleIn(AppScope::class)
open class MerchandisingRepository @Inject constructor(private val api: SuspendApi) {

  /**
   * Starts from an empty built response, so collectors always have a current value.
   */
  val calloutsMutableFlow: MutableStateFlow<MerchandiseResponse> = MutableStateFlow(MerchandiseResponse.with().build())

  fun reset() {
    calloutsMutableFlow.value = MerchandiseResponse.with().build()
  }

  suspend fun subscribeOnLatestCallouts(location: MerchandiseLocation, onLatestMerchandising: suspend (MerchandiseTemplate) -> Unit) {
    // collectLatest cancels a callback that is still running when a newer response arrives. This
    // call suspends until the collecting coroutine is cancelled.
    calloutsMutableFlow.collectLatest {
      val merchandiseTemplate = it.merchandiseByLocation[location.name]
      // Locations without a template are skipped, so the callback never receives null.
      if (merchandiseTemplate != null) {
        onLatestMerchandising(merchandiseTemplate)
      }
    }
  }

  suspend fun syncCallouts(): ApiResult<MerchandiseResponse> {
    val merchResult = api.getMerchandiseForUser()
    // Failures and network errors leave the flow unchanged, and the caller gets the raw result in
    // every case.
    when (merchResult) {
      is ApiResult.Success -> {
        val merchInstance = merchResult.data
        calloutsMutableFlow.emit(merchInstance)
      }
      is ApiResult.Failure -> Unit
      is ApiResult.NetworkError -> Unit
    }
    return merchResult
  }

  suspend fun dismissMerch(instanceId: String) {
    // Every outcome is ignored, and the flow is not updated to drop the dismissed instance.
    when (api.dismissMerchandiseInstance(instanceId)) {
      is ApiResult.Success -> Unit
      is ApiResult.Failure -> Unit
      is ApiResult.NetworkError -> Unit
    }
  }

}
