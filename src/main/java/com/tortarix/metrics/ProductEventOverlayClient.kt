/*
 * Sends track and screen events to the in-app Overlay with the payload's current properties, while
 * identify and reset calls do nothing. It never calls build() or adds session, asid or install
 * referrer values, and the screen category is dropped.
 */
package com.tortarix.metrics

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.di.AppScope
import com.tortarix.overlay.Overlay
import javax.inject.Inject

@SingleIn(AppScope::class)
@Mockable
class ProductEventOverlayClient @Inject constructor(
  private val overlay: Overlay
) : ProductEventClient {

  override fun addExperimentDataToUser(experimentData: Map<String, String>) = Unit

  override fun addUserTraitDataToUser(traitData: Map<String, Boolean>) = Unit

  override fun addUserInfoToTracking(externalizedId: String) = Unit

  override fun removeUserInfoFromTracking() = Unit

  override fun publishTrackEvent(eventName: String, payload: ProductEventPayloadBuilder) {
    overlay.logEvent(Overlay.EventType.EVENT, eventName, payload.properties)
  }

  override fun publishScreenEvent(
    screenName: String,
    payload: ProductEventPayloadBuilder,
    category: String?
  ) {
    overlay.logEvent(Overlay.EventType.SCREEN, screenName, payload.properties)
  }
}
