/*
 * Builds the device and visitor fields of an event payload as a new HashMap on every call: the
 * injected device id, the authenticator's guest id, the current advertising id, an app version
 * string and the platform. The advertising id retriever is resolved through its Provider only when
 * a payload is built, not when this class is constructed.
 */
package com.tortarix.metrics

import com.tortarix.Mockable
import com.tortarix.authentication.DeviceId
import com.tortarix.authentication.ReadAuthenticator
import com.tortarix.singular.AdvertisingIdRetriever
import dagger.Reusable
import javax.inject.Inject
import javax.inject.Provider

@Mockable
@Reusable
open class ProductPayloadFactoryImpl
  @Inject
  constructor(
    private val authenticator: ReadAuthenticator,
    @DeviceId private val deviceId: String,
    private val advertisingIdRetrieverProvider: Provider<AdvertisingIdRetriever>,
  ) : ProductPayloadFactory {
    override fun buildEventPayload(): HashMap<String, Any?> {
      val devicePayload = hashMapOf<String, Any?>()
      devicePayload["wf_visitor_id"] = deviceId
      devicePayload["mktg_visitor_id"] = authenticator.guestId
      devicePayload["advertising_id"] = advertisingIdRetrieverProvider.get().getAdvertisingId()
      devicePayload["app_version"] = "2024.09.11.0"
      devicePayload["platform"] = "android"
      return devicePayload
    }
  }
