/*
 * Collects event fields in one mutable map that starts from the factory's event payload and is
 * turned into a RudderProperty by build(). Setters write fixed keys and the getters read them back
 * with a safe cast, so a non-string value yields null. build() and toString() work on the same
 * map, and build() changes it.
 */
package com.tortarix.metrics

import com.rudderstack.android.sdk.core.RudderProperty
import com.tortarix.singular.AdvertisingIdRetriever
import com.tortarix.singular.SingularCachedProperties
import okhttp3.internal.toImmutableMap

class ProductEventPayloadBuilderImpl(
  private val payloadProvider: ProductPayloadFactory,
  private val advertisingIdRetriever: AdvertisingIdRetriever
) : ProductEventPayloadBuilder() {
  private val map: HashMap<String, Any?>

  init {
    // Seeds the map from the factory, so factory fields exist before any setter runs.
    map = payloadProvider.buildEventPayload()
  }

  override fun addProperties(properties: Map<String, Any?>): ProductEventPayloadBuilder {
    map.putAll(properties)
    return this
  }

  override fun setSessionId(sessionId: String): ProductEventPayloadBuilder {
    map["wf_session_id"] = sessionId
    return this
  }

  override fun setPageName(name: String): ProductEventPayloadBuilder {
    map["page_name"] = name
    return this
  }

  override val pageName: String?
    get() = map["page_name"] as? String

  override fun setPageCategory(category: String?): ProductEventPayloadBuilder {
    map["page_category"] = category
    return this
  }

  override val pageCategory: String?
    get() = map["page_category"] as? String

  override fun setAsid(asid: String?): ProductEventPayloadBuilder {
    map["asid"] = asid
    return this
  }

  override val asid: String?
    get() = map["asid"] as? String

  override fun setInstallRef(installRef: String?): ProductEventPayloadBuilder {
    map["install_ref"] = installRef
    return this
  }

  override val installRef: String?
    get() = map["install_ref"] as? String

  override val properties: Map<String, Any>
    get() = (map as Map<String, Any>).toImmutableMap()

  override fun build(): RudderProperty {
    // Merges a fresh factory payload over the map, so a factory key also set through addProperties
    // ends with the factory's value, then adds the referring application and deep link entries;
    // each build() repeats this on the same map.
    val payloadMap = payloadProvider.buildEventPayload()
    map.putAll(payloadMap)
    map[SingularCachedProperties.REFERRING_APPLICATION_KEY.storeName] =
      advertisingIdRetriever.getReferringApplication()
    map[SingularCachedProperties.DEEP_LINK_URL.storeName] = advertisingIdRetriever.getDeepLinkUrl()
    return RudderProperty().putValue(map)
  }

  override fun toString(): String {
    val stringBuilder = StringBuilder("{\n")
    map
      .toSortedMap()
      .map {
        // Keys print sorted; strings are quoted, null prints as null and other values use their
        // toString, so {b=1, a=x} gives "a": "x" before "b": 1.
        if (it.value is String) {
          "\t\t\"${it.key}\": \"${it.value}\"\n"
        } else if (it.value == null) {
          "\t\t\"${it.key}\": null\n"
        } else {
          "\t\t\"${it.key}\": ${it.value}\n"
        }
      }
      .forEach { stringBuilder.append(it) }
    stringBuilder.append("}")
    return stringBuilder.toString()
  }
}
