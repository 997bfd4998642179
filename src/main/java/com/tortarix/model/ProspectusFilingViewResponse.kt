/*
 * Holds a list of prospectus filing views that maps to JSON under the key filingViews, and offers
 * a builder for assembling one in code. Jackson reads an explicit JSON null for the list as an
 * empty list. The builder also starts from an empty list, so a response built with no setter calls
 * still has filingViews set.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class ProspectusFilingViewResponse(

  @field:JsonProperty("filingViews")
  @param:JsonProperty("filingViews")
  @field:JsonSetter(nulls = Nulls.AS_EMPTY)
  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  val filingViews: List<ProspectusFilingView> = mutableListOf()
) {

  companion object {

    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: ProspectusFilingViewResponse?): Builder = Builder()
        .filingViews(that?.filingViews)
  }

  class Builder {
    /**
     * This is null only after filingViews(null); after that, addFilingViews does nothing and
     * validate rejects the build until a non-null list is set.
     */
    private var filingViews: MutableList<ProspectusFilingView>? = mutableListOf()

    fun filingViews(filingViews: List<ProspectusFilingView>?): Builder {
      // Copying into a new mutable list keeps later addFilingViews calls from changing the
      // caller's list.
      this.filingViews = filingViews?.toMutableList()
      return this
    }

    fun addFilingViews(vararg filingViews: ProspectusFilingView): Builder {
      this.filingViews?.addAll(filingViews.toList())
      return this
    }

    private fun validate() {
      require(this.filingViews != null) {
          "ProspectusFilingViewResponse: Required property filingViews is null"
      }
    }

    fun build(): ProspectusFilingViewResponse {
      validate()
      return ProspectusFilingViewResponse(
          filingViews = this.filingViews!!
      )
    }

    fun buildForTesting(): ProspectusFilingViewResponse {
      validate()
      return ProspectusFilingViewResponse(
          filingViews = this.filingViews!!
      )
    }
  }

  fun copyToBuilder(): Builder = with(this)
}
