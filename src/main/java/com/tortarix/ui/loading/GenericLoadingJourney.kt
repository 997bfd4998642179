/*
 * Shows a loading step that runs a caller-supplied load, then swaps that step for a screen built
 * from the loaded data. The mapper is wrapped into the step's onSuccess callback, which reports
 * whether navigation happened.
 */
package com.tortarix.ui.loading

import android.content.Context
import com.tortarix.api.ApiResult
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.transitions.NoAnimationTransition
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope

class GenericLoadingJourney @AssistedInject constructor(
  private val genericLoadingStepFactory: GenericLoadingStepFactory,
  @Assisted private val load: suspend (scope: CoroutineScope) -> ApiResult<*>,
  @Assisted private val maybeCreateSuccessNavigable: (result: Any?) -> NavigableCompat?,
) : SimpleLegacyJourney() {
  override fun onCreate(context: Context) {
    navigator.goTo(
      genericLoadingStepFactory.create(
        load = load,
        onSuccess = { apiResult ->
          maybeCreateSuccessNavigable(apiResult.data)
            ?.let { navigable ->
              navigator.replace(navigable, NoAnimationTransition())
              // The labelled return leaves the onSuccess lambda, so the elvis false is reached
              // only when the mapper returned null.
              return@create true
            } ?: false
        },
      ),
    )
  }
}
