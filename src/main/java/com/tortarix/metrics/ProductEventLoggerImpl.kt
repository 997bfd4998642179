/*
 * Writes each identify, reset, track and screen call to the Timber log instead of sending it
 * anywhere; no session ID, asid or install referrer is added to payloads.
 */
package com.tortarix.metrics

import timber.log.Timber

class ProductEventLoggerImpl : ProductEventClient {

  override fun addUserInfoToTracking(externalizedId: String) {
    Timber.i("Identify User - ID: $externalizedId")
  }

  override fun addExperimentDataToUser(experimentData: Map<String, String>) {
    // Each entry adds two tab-indented lines, so {a=b} logs experiment_name: a then
    // experiment_variant: b inside the brackets; an empty map logs only the brackets.
    var stringLog = "experiments: [\n"
    experimentData.map {
      mapOf("experiment_name" to it.key, "experiment_variant" to it.value)
    }.forEach {
      it.forEach {
        stringLog += "\t${it.key}: " + it.value + "\n"
      }
    }
    stringLog += "]"
    Timber.i("Product:EventLogger.Identify Experiments:\n$stringLog")
  }

  override fun addUserTraitDataToUser(traitData: Map<String, Boolean>) {
    var stringLog = "PushPermData: [\n"
    traitData.map {
      mapOf("push_permission_data_key" to it.key, "push_permission_data_value" to it.value.toString())
    }.forEach {
      it.forEach {
        stringLog += "\t${it.key}: " + it.value + "\n"
      }
    }
    stringLog += "]"
    Timber.i("Product:EventLogger.Identify PushData:\n$stringLog")
  }

  override fun removeUserInfoFromTracking() {
    Timber.i("Reset User")
  }

  override fun publishTrackEvent(eventName: String, payload: ProductEventPayloadBuilder) {
    // The payload is rendered through its toString, which for ProductEventPayloadBuilderImpl lists
    // keys in sorted order.
    Timber.i(
      "\nEvent: $eventName " +
        "\nPayload: $payload"
    )
  }

  override fun publishScreenEvent(
    screenName: String,
    payload: ProductEventPayloadBuilder,
    category: String?
  ) {
    Timber.i(
      "\nScreen: $screenName " +
        "\nPayload: $payload " +
        "\nCategory: $category"
    )
  }
}
