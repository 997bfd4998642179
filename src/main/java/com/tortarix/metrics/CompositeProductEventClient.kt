/*
 * Fans each ProductEventClient call out to every client in the list, in list order, passing the
 * same arguments to each. The same payload builder instance is handed to every client in
 * publishTrackEvent and publishScreenEvent. An empty list makes every call a no-op. An exception
 * from one client stops later clients from receiving that call.
 */
package com.tortarix.metrics

/**
 * Composite class that delegates [ProductEventClient] interface use cases to all
 * instances of [ProductEventClient] provided in the constructor.
 */
class CompositeProductEventClient(private val clients: List<ProductEventClient>) :
    ProductEventClient {

  override fun addUserInfoToTracking(externalizedId: String) =
      clients.forEach { it.addUserInfoToTracking(externalizedId) }

  override fun addExperimentDataToUser(experimentData: Map<String, String>) =
      clients.forEach { it.addExperimentDataToUser(experimentData) }

  override fun addUserTraitDataToUser(traitData: Map<String, Boolean>) =
      clients.forEach { it.addUserTraitDataToUser(traitData) }

  override fun removeUserInfoFromTracking() =
      clients.forEach { it.removeUserInfoFromTracking() }

  override fun publishTrackEvent(eventName: String, payload: ProductEventPayloadBuilder) =
      clients.forEach { it.publishTrackEvent(eventName, payload) }

  override fun publishScreenEvent(screenName: String, payload: ProductEventPayloadBuilder,
      category: String?) = clients.forEach {
    it.publishScreenEvent(screenName, payload, category)
  }
}
