/*
 * Wraps a list of AbstractCallOut for JSON, where an explicit null "callOuts" is read as an empty
 * list. Instances are made through the Builder, which can replace the whole list or append to it,
 * and build() rejects a null list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
public data class AbstractCallOuts internal constructor(
  @JsonProperty("callOuts")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  public val callOuts: List<AbstractCallOut> = mutableListOf(),
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder internal constructor() {
    // Starts as an empty list, so addCallOuts works without calling callOuts first.
    private var callOuts: MutableList<AbstractCallOut>? = mutableListOf()

    public fun callOuts(callOuts: List<AbstractCallOut>?): Builder = apply {
      // Copies the given list, so later changes to the caller's list do not reach the builder.
      // Passing null clears the list; after that, addCallOuts does nothing and build() throws.
      this.callOuts = callOuts?.toMutableList()
    }

    public fun addCallOuts(vararg callOuts: AbstractCallOut): Builder = apply {
      this.callOuts?.addAll(callOuts.toList())
    }

    private fun validate() {
      require(null != callOuts) { "AbstractCallOuts: Required property callOuts is null" }
    }

    public fun build(): AbstractCallOuts {
      validate()
      // The built instance holds the builder's own list.
      return AbstractCallOuts(callOuts!!)
    }

    public fun buildForTesting(): AbstractCallOuts {
      validate()
      return AbstractCallOuts(callOuts!!)
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: AbstractCallOuts?): Builder = Builder().apply {
      // with(null) passes null here, so the resulting builder fails in build() until callOuts is
      // given a list.
      callOuts(that?.callOuts)
    }
  }
}
