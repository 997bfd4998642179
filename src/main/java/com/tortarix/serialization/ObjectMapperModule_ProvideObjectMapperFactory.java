/*
 * Lets Dagger build an ObjectMapper from an observable problem handler and annotation
 * introspector, each pulled from its own provider and passed to ObjectMapperModule's provider
 * method. The static provideObjectMapper holds the actual call, so get and direct callers share
 * the same null check.
 */
package com.tortarix.serialization;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObjectMapperModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  /**
   * Providers, not instances, are stored so that each object is resolved only when a mapper is
   * built.
   */
  private final Provider<ObservableDeserializationProblemHandler> deserializationProblemHandlerProvider;

  private final Provider<ObservableAnnotationIntrospector> annotationIntrospectorProvider;

  public ObjectMapperModule_ProvideObjectMapperFactory(
      Provider<ObservableDeserializationProblemHandler> deserializationProblemHandlerProvider,
      Provider<ObservableAnnotationIntrospector> annotationIntrospectorProvider) {
    this.deserializationProblemHandlerProvider = deserializationProblemHandlerProvider;
    this.annotationIntrospectorProvider = annotationIntrospectorProvider;
  }

  @Override
  public ObjectMapper get() {
    // Both providers are queried on every call, so whether mappers share one handler and
    // introspector depends on the scopes of their bindings.
    return provideObjectMapper(deserializationProblemHandlerProvider.get(), annotationIntrospectorProvider.get());
  }

  public static ObjectMapperModule_ProvideObjectMapperFactory create(
      Provider<ObservableDeserializationProblemHandler> deserializationProblemHandlerProvider,
      Provider<ObservableAnnotationIntrospector> annotationIntrospectorProvider) {
    // A new factory is built on each call because it holds the two providers.
    return new ObjectMapperModule_ProvideObjectMapperFactory(deserializationProblemHandlerProvider, annotationIntrospectorProvider);
  }

  public static ObjectMapper provideObjectMapper(
      ObservableDeserializationProblemHandler deserializationProblemHandler,
      ObservableAnnotationIntrospector annotationIntrospector) {
    // A null mapper from the module throws here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(ObjectMapperModule.INSTANCE.provideObjectMapper(deserializationProblemHandler, annotationIntrospector));
  }
}
