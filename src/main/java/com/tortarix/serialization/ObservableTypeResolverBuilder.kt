/*
 * Builds type deserializers that report unrecognized type ids, tagged with the polymorphic base
 * type they were read for. The standard builder produces its deserializer first. When that result
 * is an AsPropertyTypeDeserializer, including subclasses, an equivalent one is built around a
 * reporting resolver. Any other result is returned untouched.
 */
package com.tortarix.serialization

import com.fasterxml.jackson.databind.DeserializationConfig
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.jsontype.NamedType
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer
import com.fasterxml.jackson.databind.jsontype.impl.AsPropertyTypeDeserializer
import com.fasterxml.jackson.databind.jsontype.impl.StdTypeResolverBuilder

internal class ObservableTypeResolverBuilder(
    private val onUnrecognizedTypeId: (JavaType, String) -> Unit
) : StdTypeResolverBuilder() {

    override fun buildTypeDeserializer(
        config: DeserializationConfig,
        baseType: JavaType,
        subtypes: MutableCollection<NamedType>
    ): TypeDeserializer {
        // The default deserializer is used only for the class check and then discarded, so the
        // resolver and validator are computed a second time below.
        val defaultDeserializer = super.buildTypeDeserializer(config, baseType, subtypes)
        return if (defaultDeserializer is AsPropertyTypeDeserializer) {
            // The false and true arguments ask idResolver for a deserialization resolver rather
            // than a serialization one. Binding baseType in the lambda turns the resolver's
            // one-argument callback into this builder's two-argument one, so one builder serves
            // any base type.
            AsPropertyTypeDeserializer(
                baseType,
                ObservableTypeIdResolver(
                    idResolver(
                        config,
                        baseType,
                        verifyBaseTypeValidity(config, baseType),
                        subtypes,
                        false,
                        true
                    ),
                    onUnrecognizedTypeId = { id -> onUnrecognizedTypeId(baseType, id) }
                ),
                _typeProperty,
                _typeIdVisible,
                defineDefaultImpl(config, baseType),
                _includeAs,
                _strictTypeIdHandling(config, baseType)
            )
        } else defaultDeserializer
    }
}
