package com.tortarix.metrics

import com.rudderstack.android.sdk.core.RudderOption
import com.rudderstack.android.sdk.core.RudderProperty
import com.rudderstack.android.sdk.core.RudderTraits

/**
 * RudderWrapper wraps [RudderClient] to provide its critical public methods with an interface.
 *
 * @see [RudderClient]
 */
interface RudderWrapper {
  fun reset()

  fun identify(traits: RudderTraits)

  fun track(
    event: String,
    property: RudderProperty?,
  )

  /**
   * The short form passes no category or option to the client.
   */
  fun screen(
    screenName: String,
    property: RudderProperty?,
  )

  /**
   * The full form with category and option; both nullable arguments are passed through as given.
   */
  fun screen(
    screenName: String,
    category: String,
    property: RudderProperty?,
    option: RudderOption?,
  )
}
