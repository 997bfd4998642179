/*
 * Extends the Rudder property builder with chainable setters that return the builder and getters
 * that read the same values back. Callers can stamp page, session, asid and install referrer
 * fields before build(), and properties exposes the collected values without building.
 */
package com.tortarix.metrics

import com.rudderstack.android.sdk.core.RudderPropertyBuilder

abstract class ProductEventPayloadBuilder : RudderPropertyBuilder() {
  abstract val properties: Map<String, Any>

  abstract fun addProperties(properties: Map<String, Any?>): ProductEventPayloadBuilder

  abstract fun setSessionId(sessionId: String): ProductEventPayloadBuilder

  abstract fun setPageName(name: String): ProductEventPayloadBuilder

  abstract val pageName: String?

  abstract fun setPageCategory(category: String?): ProductEventPayloadBuilder

  abstract val pageCategory: String?

  abstract fun setAsid(asid: String?): ProductEventPayloadBuilder

  abstract val asid: String?

  abstract fun setInstallRef(installRef: String?): ProductEventPayloadBuilder

  abstract val installRef: String?
}
