/*
 * Pairs a BmlNode with its BmlSpacing as a JSON-bound value. It is built through a Builder whose
 * setters accept nulls and whose build rejects missing fields, and with(that) copies an existing
 * child into a builder for partial edits.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class BmlColumnChild(
  @JsonProperty("node")
  val node: BmlNode,

  @JsonProperty("spacing")
  val spacing: BmlSpacing
) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var node: BmlNode? = null

    private var spacing: BmlSpacing? = null

    fun node(node: BmlNode?) = apply {
      this.node = node
    }

    fun spacing(spacing: BmlSpacing?) = apply {
      this.spacing = spacing
    }

    /**
     * A missing field throws IllegalArgumentException naming that field; when both are absent,
     * node is reported first.
     */
    private fun validate() {
      require(node != null) { "BmlColumnChild: Required property node is null" }

      require(spacing != null) { "BmlColumnChild: Required property spacing is null" }
    }

    fun build(): BmlColumnChild {
      validate()

      return BmlColumnChild(
        node = node!!,
        spacing = spacing!!
      )
    }

    fun buildForTesting(): BmlColumnChild {
      validate()

      return BmlColumnChild(
        node = node!!,
        spacing = spacing!!
      )
    }
  }
  companion object {
    /**
     * with(null) returns an empty builder, whose build fails on node.
     */
    @JvmStatic
    fun with(that: BmlColumnChild?): Builder {
      return Builder()
        .node(
          node = that?.node
        )
        .spacing(
          spacing = that?.spacing
        )
    }

    @JvmStatic
    fun with(): Builder {
      return Builder()
    }
  }
}
