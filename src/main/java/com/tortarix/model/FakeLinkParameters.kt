/*
 * Holds the parameters for a fake link as an immutable data class, which Jackson fills from JSON
 * through its annotated constructor and code fills through a fluent Builder. A Builder comes from
 * the companion's with functions or from copyToBuilder. It takes values through chainable setters
 * and checks the required fields in validate before build hands them to the constructor. The
 * nested enum lets callers branch on each constant through a visitor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

/**
 * Jackson maps the four JSON properties onto the constructor. An explicit null for
 * externalAccountKeys becomes an empty list, while syncDuration and externalAccountLinkDetailsKey
 * may stay null.
 */
@JsonClassDescription("")
data class FakeLinkParameters(
    @param:JsonProperty("linkStatus") val linkStatus: FakeLinkStatus,
    @param:JsonProperty("syncDuration") val syncDuration: Int? = null,
    @param:JsonProperty("externalAccountKeys") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val externalAccountKeys: List<FakeExternalAccountKey> =
        mutableListOf(
        ),
    @param:JsonProperty("externalAccountLinkDetailsKey") val externalAccountLinkDetailsKey: ExternalAccountLinkDetailsKeyEnum? = null
) {
    /**
     * Returns a Builder seeded with all four current values, so
     * copyToBuilder().syncDuration(30).build() yields a copy that differs only in syncDuration.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    /**
     * If the object mapper reads unknown enum values as the default, an unrecognised string for
     * this key becomes ENUM_DEFAULT_VALUE instead of failing.
     */
    enum class ExternalAccountLinkDetailsKeyEnum {
        INTUIT_TAX_RETURN_JOINT,
        @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        /**
         * The when is exhaustive, so a new constant stops this from compiling until it gets a
         * branch and a matching visitor method.
         */
        fun <T> visit(visitor: ExternalAccountLinkDetailsKeyEnumVisitor<T>): T {
            return when (this) {
                INTUIT_TAX_RETURN_JOINT -> {
                    visitor.caseIntuitTaxReturnJoint(this)
                }
                ENUM_DEFAULT_VALUE -> {
                    visitor.caseEnumDefaultValue(this)
                }
            }
        }

        interface ExternalAccountLinkDetailsKeyEnumVisitor<T> {
            fun caseIntuitTaxReturnJoint(value: ExternalAccountLinkDetailsKeyEnum): T

            fun caseEnumDefaultValue(value: ExternalAccountLinkDetailsKeyEnum): T
        }

        /**
         * Sends both cases to one shared default, so a subclass overrides only the case it treats
         * differently.
         */
        abstract class DefaultExternalAccountLinkDetailsKeyEnumVisitor<T> : ExternalAccountLinkDetailsKeyEnumVisitor<T> {
            private val defaultSupplier: Supplier<T>

            constructor(defaultValue: T) {
                defaultSupplier = Supplier { defaultValue }
            }

            constructor(defaultSupplier: Supplier<T>) {
                this.defaultSupplier = defaultSupplier
            }

            /**
             * Each case call creates and throws a new instance of the given class through its
             * no-argument constructor. If creating it fails, the reflective error is rethrown
             * wrapped in a RuntimeException.
             */
            constructor(defaultError: Class<out RuntimeException>) {
                defaultSupplier = Supplier {
                    try {
                        throw defaultError.newInstance()
                    } catch (e: InstantiationException) {
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(e)
                    }
                }
            }

            override fun caseIntuitTaxReturnJoint(value: ExternalAccountLinkDetailsKeyEnum): T {
                return defaultSupplier.get()
            }

            override fun caseEnumDefaultValue(value: ExternalAccountLinkDetailsKeyEnum): T {
                return defaultSupplier.get()
            }
        }
    }

    class Builder {
        private var linkStatus: FakeLinkStatus? = null

        private var syncDuration: Int? = null

        /**
         * Starts as an empty list, so addExternalAccountKeys works on a fresh builder; only
         * passing null to externalAccountKeys makes it null.
         */
        private var externalAccountKeys: MutableList<FakeExternalAccountKey>? = mutableListOf()

        private var externalAccountLinkDetailsKey: ExternalAccountLinkDetailsKeyEnum? = null

        fun linkStatus(linkStatus: FakeLinkStatus?): Builder {
            this.linkStatus = linkStatus
            return this
        }

        fun syncDuration(syncDuration: Int?): Builder {
            this.syncDuration = syncDuration
            return this
        }

        /**
         * Copies the argument into a new mutable list, so later additions never change the
         * caller's list.
         */
        fun externalAccountKeys(externalAccountKeys: List<FakeExternalAccountKey>?): Builder {
            this.externalAccountKeys = externalAccountKeys?.toMutableList()
            return this
        }

        /**
         * Appends to the current list; if the list was set to null, the keys are dropped and build
         * then fails validation.
         */
        fun addExternalAccountKeys(vararg externalAccountKeys: FakeExternalAccountKey): Builder {
            this.externalAccountKeys?.addAll(externalAccountKeys.toList())
            return this
        }

        fun externalAccountLinkDetailsKey(externalAccountLinkDetailsKey: ExternalAccountLinkDetailsKeyEnum?): Builder {
            this.externalAccountLinkDetailsKey = externalAccountLinkDetailsKey
            return this
        }

        /**
         * Only linkStatus and externalAccountKeys are required; an empty key list passes.
         */
        private fun validate() {
            if (linkStatus == null) {
                throw IllegalArgumentException("FakeLinkParameters: Required property linkStatus is null")
            }
            if (externalAccountKeys == null) {
                throw IllegalArgumentException("FakeLinkParameters: Required property externalAccountKeys is null")
            }
        }

        /**
         * The non-null assertions hold because validate has just thrown if either required field
         * is null.
         */
        fun build(): FakeLinkParameters {
            validate()
            val linkStatus = this.linkStatus!!
            val syncDuration = this.syncDuration
            val externalAccountKeys = this.externalAccountKeys!!
            val externalAccountLinkDetailsKey = this.externalAccountLinkDetailsKey
            return FakeLinkParameters(linkStatus, syncDuration, externalAccountKeys, externalAccountLinkDetailsKey)
        }

        /**
         * Runs the same validation and construction as build.
         */
        fun buildForTesting(): FakeLinkParameters {
            validate()
            val linkStatus = this.linkStatus!!
            val syncDuration = this.syncDuration
            val externalAccountKeys = this.externalAccountKeys!!
            val externalAccountLinkDetailsKey = this.externalAccountLinkDetailsKey
            return FakeLinkParameters(linkStatus, syncDuration, externalAccountKeys, externalAccountLinkDetailsKey)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * Passing null sets every field to null, externalAccountKeys included, so the keys must be
         * set again before build succeeds.
         */
        @JvmStatic
        fun with(that: FakeLinkParameters?): Builder {
            return Builder().linkStatus(that?.linkStatus).syncDuration(that?.syncDuration)
                .externalAccountKeys(that?.externalAccountKeys)
                .externalAccountLinkDetailsKey(that?.externalAccountLinkDetailsKey)
        }
    }
}
