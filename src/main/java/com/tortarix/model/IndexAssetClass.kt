/*
 * Defines an immutable, Jackson-mapped asset class with a name and a list of positions, plus a
 * fluent builder for creating and copying it. Callers start from with() or copyToBuilder(), set
 * fields, then call build(). build() runs validate() before unwrapping the nullable builder
 * fields, so a null name or positions list raises IllegalArgumentException.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Represents a group of funds, which together make up an asset class.
 */
@JsonClassDescription("")
data class IndexAssetClass(
    /**
     * The name of the asset class.
     */
    @JsonProperty("name") val name: String,
    @JsonProperty("positions") @JsonSetter(nulls = Nulls.AS_EMPTY) val positions: List<AssetPosition> = ArrayList()
) {

    class Builder {

        private var name: String? = null
        /**
         * Starts as an empty list so addPositions can append without a prior positions call, while
         * positions(null) sets it to null, which validate rejects.
         */
        private var positions: MutableList<AssetPosition>? = ArrayList()

        /**
         * The name of the asset class.
         */
        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun positions(positions: List<AssetPosition>?): Builder {
            // toMutableList copies the list, so later addPositions calls never change the caller's
            // list.
            this.positions = positions?.toMutableList()
            return this
        }

        fun addPositions(vararg positions: AssetPosition): Builder {
            this.positions?.addAll(positions.toList())
            return this
        }

        private fun validate() {
            require(!(this.name == null)) { "IndexAssetClass: Required property name is null" }
            require(!(this.positions == null)) { "IndexAssetClass: Required property positions is null" }
        }

        fun build(): IndexAssetClass {
            // validate runs first so the !! unwrapping below cannot throw NullPointerException,
            // and a missing field is reported by its property name instead.
            validate()
            return IndexAssetClass(
                this.name!!, this.positions!!)
        }

        fun buildForTesting(): IndexAssetClass {
            validate()
            return IndexAssetClass(
                this.name!!, this.positions!!)
        }

    }

    companion object {

        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: IndexAssetClass?): Builder {
            // A null argument yields a builder with both fields null, so build fails until name
            // and positions are set.
            return Builder()
                    .name(that?.name)
                    .positions(that?.positions)
        }

    }

    fun copyToBuilder(): Builder {
        return with(this)
    }
}
