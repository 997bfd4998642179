/*
 * Passes Jackson deserialization problems on to registered listeners without changing how Jackson
 * settles them. Each problem callback builds an event from some of its arguments and hands it to
 * every listener in that problem's own list, in registration order. It then returns whatever the
 * base handler returns, so the decision stays with the base implementation. Listeners are added
 * and removed through a pair of methods for each problem kind. The ten lists are the only state,
 * and with one instance per application scope every registrant shares them. The callbacks run only
 * after the instance has been added to a mapper's handler chain.
 */
package com.tortarix.serialization

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.deser.DeserializationProblemHandler
import com.fasterxml.jackson.databind.deser.ValueInstantiator
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

/**
 * This class is responsible for notifying observers of problems that occur during deserialization.
 *
 * After constructing an [ObjectMapper], clients should call
 * [ObjectMapper.addHandler] with an instance of [ObservableDeserializationProblemHandler] so
 * that these callbacks are properly routed.
 */
@SingleIn(AppScope::class)
class ObservableDeserializationProblemHandler @Inject constructor() :
    DeserializationProblemHandler() {

    /**
     * There is one copy-on-write list per problem kind, and dispatch iterates a snapshot. So a
     * listener may add or remove listeners, itself included, while it is being called, without a
     * ConcurrentModificationException. A listener added during a dispatch first runs on the next
     * event of that kind.
     */
    private val onUnknownPropertyObservers = CopyOnWriteArrayList<(UnknownPropertyEvent) -> Unit>()
    private val onWeirdKeyObservers = CopyOnWriteArrayList<(WeirdKeyEvent) -> Unit>()
    private val onWeirdStringValueObservers = CopyOnWriteArrayList<(WeirdStringValueEvent) -> Unit>()
    private val onWeirdNumberValueObservers = CopyOnWriteArrayList<(WeirdNumberValueEvent) -> Unit>()
    private val onWeirdNativeValueObservers = CopyOnWriteArrayList<(WeirdNativeValueEvent) -> Unit>()
    private val onUnexpectedTokenObservers = CopyOnWriteArrayList<(UnexpectedTokenEvent) -> Unit>()
    private val onInstantiationProblemObservers =
        CopyOnWriteArrayList<(InstantiationProblemEvent) -> Unit>()
    private val onMissingInstantiatorObservers =
        CopyOnWriteArrayList<(MissingInstantiatorEvent) -> Unit>()
    private val onUnknownTypeIdObservers = CopyOnWriteArrayList<(UnknownTypeIdEvent) -> Unit>()
    private val onMissingTypeIdObservers = CopyOnWriteArrayList<(MissingTypeIdEvent) -> Unit>()

    /**
     * Appends with no duplicate check, so adding the same function twice makes it run twice per
     * event. Every add method below behaves the same way on its own list.
     */
    fun addOnUnknownPropertyObserver(onUnknownProperty: (UnknownPropertyEvent) -> Unit) {
        onUnknownPropertyObservers.add(onUnknownProperty)
    }

    fun addOnWeirdKeyObserver(onWeirdKey: (WeirdKeyEvent) -> Unit) {
        onWeirdKeyObservers.add(onWeirdKey)
    }

    fun addOnWeirdStringValueObserver(onWeirdStringValue: (WeirdStringValueEvent) -> Unit) {
        onWeirdStringValueObservers.add(onWeirdStringValue)
    }

    fun addOnWeirdNumberValueObserver(onWeirdNumberValue: (WeirdNumberValueEvent) -> Unit) {
        onWeirdNumberValueObservers.add(onWeirdNumberValue)
    }

    fun addOnWeirdNativeValueObserver(onWeirdNativeValue: (WeirdNativeValueEvent) -> Unit) {
        onWeirdNativeValueObservers.add(onWeirdNativeValue)
    }

    fun addOnUnexpectedTokenObserver(onUnexpectedToken: (UnexpectedTokenEvent) -> Unit) {
        onUnexpectedTokenObservers.add(onUnexpectedToken)
    }

    fun addOnInstantiationProblemObserver(onInstantiationProblem: (InstantiationProblemEvent) -> Unit) {
        onInstantiationProblemObservers.add(onInstantiationProblem)
    }

    fun addOnMissingInstantiatorObserver(onMissingInstantiator: (MissingInstantiatorEvent) -> Unit) {
        onMissingInstantiatorObservers.add(onMissingInstantiator)
    }

    fun addOnUnknownTypeIdObserver(onUnknownTypeId: (UnknownTypeIdEvent) -> Unit) {
        onUnknownTypeIdObservers.add(onUnknownTypeId)
    }

    fun addOnMissingTypeIdObserver(onMissingTypeId: (MissingTypeIdEvent) -> Unit) {
        onMissingTypeIdObservers.add(onMissingTypeId)
    }

    /**
     * Removal matches with equals, so callers must keep the exact function object they added. A
     * separately written lambda with the same body is a different object and is not removed. Only
     * the first occurrence goes, so removing an unknown listener does nothing.
     */
    fun removeOnUnknownPropertyObserver(onUnknownProperty: (UnknownPropertyEvent) -> Unit) {
        onUnknownPropertyObservers.remove(onUnknownProperty)
    }

    fun removeOnWeirdKeyObserver(onWeirdKey: (WeirdKeyEvent) -> Unit) {
        onWeirdKeyObservers.remove(onWeirdKey)
    }

    fun removeOnWeirdStringValueObserver(onWeirdStringValue: (WeirdStringValueEvent) -> Unit) {
        onWeirdStringValueObservers.remove(onWeirdStringValue)
    }

    fun removeOnWeirdNumberValueObserver(onWeirdNumberValue: (WeirdNumberValueEvent) -> Unit) {
        onWeirdNumberValueObservers.remove(onWeirdNumberValue)
    }

    fun removeOnWeirdNativeValueObserver(onWeirdNativeValue: (WeirdNativeValueEvent) -> Unit) {
        onWeirdNativeValueObservers.remove(onWeirdNativeValue)
    }

    fun removeOnUnexpectedTokenObserver(onUnexpectedToken: (UnexpectedTokenEvent) -> Unit) {
        onUnexpectedTokenObservers.remove(onUnexpectedToken)
    }

    fun removeOnInstantiationProblemObserver(onInstantiationProblem: (InstantiationProblemEvent) -> Unit) {
        onInstantiationProblemObservers.remove(onInstantiationProblem)
    }

    fun removeOnMissingInstantiatorObserver(onMissingInstantiator: (MissingInstantiatorEvent) -> Unit) {
        onMissingInstantiatorObservers.remove(onMissingInstantiator)
    }

    fun removeOnUnknownTypeIdObserver(onUnknownTypeId: (UnknownTypeIdEvent) -> Unit) {
        onUnknownTypeIdObservers.remove(onUnknownTypeId)
    }

    fun removeOnMissingTypeIdObserver(onMissingTypeId: (MissingTypeIdEvent) -> Unit) {
        onMissingTypeIdObservers.remove(onMissingTypeId)
    }

    /**
     * Only the property name reaches listeners. The context, parser, deserializer and target bean
     * or class are dropped, so a listener cannot tell which type the property belonged to. The
     * base call returns false, meaning "not handled", so whether Jackson skips the property or
     * fails still depends on the mapper's own settings.
     */
    override fun handleUnknownProperty(
        ctxt: DeserializationContext?,
        p: JsonParser?,
        deserializer: JsonDeserializer<*>?,
        beanOrClass: Any?,
        propertyName: String
    ): Boolean {
        val event = UnknownPropertyEvent(propertyName)
        // Listeners run synchronously on the deserializing thread, before the base handler. If one
        // listener throws, the remaining listeners and the base call are skipped, and the
        // exception leaves the deserialization itself. The same order holds in every callback
        // below.
        onUnknownPropertyObservers.forEach { it(event) }
        return super.handleUnknownProperty(ctxt, p, deserializer, beanOrClass, propertyName)
    }

    override fun handleWeirdKey(
        ctxt: DeserializationContext?,
        rawKeyType: Class<*>,
        keyValue: String,
        failureMsg: String
    ): Any {
        // The event keeps the key type, the raw key text and Jackson's failure message. For
        // example, an integer-keyed map reading the key "abc" reports the integer class together
        // with "abc".
        val event = WeirdKeyEvent(rawKeyType, keyValue, failureMsg)
        onWeirdKeyObservers.forEach { it(event) }
        return super.handleWeirdKey(ctxt, rawKeyType, keyValue, failureMsg)
    }

    override fun handleWeirdStringValue(
        ctxt: DeserializationContext?,
        targetType: Class<*>,
        valueToConvert: String,
        failureMsg: String
    ): Any {
        // Listeners see the raw string and the target class but cannot supply a replacement value,
        // because the base result is always what is returned.
        val event = WeirdStringValueEvent(targetType, valueToConvert, failureMsg)
        onWeirdStringValueObservers.forEach { it(event) }
        return super.handleWeirdStringValue(ctxt, targetType, valueToConvert, failureMsg)
    }

    override fun handleWeirdNumberValue(
        ctxt: DeserializationContext?,
        targetType: Class<*>,
        valueToConvert: Number,
        failureMsg: String
    ): Any {
        val event = WeirdNumberValueEvent(targetType, valueToConvert, failureMsg)
        onWeirdNumberValueObservers.forEach { it(event) }
        return super.handleWeirdNumberValue(ctxt, targetType, valueToConvert, failureMsg)
    }

    override fun handleWeirdNativeValue(
        ctxt: DeserializationContext?,
        targetType: JavaType,
        valueToConvert: Any,
        p: JsonParser?
    ): Any {
        // The parser is not forwarded, so listeners get only the target type and the value already
        // read, never its position in the input.
        val event = WeirdNativeValueEvent(targetType, valueToConvert)
        onWeirdNativeValueObservers.forEach { it(event) }
        return super.handleWeirdNativeValue(ctxt, targetType, valueToConvert, p)
    }

    override fun handleUnexpectedToken(
        ctxt: DeserializationContext?,
        targetType: JavaType,
        t: JsonToken,
        p: JsonParser?,
        failureMsg: String?
    ): Any {
        // failureMsg may be null here and is left out of the event. Listeners receive only the
        // expected type and the offending token, for example START_ARRAY where an object was
        // expected.
        val event = UnexpectedTokenEvent(targetType, t)
        onUnexpectedTokenObservers.forEach { it(event) }
        return super.handleUnexpectedToken(ctxt, targetType, t, p, failureMsg)
    }

    override fun handleInstantiationProblem(
        ctxt: DeserializationContext?,
        instClass: Class<*>,
        argument: Any?,
        t: Throwable
    ): Any {
        // The argument that failed to instantiate is left out of the event. The Throwable carries
        // the cause.
        val event = InstantiationProblemEvent(instClass, t)
        onInstantiationProblemObservers.forEach { it(event) }
        return super.handleInstantiationProblem(ctxt, instClass, argument, t)
    }

    override fun handleMissingInstantiator(
        ctxt: DeserializationContext?,
        instClass: Class<*>,
        valueInsta: ValueInstantiator?,
        p: JsonParser?,
        msg: String?
    ): Any {
        val event = MissingInstantiatorEvent(instClass)
        onMissingInstantiatorObservers.forEach { it(event) }
        return super.handleMissingInstantiator(ctxt, instClass, valueInsta, p, msg)
    }

    /**
     * Reports a type id string that could not be mapped, together with its polymorphic base type.
     * The base result of null means no substitute type.
     */
    override fun handleUnknownTypeId(
        ctxt: DeserializationContext?,
        baseType: JavaType,
        subTypeId: String,
        idResolver: TypeIdResolver?,
        failureMsg: String
    ): JavaType? {
        val event = UnknownTypeIdEvent(baseType, subTypeId, failureMsg)
        onUnknownTypeIdObservers.forEach { it(event) }
        return super.handleUnknownTypeId(ctxt, baseType, subTypeId, idResolver, failureMsg)
    }

    override fun handleMissingTypeId(
        ctxt: DeserializationContext,
        baseType: JavaType,
        idResolver: TypeIdResolver,
        failureMsg: String
    ): JavaType? {
        // This case has no id to report, only the base type and Jackson's message.
        val event = MissingTypeIdEvent(baseType, failureMsg)
        onMissingTypeIdObservers.forEach { it(event) }
        return super.handleMissingTypeId(ctxt, baseType, idResolver, failureMsg)
    }
}
