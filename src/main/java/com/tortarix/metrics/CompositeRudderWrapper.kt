/*
 * Broadcasts each RudderWrapper call to the wrapped list in order, sending identical arguments,
 * including the same RudderProperty and RudderOption objects, to every delegate. Each screen
 * overload forwards to the matching overload. An empty list drops all calls, and a throwing
 * delegate prevents later delegates from receiving that call.
 */
package com.tortarix.metrics

import com.rudderstack.android.sdk.core.RudderOption
import com.rudderstack.android.sdk.core.RudderProperty
import com.rudderstack.android.sdk.core.RudderTraits

/**
 * Composite class that delegates RudderStack [RudderWrapper] interface use cases to all
 * instances of [RudderWrapper] provided in the constructor.
 */
class CompositeRudderWrapper(
    private val wrapped: List<RudderWrapper>
) : RudderWrapper {

  override fun reset() = wrapped.forEach(RudderWrapper::reset)

  override fun identify(traits: RudderTraits) = wrapped.forEach { it.identify(traits) }

  override fun track(event: String, property: RudderProperty?) =
      wrapped.forEach { it.track(event, property) }

  override fun screen(
      screenName: String,
      category: String,
      property: RudderProperty?,
      option: RudderOption?,
  ) = wrapped.forEach { it.screen(screenName, category, property, option) }

  override fun screen(screenName: String, property: RudderProperty?) =
      wrapped.forEach { it.screen(screenName, property) }
}
