/*
 * Represents a response body as a map from string keys to string values, stored in the inherited
 * HashMap. Each overridden member forwards to the HashMap implementation. Instances start empty
 * through the companion's with() and a Builder, and copyToBuilder routes back through with(this).
 * Entries are added afterward with the inherited map methods.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import java.util.Objects

@JsonClassDescription("")
class DefaultMultipleErrorResponse : HashMap<String, String>() {
  override val size: kotlin.Int
    get() = super.size
  override fun containsKey(key: kotlin.String): kotlin.Boolean = super.containsKey(key)
  override fun containsValue(value: kotlin.String): kotlin.Boolean = super.containsValue(value)
  override val entries: kotlin.collections.MutableSet<kotlin.collections.MutableMap.MutableEntry<kotlin.String, kotlin.String>>
    get() = super.entries
  override fun get(key: kotlin.String): kotlin.String? = super.get(key)
  override val keys: kotlin.collections.MutableSet<kotlin.String>
    get() = super.keys
  override fun getOrDefault(key: kotlin.String, defaultValue: kotlin.String): kotlin.String	= super.getOrDefault(key, defaultValue)
  override fun remove(key: kotlin.String, value: kotlin.String): kotlin.Boolean = super.remove(key, value)
  override fun remove(key: kotlin.String): kotlin.String? = super.remove(key)
  override val values: kotlin.collections.MutableCollection<kotlin.String>
    get() = super.values

  /**
   * Equal only to an object of exactly this class, so a subclass instance never matches, and then
   * only when the entries match under HashMap equality.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    return other != null &&
        this::class == other::class &&
        super.equals(other)
  }

  override fun hashCode(): Int {
    // Objects.hash with no arguments gives the same value for every instance, so equal maps always
    // hash alike whatever their contents.
    return Objects.hash(
        
    )
  }

  class Builder {

    fun build(): DefaultMultipleErrorResponse {
      return onBuild()
    }

    fun buildForTesting(): DefaultMultipleErrorResponse {
      return onBuild()
    }

    private fun onBuild(): DefaultMultipleErrorResponse {
      validate()
      return DefaultMultipleErrorResponse(
          
          )
    }

    private fun validate() {
      
    }
  }

  /**
   * Return a new builder with values initialized to current
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder(
          
          )
    }

    @JvmStatic
    fun with(that: DefaultMultipleErrorResponse?): Builder {
      return Builder()
    }
  }
}
