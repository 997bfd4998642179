/*
 * Decorates a RudderWrapper so that each track and screen call is first reported to a
 * ProductEventAlertingMonitor and then forwarded unchanged, while reset and identify pass straight
 * through. The monitor therefore sees each event before the wrapped client does.
 */
package com.tortarix.metrics

import com.rudderstack.android.sdk.core.RudderOption
import com.rudderstack.android.sdk.core.RudderProperty
import com.rudderstack.android.sdk.core.RudderTraits

class AlertingRudderWrapper(
    private val rudderWrapper: RudderWrapper,
    private val alertingMonitor: ProductEventAlertingMonitor
) : RudderWrapper {

  override fun reset() {
    rudderWrapper.reset()
  }

  override fun identify(traits: RudderTraits) {
    rudderWrapper.identify(traits)
  }

  override fun track(event: String, property: RudderProperty?) {
    val targetElement = property?.getProperty("target_element") as? String ?: ""
    val pageName = property?.getProperty("page_name") as? String ?: ""
    val pageCategory = property?.getProperty("page_category") as? String
    // For event "tap" with no page_category, page_name "home" and target_element "buy", this
    // yields "tap::home:buy"; a missing or non-String property becomes an empty segment.
    val fullPageDesc = "$event:${pageCategory ?: ""}:$pageName:$targetElement"

    alertingMonitor.logEvent(fullPageDesc)
    rudderWrapper.track(event, property)
  }

  override fun screen(screenName: String, category: String, property: RudderProperty?,
      option: RudderOption?) {
    alertingMonitor.logScreen(screenName)
    rudderWrapper.screen(screenName, category, property, option)
  }

  override fun screen(screenName: String, property: RudderProperty?) {
    alertingMonitor.logScreen(screenName)
    rudderWrapper.screen(screenName, property)
  }
}
