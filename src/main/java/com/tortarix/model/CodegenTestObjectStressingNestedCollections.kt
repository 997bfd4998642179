/*
 * Immutable-looking data carrier for eight nested list and map properties, filled either by
 * Jackson from JSON or by the nested Builder. The fluent setters copy the outer collection into
 * builder state and the add methods append to it. build runs validate and then hands the builder's
 * collections to the constructor. with(that) and copyToBuilder seed a builder from an existing
 * instance, so an edited copy is made by chaining setters and calling build again.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

/**
 * Because this is a data class, equals and hashCode compare all eight collections by content, and
 * BigDecimal equality depends on scale, so 1.0 and 1.00 inside them make two instances unequal.
 */
@JsonClassDescription("")
data class CodegenTestObjectStressingNestedCollections(
    @param:JsonProperty("arrayWithArraysContainingNumbers")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val arrayWithArraysContainingNumbers: MutableList<List<BigDecimal>> = mutableListOf(),
    @param:JsonProperty("arrayWithArraysContainingObjects")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val arrayWithArraysContainingObjects: MutableList<List<StringRun>> = mutableListOf(),
    @param:JsonProperty("arrayWithMapsContainingNumbers")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val arrayWithMapsContainingNumbers: MutableList<Map<String,
            BigDecimal>> = mutableListOf(),
    @param:JsonProperty("arrayWithMapsContainingObjects")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val arrayWithMapsContainingObjects: MutableList<Map<String,
            StringRun>> = mutableListOf(),
    @param:JsonProperty("mapWithMapsContainingNumbers")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val mapWithMapsContainingNumbers: MutableMap<String, Map<String,
            BigDecimal>> = mutableMapOf(),
    @param:JsonProperty("mapWithMapsContainingObjects")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val mapWithMapsContainingObjects: MutableMap<String, Map<String,
            StringRun>> = mutableMapOf(),
    @param:JsonProperty("mapWithArraysContainingNumbers")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val mapWithArraysContainingNumbers: MutableMap<String, List<BigDecimal>> = mutableMapOf(),
    @param:JsonProperty("mapWithArraysContainingObjects")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val mapWithArraysContainingObjects: MutableMap<String, List<StringRun>> = mutableMapOf()
) {
    // Entry points for the builder; @JvmStatic lets Java callers use them as static methods on the
    // class.
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * A null argument passes null to every setter, leaving all eight builder fields null, so
         * build then throws unless every property is set again; a non-null argument copies each
         * outer collection, while the inner lists and maps stay shared with the source.
         */
        @JvmStatic
        fun with(that: CodegenTestObjectStressingNestedCollections?): Builder =
            Builder()
                    .arrayWithArraysContainingNumbers(that?.arrayWithArraysContainingNumbers)
                    .arrayWithArraysContainingObjects(that?.arrayWithArraysContainingObjects)
                    .arrayWithMapsContainingNumbers(that?.arrayWithMapsContainingNumbers)
                    .arrayWithMapsContainingObjects(that?.arrayWithMapsContainingObjects)
                    .mapWithMapsContainingNumbers(that?.mapWithMapsContainingNumbers)
                    .mapWithMapsContainingObjects(that?.mapWithMapsContainingObjects)
                    .mapWithArraysContainingNumbers(that?.mapWithArraysContainingNumbers)
                    .mapWithArraysContainingObjects(that?.mapWithArraysContainingObjects)
    }

    // Edits made through the returned builder replace or extend copies of the outer collections,
    // so this instance's top-level lists and maps are left unchanged.
    fun copyToBuilder(): Builder = with(this)

    // Fields start as empty collections, so build on a fresh builder succeeds and yields an object
    // whose properties are all empty.
    class Builder constructor() {
        // Nullable only so that a setter given null can record it; validate rejects that state at
        // build time.
        private var arrayWithArraysContainingNumbers: MutableList<List<BigDecimal>>? = mutableListOf()
        private var arrayWithArraysContainingObjects: MutableList<List<StringRun>>? = mutableListOf()
        private var arrayWithMapsContainingNumbers: MutableList<Map<String, BigDecimal>>? = mutableListOf()
        private var arrayWithMapsContainingObjects: MutableList<Map<String, StringRun>>? = mutableListOf()
        private var mapWithMapsContainingNumbers: MutableMap<String, Map<String, BigDecimal>>? = mutableMapOf()
        private var mapWithMapsContainingObjects: MutableMap<String, Map<String, StringRun>>? = mutableMapOf()
        private var mapWithArraysContainingNumbers: MutableMap<String, List<BigDecimal>>? = mutableMapOf()
        private var mapWithArraysContainingObjects: MutableMap<String, List<StringRun>>? = mutableMapOf()

        // Stores a shallow copy: later changes to the caller's outer list do not reach the
        // builder, but each inner list is the caller's own instance, and null clears the field so
        // build will fail.
        fun arrayWithArraysContainingNumbers(arrayWithArraysContainingNumbers: List<List<BigDecimal>>?):
                Builder = apply {
            this.arrayWithArraysContainingNumbers = arrayWithArraysContainingNumbers?.toMutableList()
        }

        // Appends each vararg element as one inner list, so passing listOf(1, 2) and listOf(3)
        // grows the outer list by two entries; after the setter above was given null, the safe
        // call makes this a silent no-op.
        fun addArrayWithArraysContainingNumbers(vararg arrayWithArraysContainingNumbers: List<BigDecimal>):
                Builder = apply {
            this.arrayWithArraysContainingNumbers?.addAll(arrayWithArraysContainingNumbers.toList())
        }

        // Same copy and null rules as the numbers setter above, for lists of StringRun.
        fun arrayWithArraysContainingObjects(arrayWithArraysContainingObjects: List<List<StringRun>>?): Builder =
            apply {
                this.arrayWithArraysContainingObjects = arrayWithArraysContainingObjects?.toMutableList()
            }

        // Appends each argument as one inner list and does nothing if the field is null.
        fun addArrayWithArraysContainingObjects(vararg arrayWithArraysContainingObjects: List<StringRun>):
                Builder = apply {
            this.arrayWithArraysContainingObjects?.addAll(arrayWithArraysContainingObjects.toList())
        }

        // Copies only the outer list; the maps inside are kept as given.
        fun arrayWithMapsContainingNumbers(arrayWithMapsContainingNumbers: List<Map<String, BigDecimal>>?):
                Builder = apply {
            this.arrayWithMapsContainingNumbers = arrayWithMapsContainingNumbers?.toMutableList()
        }

        // Each argument becomes one element of the outer list, so two maps add two entries
        // regardless of how many keys they hold.
        fun addArrayWithMapsContainingNumbers(vararg arrayWithMapsContainingNumbers: Map<String, BigDecimal>):
                Builder = apply {
            this.arrayWithMapsContainingNumbers?.addAll(arrayWithMapsContainingNumbers.toList())
        }

        // Shallow copy as above; null leaves the field null until set again.
        fun arrayWithMapsContainingObjects(arrayWithMapsContainingObjects: List<Map<String, StringRun>>?):
                Builder = apply {
            this.arrayWithMapsContainingObjects = arrayWithMapsContainingObjects?.toMutableList()
        }

        // Silently skipped when the field is null, as with the other add methods.
        fun addArrayWithMapsContainingObjects(vararg arrayWithMapsContainingObjects: Map<String, StringRun>):
                Builder = apply {
            this.arrayWithMapsContainingObjects?.addAll(arrayWithMapsContainingObjects.toList())
        }

        // The four map properties have no add method, so the whole map must be supplied here;
        // toMutableMap copies the entries, and a duplicate key cannot arise because the source is
        // already a map.
        fun mapWithMapsContainingNumbers(mapWithMapsContainingNumbers: Map<String, Map<String, BigDecimal>>?):
                Builder = apply {
            this.mapWithMapsContainingNumbers = mapWithMapsContainingNumbers?.toMutableMap()
        }

        // Outer map copied, inner maps shared with the caller.
        fun mapWithMapsContainingObjects(mapWithMapsContainingObjects: Map<String, Map<String, StringRun>>?):
                Builder = apply {
            this.mapWithMapsContainingObjects = mapWithMapsContainingObjects?.toMutableMap()
        }

        // Outer map copied, inner lists shared with the caller.
        fun mapWithArraysContainingNumbers(mapWithArraysContainingNumbers: Map<String, List<BigDecimal>>?):
                Builder = apply {
            this.mapWithArraysContainingNumbers = mapWithArraysContainingNumbers?.toMutableMap()
        }

        // Same rules as the other map setters; null makes build fail.
        fun mapWithArraysContainingObjects(mapWithArraysContainingObjects: Map<String, List<StringRun>>?):
                Builder = apply {
            this.mapWithArraysContainingObjects = mapWithArraysContainingObjects?.toMutableMap()
        }

        // Checks the fields in declaration order, and require throws IllegalArgumentException on
        // the first null, so only one missing property is reported per call.
        private fun validate() {
            require(arrayWithArraysContainingNumbers !== null) {
                "CodegenTestObjectStressingNestedCollections: Required property arrayWithArraysContainingNumbers is null"
            }

            require(arrayWithArraysContainingObjects !== null) {
                "CodegenTestObjectStressingNestedCollections: Required property arrayWithArraysContainingObjects is null"
            }

            require(arrayWithMapsContainingNumbers !== null) {
                "CodegenTestObjectStressingNestedCollections: Required property arrayWithMapsContainingNumbers is null"
            }

            require(arrayWithMapsContainingObjects !== null) {
                "CodegenTestObjectStressingNestedCollections: Required property arrayWithMapsContainingObjects is null"
            }

            require(mapWithMapsContainingNumbers !== null) {
                "CodegenTestObjectStressingNestedCollections: Required property mapWithMapsContainingNumbers is null"
            }

            require(mapWithMapsContainingObjects !== null) {
                "CodegenTestObjectStressingNestedCollections: Required property mapWithMapsContainingObjects is null"
            }

            require(mapWithArraysContainingNumbers !== null) {
                "CodegenTestObjectStressingNestedCollections: Required property mapWithArraysContainingNumbers is null"
            }

            require(mapWithArraysContainingObjects !== null) {
                "CodegenTestObjectStressingNestedCollections: Required property mapWithArraysContainingObjects is null"
            }
        }

        // Runs validate first so that the non-null assertions below cannot throw; the new object
        // receives the builder's own collection instances, so a later add call on this builder
        // changes the lists held by the built object.
        fun build(): CodegenTestObjectStressingNestedCollections {
            validate()
            // Each !! is covered by the matching require in validate.
            return CodegenTestObjectStressingNestedCollections(
                arrayWithArraysContainingNumbers = arrayWithArraysContainingNumbers!!,
                arrayWithArraysContainingObjects = arrayWithArraysContainingObjects!!,
                arrayWithMapsContainingNumbers = arrayWithMapsContainingNumbers!!,
                arrayWithMapsContainingObjects = arrayWithMapsContainingObjects!!,
                mapWithMapsContainingNumbers = mapWithMapsContainingNumbers!!,
                mapWithMapsContainingObjects = mapWithMapsContainingObjects!!,
                mapWithArraysContainingNumbers = mapWithArraysContainingNumbers!!,
                mapWithArraysContainingObjects = mapWithArraysContainingObjects!!
            )
        }

        // Performs the same validation and construction as build, with the same sharing of the
        // builder's collections.
        fun buildForTesting(): CodegenTestObjectStressingNestedCollections {
            validate()
            return CodegenTestObjectStressingNestedCollections(
                arrayWithArraysContainingNumbers = arrayWithArraysContainingNumbers!!,
                arrayWithArraysContainingObjects = arrayWithArraysContainingObjects!!,
                arrayWithMapsContainingNumbers = arrayWithMapsContainingNumbers!!,
                arrayWithMapsContainingObjects = arrayWithMapsContainingObjects!!,
                mapWithMapsContainingNumbers = mapWithMapsContainingNumbers!!,
                mapWithMapsContainingObjects = mapWithMapsContainingObjects!!,
                mapWithArraysContainingNumbers = mapWithArraysContainingNumbers!!,
                mapWithArraysContainingObjects = mapWithArraysContainingObjects!!
            )
        }
    }
}
