/*
 * Contract for building a new map of event payload fields.
 */
package com.tortarix.metrics

interface ProductPayloadFactory {
  fun buildEventPayload(): HashMap<String, Any?>
}
