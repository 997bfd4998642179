/*
 * A Retrofit string converter for enum-typed parameters. For any type that is not an enum class,
 * it returns null so that Retrofit asks the next factory.
 */
package com.tortarix.api

import com.fasterxml.jackson.annotation.JsonProperty
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Writes enum values in query and path parameters as Jackson writes them in JSON: the
 * JsonProperty value when the constant has one, else its name.
 */
object EnumConverterFactory : Converter.Factory() {
  override fun stringConverter(
    type: Type,
    annotations: Array<out Annotation>,
    retrofit: Retrofit
  ): Converter<*, String>? {
    if (type !is Class<*> || !type.isEnum) {
      return null
    }
    // The annotation is read from the enum constant's public field with the same name. An empty
    // value falls back to the name, so @JsonProperty("") on ACTIVE gives ACTIVE, while
    // @JsonProperty("active") gives active.
    return Converter<Enum<*>, String> { value ->
      value.javaClass.getField(value.name).getAnnotation(JsonProperty::class.java)?.value
        ?.takeIf { it.isNotEmpty() }
        ?: value.name
    }
  }
}
