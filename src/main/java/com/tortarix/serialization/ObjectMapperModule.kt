/*
 * Dagger module contributed to the app scope that builds the ObjectMapper by passing both
 * observable hooks to ObjectMapperFactory.
 */
package com.tortarix.serialization

import com.fasterxml.jackson.databind.ObjectMapper
import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides

@ContributesTo(AppScope::class)
@Module
object ObjectMapperModule {
  /**
   * The provider has no scope annotation, so each injection request calls the factory again.
   */
  @Provides
  fun provideObjectMapper(
    deserializationProblemHandler: ObservableDeserializationProblemHandler,
    annotationIntrospector: ObservableAnnotationIntrospector,
  ): ObjectMapper {
    return ObjectMapperFactory.createObjectMapper(deserializationProblemHandler, annotationIntrospector)
  }
}
