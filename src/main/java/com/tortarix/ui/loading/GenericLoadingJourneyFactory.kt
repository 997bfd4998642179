/*
 * Dagger assisted factory building a GenericLoadingJourney from a load function and a mapper from
 * loaded data to an optional destination.
 */
package com.tortarix.ui.loading

import com.tortarix.api.ApiResult
import com.tortarix.magellan.navigation.NavigableCompat
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

@AssistedFactory
interface GenericLoadingJourneyFactory {
  fun create(
    load: suspend (scope: CoroutineScope) -> ApiResult<*>,
    createSuccessNavigable: (result: Any?) -> NavigableCompat?,
  ): GenericLoadingJourney
}
