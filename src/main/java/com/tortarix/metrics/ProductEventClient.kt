/*
 * Contract for clients that publish screen and track events from payload builders and attach or
 * clear user identity, experiment and trait data, observing Android lifecycles.
 */
package com.tortarix.metrics

import androidx.lifecycle.LifecycleObserver

interface ProductEventClient : LifecycleObserver {
    fun publishScreenEvent(pageName: String, builder: ProductEventPayloadBuilder, pageCategory: String?)

    fun publishTrackEvent(eventName: String, builder: ProductEventPayloadBuilder)

    fun addUserInfoToTracking(externalizedId: String)

    fun removeUserInfoFromTracking()

    fun addExperimentDataToUser(experimentData: Map<String, String>)

    fun addUserTraitDataToUser(traitData: Map<String, Boolean>)
}
