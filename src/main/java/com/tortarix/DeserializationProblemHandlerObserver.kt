/*
 * Turns deserialization problem callbacks into ops metrics and log lines. install() subscribes one
 * private handler per problem kind on the problem handler and also subscribes the unknown-type-id
 * handler on the annotation introspector. uninstall() removes that same set. Each handler reads
 * fields from its event, builds a small map and publishes it under the DeserializationProblem
 * category, using an event name that matches the problem kind. Unknown properties are the
 * exception: they are only logged at verbose level.
 */
package com.tortarix

import com.squareup.anvil.annotations.ContributesMultibinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.serialization.InstantiationProblemEvent
import com.tortarix.serialization.MissingInstantiatorEvent
import com.tortarix.serialization.MissingTypeIdEvent
import com.tortarix.serialization.ObservableAnnotationIntrospector
import com.tortarix.serialization.ObservableDeserializationProblemHandler
import com.tortarix.serialization.UnexpectedTokenEvent
import com.tortarix.serialization.UnknownPropertyEvent
import com.tortarix.serialization.UnknownTypeIdEvent
import com.tortarix.serialization.WeirdKeyEvent
import com.tortarix.serialization.WeirdNativeValueEvent
import com.tortarix.serialization.WeirdNumberValueEvent
import com.tortarix.serialization.WeirdStringValueEvent
import javax.inject.Inject
import timber.log.Timber

private const val METRICS_CATEGORY = "DeserializationProblem"

/**
 * Only one instance exists per AppScope, and it is contributed to the AppScope multibinding of
 * Installable.
 */
@SingleIn(AppScope::class)
@ContributesMultibinding(AppScope::class)
class DeserializationProblemHandlerObserver @Inject constructor(
		private val deserializationProblemHandler: ObservableDeserializationProblemHandler,
		private val annotationIntrospector: ObservableAnnotationIntrospector,
		private val opsMetricsPublisher: OpsMetricsPublisher,
) : Installable {

	/**
	 * Registers ten observers on the problem handler and one on the introspector. No handler
	 * filters its input, so every reported problem of a registered kind yields exactly one log
	 * line or one metric event.
	 */
	override fun install() {
		deserializationProblemHandler.addOnUnknownPropertyObserver(::onUnknownProperty)
		deserializationProblemHandler.addOnWeirdKeyObserver(::onWeirdKey)
		deserializationProblemHandler.addOnWeirdStringValueObserver(::onWeirdStringValue)
		deserializationProblemHandler.addOnWeirdNumberValueObserver(::onWeirdNumberValue)
		deserializationProblemHandler.addOnWeirdNativeValueObserver(::onWeirdNativeValue)
		deserializationProblemHandler.addOnUnexpectedTokenObserver(::onUnexpectedToken)
		deserializationProblemHandler.addOnInstantiationProblemObserver(::onInstantiationProblem)
		deserializationProblemHandler.addOnMissingInstantiatorObserver(::onMissingInstantiator)
		deserializationProblemHandler.addOnUnknownTypeIdObserver(::onUnknownTypeId)
		deserializationProblemHandler.addOnMissingTypeIdObserver(::onMissingTypeId)
		// Unknown type ids can arrive from both the problem handler and the introspector, and both
		// feed the same handler.
		annotationIntrospector.addOnUnknownTypeIdObserver(::onUnknownTypeId)
	}

	/**
	 * Reverses install() one observer at a time. Adding a new event kind means updating both
	 * lists, or its observer stays attached after uninstall().
	 */
	override fun uninstall() {
		deserializationProblemHandler.removeOnUnknownPropertyObserver(::onUnknownProperty)
		deserializationProblemHandler.removeOnWeirdKeyObserver(::onWeirdKey)
		deserializationProblemHandler.removeOnWeirdStringValueObserver(::onWeirdStringValue)
		deserializationProblemHandler.removeOnWeirdNumberValueObserver(::onWeirdNumberValue)
		deserializationProblemHandler.removeOnWeirdNativeValueObserver(::onWeirdNativeValue)
		deserializationProblemHandler.removeOnUnexpectedTokenObserver(::onUnexpectedToken)
		deserializationProblemHandler.removeOnInstantiationProblemObserver(::onInstantiationProblem)
		deserializationProblemHandler.removeOnMissingInstantiatorObserver(::onMissingInstantiator)
		deserializationProblemHandler.removeOnUnknownTypeIdObserver(::onUnknownTypeId)
		deserializationProblemHandler.removeOnMissingTypeIdObserver(::onMissingTypeId)
		annotationIntrospector.removeOnUnknownTypeIdObserver(::onUnknownTypeId)
	}

	/**
	 * This is logged but never published, so unknown properties do not appear in ops metrics.
	 */
	private fun onUnknownProperty(event: UnknownPropertyEvent) {
		Timber.v("onUnknownProperty: propertyName=${event.propertyName}")
	}

	/**
	 * The key type is sent by simple class name, so java.util.UUID becomes UUID. The raw key text
	 * and the failure message are sent alongside it.
	 */
	private fun onWeirdKey(event: WeirdKeyEvent) {
		opsMetricsPublisher.publishEventWithPayload(
				"DeserializationProblem",
				"WeirdKey",
				mapOf(
						"rawKeyType" to event.rawKeyType.simpleName,
						"keyValue" to event.keyValue,
						"failureMsg" to event.failureMsg,
				),
		)
	}

	private fun onWeirdStringValue(event: WeirdStringValueEvent) {
		opsMetricsPublisher.publishEventWithPayload(
				"DeserializationProblem",
				"WeirdStringValue",
				mapOf(
						"targetType" to event.targetType.simpleName,
						"valueToConvert" to event.valueToConvert,
						"failureMsg" to event.failureMsg,
				),
		)
	}

	/**
	 * Uses the same three keys as onWeirdStringValue; only the event name tells the two apart.
	 */
	private fun onWeirdNumberValue(event: WeirdNumberValueEvent) {
		opsMetricsPublisher.publishEventWithPayload(
				"DeserializationProblem",
				"WeirdNumberValue",
				mapOf(
						"targetType" to event.targetType.simpleName,
						"valueToConvert" to event.valueToConvert,
						"failureMsg" to event.failureMsg,
				),
		)
	}

	/**
	 * Uses getGenericSignature() for the type instead of a simple name and stringifies the raw
	 * value. No failure message is sent.
	 */
	private fun onWeirdNativeValue(event: WeirdNativeValueEvent) {
		opsMetricsPublisher.publishEventWithPayload(
				"DeserializationProblem",
				"WeirdNativeValue",
				mapOf(
						"targetType" to event.targetType.getGenericSignature(),
						"valueToConvert" to event.valueToConvert.toString(),
				),
		)
	}

	/**
	 * The token is sent through asString(), and the target type is again sent by generic
	 * signature.
	 */
	private fun onUnexpectedToken(event: UnexpectedTokenEvent) {
		opsMetricsPublisher.publishEventWithPayload(
				"DeserializationProblem",
				"UnexpectedToken",
				mapOf(
						"targetType" to event.targetType.getGenericSignature(),
						"token" to event.token.asString(),
				),
		)
	}

	/**
	 * Throwable.message is nullable, so the throwable entry is null when the cause has no message.
	 */
	private fun onInstantiationProblem(event: InstantiationProblemEvent) {
		opsMetricsPublisher.publishEventWithPayload(
				"DeserializationProblem",
				"InstantiationProblem",
				mapOf(
						"instClass" to event.instClass.simpleName,
						"throwable" to event.throwable.message,
				),
		)
	}

	/**
	 * The payload holds a single entry, the instantiated class's simple name.
	 */
	private fun onMissingInstantiator(event: MissingInstantiatorEvent) {
		opsMetricsPublisher.publishEventWithPayload(
				"DeserializationProblem",
				"MissingInstantiator",
				mapOf(
						"instClass" to event.instClass.simpleName,
				),
		)
	}

	/**
	 * Both sources registered in install() share this handler, so UnknownTypeId events mix reports
	 * from the problem handler and the introspector.
	 */
	private fun onUnknownTypeId(event: UnknownTypeIdEvent) {
		opsMetricsPublisher.publishEventWithPayload(
				"DeserializationProblem",
				"UnknownTypeId",
				mapOf(
						"baseType" to event.baseType.getGenericSignature(),
						"subTypeId" to event.subTypeId,
						"failureMsg" to event.failureMsg,
				),
		)
	}

	/**
	 * Same as onUnknownTypeId but without the subTypeId entry.
	 */
	private fun onMissingTypeId(event: MissingTypeIdEvent) {
		opsMetricsPublisher.publishEventWithPayload(
				"DeserializationProblem",
				"MissingTypeId",
				mapOf(
						"baseType" to event.baseType.getGenericSignature(),
						"failureMsg" to event.failureMsg,
				),
		)
	}
}
