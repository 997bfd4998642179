/*
 * Holds one event on the path: an id, its type and the year it occurs, bound to JSON through the
 * property names on the constructor. Instances are made directly or through Builder, which
 * collects nullable values and checks that all three are set only when build runs. copyToBuilder
 * and with(that) seed a builder from an existing event, so one field can be changed while the
 * others are kept.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription
data class PathEvent constructor(
     @JsonProperty("eventId") 
    val eventId: String, 
  
     @JsonProperty("eventType") 
    val eventType: PathEventType, 
  
     @JsonProperty("yearOfOccurrence") 
    val yearOfOccurrence: Int
  ) {

  fun copyToBuilder(): PathEvent.Builder {
	  return with(this)
  }
  
  companion object {
	  
	@JvmStatic
	fun with(): PathEvent.Builder {
	  return PathEvent.Builder()
	}
	
	@JvmStatic
	fun with(that:PathEvent?): PathEvent.Builder {
	  return PathEvent.Builder().eventId(that?.eventId)
                                .eventType(that?.eventType)
                                .yearOfOccurrence(that?.yearOfOccurrence)
	}
  }
  
  class Builder {
    private var eventId: String? = null
    private var eventType: PathEventType? = null
    private var yearOfOccurrence: Int? = null

    fun eventId(eventId: String?) = apply {
      this.eventId = eventId
    }

    fun eventType(eventType: PathEventType?) = apply {
      this.eventType = eventType
    }

    fun yearOfOccurrence(yearOfOccurrence: Int?) = apply {
      this.yearOfOccurrence = yearOfOccurrence
    }

    /**
     * Checks the properties in declaration order and throws IllegalArgumentException naming the
     * first one that is unset, so an empty builder reports eventId.
     */
    private fun validate() {
	  if (eventId == null) {
		throw IllegalArgumentException("PathEvent: Required property eventId is null")
      }
	  if (eventType == null) {
		throw IllegalArgumentException("PathEvent: Required property eventType is null")
      }
	  if (yearOfOccurrence == null) {
		throw IllegalArgumentException("PathEvent: Required property yearOfOccurrence is null")
      }
    }

	fun build(): PathEvent {
      validate()
      // These assertions cannot fail after validate has rejected nulls, and the locals hand the
      // constructor non-null values.
      val eventId = eventId!!
      val eventType = eventType!!
      val yearOfOccurrence = yearOfOccurrence!!
	  return PathEvent(
		 eventId = eventId,
		 eventType = eventType,
		 yearOfOccurrence = yearOfOccurrence
	  )
    }

    /**
     * Runs the same validation and construction as build.
     */
    fun buildForTesting(): PathEvent {
      validate()
      val eventId = eventId!!
      val eventType = eventType!!
      val yearOfOccurrence = yearOfOccurrence!!
	  return PathEvent(
		 eventId = eventId,
		 eventType = eventType,
		 yearOfOccurrence = yearOfOccurrence
	  )
    }
  }
}
