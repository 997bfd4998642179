/*
 * Dagger factory for DeserializationProblemHandlerObserver that stores three providers: the
 * problem handler, the annotation introspector and the metrics publisher. get() reads each once,
 * in that order, and passes them to newInstance. The constructor and create() only keep the
 * providers, so resolving waits until get().
 */
package com.tortarix;

import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.serialization.ObservableAnnotationIntrospector;
import com.tortarix.serialization.ObservableDeserializationProblemHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no instance. Each get() builds a new DeserializationProblemHandlerObserver.
 */
public final class DeserializationProblemHandlerObserver_Factory implements Factory<DeserializationProblemHandlerObserver> {
  /**
   * Each get() asks this provider again; if its binding is unscoped, every observer receives a
   * different handler.
   */
  private final Provider<ObservableDeserializationProblemHandler> deserializationProblemHandlerProvider;

  private final Provider<ObservableAnnotationIntrospector> annotationIntrospectorProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public DeserializationProblemHandlerObserver_Factory(
      Provider<ObservableDeserializationProblemHandler> deserializationProblemHandlerProvider,
      Provider<ObservableAnnotationIntrospector> annotationIntrospectorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.deserializationProblemHandlerProvider = deserializationProblemHandlerProvider;
    this.annotationIntrospectorProvider = annotationIntrospectorProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  @Override
  public DeserializationProblemHandlerObserver get() {
    // Arguments are read left to right, so the handler provider runs before the introspector and
    // publisher providers.
    return newInstance(deserializationProblemHandlerProvider.get(),
        annotationIntrospectorProvider.get(), opsMetricsPublisherProvider.get());
  }

  public static DeserializationProblemHandlerObserver_Factory create(
      Provider<ObservableDeserializationProblemHandler> deserializationProblemHandlerProvider,
      Provider<ObservableAnnotationIntrospector> annotationIntrospectorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new DeserializationProblemHandlerObserver_Factory(deserializationProblemHandlerProvider,
        annotationIntrospectorProvider, opsMetricsPublisherProvider);
  }

  /**
   * Static path for code that already holds the three values; they go to the constructor in the
   * same order.
   */
  public static DeserializationProblemHandlerObserver newInstance(
      ObservableDeserializationProblemHandler deserializationProblemHandler,
      ObservableAnnotationIntrospector annotationIntrospector,
      OpsMetricsPublisher opsMetricsPublisher) {
    return new DeserializationProblemHandlerObserver(deserializationProblemHandler,
        annotationIntrospector, opsMetricsPublisher);
  }
}
