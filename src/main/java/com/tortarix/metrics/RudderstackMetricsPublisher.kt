/*
 * Turns page views, clicks, impressions, experiment exposures and generated event models into
 * events for one fixed page category and name. Each publish call starts a new payload builder
 * seeded from ProductPayloadFactory, the advertising id retriever and the page fields. It then
 * layers event-specific properties onto that builder and hands it to ProductEventClient, either as
 * a screen event or as a named track event. Generated models are flattened to maps through a copy
 * of the injected ObjectMapper that drops null fields. copy creates a sibling for another page
 * that shares the same dependencies.
 */
package com.tortarix.metrics

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.Mockable
import com.tortarix.singular.AdvertisingIdRetriever
import com.tortarix.text.toKebabCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * This is the class responsible for logging product events and screen views.
 */
@Mockable
open class RudderstackMetricsPublisher
  @AssistedInject
  constructor(
    private val productEventClient: ProductEventClient,
    private val payloadFactory: ProductPayloadFactory,
    private val advertisingIdRetriever: AdvertisingIdRetriever,
    private val objectMapper: ObjectMapper,
    @Assisted("pageCategory") private val pageCategory: String,
    @Assisted("pageName") private val pageName: String,
  ) : ProductMetricsPublisher {
    // A separate copy of the injected mapper with NON_NULL inclusion, so null model fields are
    // left out of converted maps while the shared mapper keeps its own settings.
    var nonNullObjectMapper: ObjectMapper = objectMapper.copy().apply {
        setSerializationInclusion(JsonInclude.Include.NON_NULL)
      }

    // Creates a new builder for every event rather than reusing one; the page name and category
    // come from this instance's constructor values.
    private fun buildBaseEventPayload(): ProductEventPayloadBuilder =
      ProductEventPayloadBuilderImpl(payloadFactory, advertisingIdRetriever)
        .setPageName(pageName)
        .setPageCategory(pageCategory)

    // Publishes a screen event that carries only this instance's page name and category.
    override fun publishPageView() {
      publishPageView(
        EventPageView.Builder()
          .pageName(pageName)
          .pageCategory(pageCategory)
          .build(),
      )
    }

    // Same as above, but with custom properties attached; a null properties value is passed to the
    // model builder as it is.
    override fun publishPageView(properties: EventCustomProperties?) {
      publishPageView(
        EventPageView.Builder()
          .pageName(pageName)
          .pageCategory(pageCategory)
          .customProps(properties)
          .build(),
      )
    }

    // The model is flattened to a map without null fields before merging. The screen event takes
    // its name and category from the model, which both callers above set from this instance's
    // fields.
    private fun publishPageView(event: EventPageView) {
      val builder = buildBaseEventPayload().addProperties(convertGeneratedModelToMap(event))
      productEventClient.apply {
        publishScreenEvent(
          pageName = event.pageName,
          builder = builder,
          pageCategory = event.pageCategory,
        )
      }
    }

    // Raw-map variant: the caller's map is added as it is, and the screen name and category are
    // read back from the builder after it was seeded with this instance's values.
    override fun publishPageView(properties: Map<String, Any?>) {
      val builder = buildBaseEventPayload().addProperties(properties)
      productEventClient.apply {
        publishScreenEvent(
          pageName = builder.pageName!!,
          builder = builder,
          pageCategory = builder.pageCategory,
        )
      }
    }

    @Deprecated("Use publishEventModel with EventLinkClick")
    override fun publishClick(
      targetElement: String,
      clickType: String,
      clickText: String?,
      properties: Map<String, Any?>,
    ) {
      // click_text may be null; the entry is then added with a null value rather than left out.
      val internalProperties =
        buildMap {
          put("target_element", targetElement)
          put("click_type", clickType)
          put("click_text", clickText)
        }

      // The fixed click fields are added before the caller's properties, and the event is always
      // sent as link-click.
      val builder =
        buildBaseEventPayload()
          .addProperties(internalProperties)
          .addProperties(properties)

      productEventClient.publishTrackEvent(eventName = "link-click", builder = builder)
    }

    @Deprecated("Use publishEventModel with EventComponentImpression")
    override fun publishComponentImpressions(
      targetElement: String,
      properties: Map<String, Any?>,
    ) {
      // Published under the fixed name component-impression, with target_element added before the
      // caller's properties.
      val builder =
        buildBaseEventPayload()
          .addProperties(
            hashMapOf("target_element" to targetElement),
          ).addProperties(properties)

      productEventClient.publishTrackEvent(
        eventName = "component-impression",
        builder = builder,
      )
    }

    @Deprecated("Use publishEventModel with EventModalImpression")
    override fun publishModalImpressions(
      targetElement: String,
      modalSource: String?,
      properties: Map<String, Any?>,
    ) {
      // modal_source is added even when it is null, and the caller's properties are added last.
      val builder =
        buildBaseEventPayload()
          .addProperties(
            hashMapOf("target_element" to targetElement),
          ).addProperties(
            hashMapOf("modal_source" to modalSource),
          ).addProperties(properties)

      productEventClient.publishTrackEvent(
        eventName = "modal-impression",
        builder = builder,
      )
    }

    /**
     * Logs higher value activities, always setting `high_value_action` to true.
     */
    override fun publishHighValueAction(
      eventName: String,
      properties: Map<String, Any?>,
    ) {
      val magicProperty =
        hashMapOf("high_value_action" to true)

      // The flag is added before the caller's properties.
      val builder = buildBaseEventPayload().addProperties(magicProperty).addProperties(properties)

      productEventClient.publishTrackEvent(eventName = eventName, builder = builder)
    }

    /**
     * Logs a generated event model, deriving the event name from its class name.
     */
    override fun publishEventModel(model: Any) {
      val eventName = deriveEventNameFromTypedModel(model)

      // internal_event_name is WFE followed by the Kotlin simple class name, so EventLinkClick
      // gives WFEEventLinkClick; it is added after the model's own fields.
      val builder =
        buildBaseEventPayload()
          .addProperties(convertGeneratedModelToMap(model))
          .addProperties(mapOf("internal_event_name" to "WFE${model::class.simpleName}"))

      productEventClient.publishTrackEvent(eventName = eventName, builder = builder)
    }

    // Builds a sibling publisher with the same dependencies directly, not through the assisted
    // factory. A null argument keeps this instance's value, so copy(null, "Home") changes only the
    // page name.
    override fun copy(
      pageCategory: String?,
      pageName: String?,
    ): ProductMetricsPublisher =
      RudderstackMetricsPublisher(
        productEventClient = productEventClient,
        payloadFactory = payloadFactory,
        advertisingIdRetriever = advertisingIdRetriever,
        objectMapper = objectMapper,
        pageCategory = pageCategory ?: this.pageCategory,
        pageName = pageName ?: this.pageName,
      )

    // Uses the runtime class name. If its kebab form is event-link-click, the track name becomes
    // link-click; a kebab name without the event- prefix is kept whole.
    private fun deriveEventNameFromTypedModel(model: Any): String = model.javaClass.simpleName.toKebabCase().removePrefix("event-")

    // These Builder overloads are more specific than publishEventModel(Any), so Kotlin picks them
    // when a builder is passed by mistake. The deprecation flags such a call at compile time, and
    // the body throws at runtime instead of serializing the builder.
    @Deprecated("Don't forget to call build")
    override fun publishEventModel(model: EventModalImpression.Builder) {
      throw RuntimeException(
        "Model builder passed to publishEventModel. This is probably a mistake.",
      )
    }

    @Deprecated("Don't forget to call build")
    override fun publishEventModel(model: EventLinkClick.Builder) {
      throw RuntimeException(
        "Model builder passed to publishEventModel. This is probably a mistake.",
      )
    }

    @Deprecated("Don't forget to call build")
    override fun publishEventModel(model: EventComponentImpression.Builder) {
      throw RuntimeException(
        "Model builder passed to publishEventModel. This is probably a mistake.",
      )
    }

    @Deprecated("Don't forget to call build")
    override fun publishEventModel(model: EventPageView.Builder) {
      throw RuntimeException(
        "Model builder passed to publishEventModel. This is probably a mistake.",
      )
    }

    // Sent as the experiment-seen track event, with forward_to_rudderstack set to false next to
    // the experiment and variant names.
    override fun publishExperimentSeen(payload: ExperimentPayload) {
      productEventClient.publishTrackEvent(
        "experiment-seen",
        buildBaseEventPayload()
          .addProperties(
            mapOf(
              "experiment_name" to payload.experimentName,
              "experiment_variant" to payload.variantName,
              "forward_to_rudderstack" to false,
            ),
          ),
      )
    }

    // Builds a HashMap<String, Any> type from the injected mapper's type factory and converts
    // through the non-null copy, so a model's null fields produce no keys.
    private fun convertGeneratedModelToMap(model: Any?): Map<String, Any?> {
      val mapType =
        objectMapper.typeFactory
          .constructMapType(HashMap::class.java, String::class.java, Any::class.java)

      return nonNullObjectMapper.convertValue(model, mapType)
    }
  }
