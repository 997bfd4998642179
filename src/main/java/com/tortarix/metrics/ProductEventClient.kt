package com.tortarix.metrics

import androidx.lifecycle.LifecycleObserver

/**
 * Extends LifecycleObserver so implementations can be registered to follow a lifecycle.
 */
interface ProductEventClient : LifecycleObserver {
    fun publishScreenEvent(screenName: String, payload: ProductEventPayloadBuilder, category: String)

    fun publishTrackEvent(eventName: String, payload: ProductEventPayloadBuilder)

    fun addUserInfoToTracking(externalizedId: String)

    fun removeUserInfoFromTracking()

    fun addExperimentDataToUser(experimentData: Map<String, String>)

    fun addUserTraitDataToUser(traitData: Map<String, Boolean>)
}
