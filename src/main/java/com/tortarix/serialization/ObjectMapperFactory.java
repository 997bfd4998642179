/*
 * Builds Jackson ObjectMapper instances with one base setup; the two-argument overload starts from
 * the no-argument one and then layers a problem handler and an extra annotation introspector onto
 * its deserialization config.
 */
package com.tortarix.serialization;

import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.DeserializationProblemHandler;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

/**
 * Factory class to create preconfigured objectmappers.
 */
public final class ObjectMapperFactory {

  private ObjectMapperFactory() {
    // Throwing keeps even reflective instantiation from producing an instance, leaving the static
    // methods as the only entry points.
    throw new AssertionError();
  }

  /**
   * Returns {@link ObjectMapper} instance.
   */
  public static ObjectMapper createObjectMapper() {
    ObjectMapper objectMapper = new ObjectMapper();
    // Unknown JSON properties are skipped instead of failing the whole read.
    objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    // An unrecognized enum string maps to the enum's constant marked as default rather than
    // raising an error.
    objectMapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE);
    // Registering modules after the features leaves those settings in force, since modules add
    // handlers and do not reset features.
    objectMapper.registerModule(new JodaModule());
    objectMapper.registerModule(new KotlinModule.Builder().build());
    return objectMapper;
  }

  /**
   * Returns {@link ObjectMapper} instance.
   *
   * @param handler object mapper problem handler
   * @return mapper objectmapper
   */
  public static ObjectMapper createObjectMapper(DeserializationProblemHandler handler,
      AnnotationIntrospector insertedIntrospector) {
    ObjectMapper objectMapper = createObjectMapper();
    // The with-methods return new immutable configs, so setConfig is what stores them; the
    // inserted introspector is consulted before the existing one.
    objectMapper.setConfig(objectMapper.getDeserializationConfig()
        .withHandler(handler)
        .withInsertedAnnotationIntrospector(insertedIntrospector));
    return objectMapper;
  }
}
