/*
 * Jackson annotation introspector, one per app scope, that keeps listener lambdas and hands them
 * an UnknownTypeIdEvent whenever the type resolver builder it creates reports an unknown id.
 */
package com.tortarix.serialization

import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector
import com.fasterxml.jackson.databind.jsontype.impl.StdTypeResolverBuilder
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

@SingleIn(AppScope::class)
class ObservableAnnotationIntrospector @Inject constructor() : JacksonAnnotationIntrospector() {
  /**
   * A copy-on-write list lets observers be added or removed while a notification loop is
   * iterating, without concurrent modification errors.
   */
  private val onUnknownTypeIdObservers = CopyOnWriteArrayList<(UnknownTypeIdEvent) -> Unit>()
  fun addOnUnknownTypeIdObserver(onUnknownTypeId: (UnknownTypeIdEvent) -> Unit) {
    onUnknownTypeIdObservers.add(onUnknownTypeId)
  }

  fun removeOnUnknownTypeIdObserver(onUnknownTypeId: (UnknownTypeIdEvent) -> Unit) {
    // Removal matches by equality, so callers must pass the same lambda instance they added.
    onUnknownTypeIdObservers.remove(onUnknownTypeId)
  }

  // Notifies every observer when a type id cannot be resolved
  override fun _constructStdTypeResolverBuilder(): StdTypeResolverBuilder {
    return ObservableTypeResolverBuilder { baseType, id ->
      val event = UnknownTypeIdEvent(baseType, id)
      onUnknownTypeIdObservers.forEach { it.invoke(event) }
    }
  }
}
