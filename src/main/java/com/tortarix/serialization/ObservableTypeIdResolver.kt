/*
 * Wraps another TypeIdResolver and forwards every call to it unchanged, with one side effect: when
 * turning an id into a type yields null, the unresolved id is passed to a callback.
 */
package com.tortarix.serialization

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.DatabindContext
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver

/**
 * This class is responsible for notifying observers of problems that occur when resolving
 * subclass IDs.
 */
internal class ObservableTypeIdResolver(
    private val base: TypeIdResolver,
    private val onUnrecognizedTypeId: (String) -> Unit
) : TypeIdResolver {

    override fun idFromValue(value: Any?): String? = base.idFromValue(value)

    override fun idFromValueAndType(value: Any?, type: Class<*>?): String? {
        return base.idFromValueAndType(value, type)
    }

    override fun idFromBaseType(): String? = base.idFromBaseType()

    override fun typeFromId(context: DatabindContext, id: String): JavaType? {
        // The callback fires only on a null result. If the wrapped resolver throws for an unknown
        // id instead, the exception propagates and nothing is reported. The null is still
        // returned, so the caller's own handling of unknown ids follows.
        return base.typeFromId(context, id)
            .also { if (it == null) onUnrecognizedTypeId(id) }
    }

    override fun getDescForKnownTypeIds(): String? = base.getDescForKnownTypeIds()

    override fun getMechanism(): JsonTypeInfo.Id? = base.getMechanism()

    override fun init(type: JavaType?) {
        base.init(type)
    }
}
