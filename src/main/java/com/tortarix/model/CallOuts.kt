package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class CallOuts(
  @JsonProperty(value = "callOuts")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val callOuts: List<CallOut> = ArrayList()
) {

  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var callOuts: MutableList<CallOut>? = ArrayList()

    fun callOuts(callOuts: List<CallOut>?): Builder {
      // The given list is copied, and null clears it. For example, `with(null)` leaves the list
      // null, a later `addCallOuts` adds nothing, and `build` fails in `validate` with
      // `IllegalArgumentException`.
      this.callOuts = callOuts?.toMutableList()
      return this
    }

    fun addCallOuts(vararg callOuts: CallOut): Builder {
      this.callOuts?.let { it.addAll(callOuts.toList()) }
      return this
    }

    fun build(): CallOuts {
      validate()
      return CallOuts(
          callOuts = callOuts!!
      )
    }

    fun buildForTesting(): CallOuts {
      validate()
      return CallOuts(
          callOuts = callOuts!!
      )
    }

    private fun validate() {
      require(callOuts != null) {
        "CallOuts: Required property callOuts is null"
      }
    }

  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: CallOuts?): Builder {
      return Builder()
          .callOuts(that?.callOuts)
    }
  }

}
