/*
 * The innermost layer of the wrapper chain built in RudderstackModule: each method forwards its
 * arguments unchanged to the matching RudderClient call, with no checks, buffering or threading of
 * its own.
 */
package com.tortarix.metrics

import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderOption
import com.rudderstack.android.sdk.core.RudderProperty
import com.rudderstack.android.sdk.core.RudderTraits

internal class RudderWrapperImpl(private val rudderClient: RudderClient) : RudderWrapper {
  override fun reset() {
    rudderClient.reset()
  }

  override fun identify(traits: RudderTraits) {
    rudderClient.identify(traits)
  }

  override fun track(
    event: String,
    property: RudderProperty?,
  ) {
    rudderClient.track(event, property)
  }

  /**
   * The four-argument overload also passes category and option through; either nullable argument
   * reaches the client as null.
   */
  override fun screen(
    screenName: String,
    category: String,
    property: RudderProperty?,
    option: RudderOption?,
  ) {
    rudderClient.screen(screenName, category, property, option)
  }

  override fun screen(
    screenName: String,
    property: RudderProperty?,
  ) {
    rudderClient.screen(screenName, property)
  }
}
