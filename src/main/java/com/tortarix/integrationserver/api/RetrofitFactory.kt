/*
 * Builds a Retrofit instance for a given base URL on top of a fresh client from OkHttpFactory,
 * with a Jackson mapper set up for Kotlin and Joda types.
 */
package com.tortarix.integrationserver.api

import android.content.SharedPreferences
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.datatype.joda.JodaModule
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortarix.laboratory.BuildVariants
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitFactory {
  fun create(baseUrl: String, buildVariants: BuildVariants, prefs: SharedPreferences): Retrofit {
    val okHttpClient = OkHttpFactory.create(prefs, buildVariants)
    // Unknown JSON fields are ignored rather than failing deserialization; the Joda and Kotlin
    // modules let Jackson read Joda time types and Kotlin constructors.
    val kotlinObjectMapper = ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .registerModule(JodaModule())
        .registerKotlinModule()

    // Converters are tried in order, so String, primitive and boxed types, such as the Boolean
    // from simulateFakeAccountTransaction, go through the scalars converter before Jackson sees
    // them.
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(JacksonConverterFactory.create(kotlinObjectMapper))
        .client(okHttpClient)
        .build()
  }

}
