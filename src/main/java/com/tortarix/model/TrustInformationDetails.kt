/*
 * Describes a trust for JSON binding with Jackson, and provides a fluent Builder to create or edit
 * one. The data class holds three required values: title, state and type. It also holds five name
 * lists that deserialize a JSON null as an empty list, and an optional restatement date. Builder
 * collects nullable values, and build() checks that every required value, each list included, is
 * non-null before calling the constructor. copyToBuilder() and with(that) seed a Builder from an
 * existing instance so it can be changed and rebuilt, while TrustTypeEnum offers visitor-based
 * dispatch over the trust type.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier
import org.joda.time.LocalDate

/**
 * The information provided in creating Trust accounts.
 *
 */
@JsonClassDescription("")
data class TrustInformationDetails(
    @JsonProperty("trustTitle")
     val trustTitle: String,
    @JsonProperty("state")
     val state: StateAbbreviation,
    /**
     * The Trust type
     *
     */
    @JsonProperty("trustType")
     val trustType: TrustTypeEnum,
    @JsonProperty("revokers")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
     val revokers: List<String> = mutableListOf(),
    @JsonProperty("settlors")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
     val settlors: List<String> = mutableListOf(),
    @JsonProperty("trustees")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
     val trustees: List<String> = mutableListOf(),
    @JsonProperty("beneficiaries")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
     val beneficiaries: List<String> = mutableListOf(),
    @JsonProperty("successors")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
     val successors: List<String> = mutableListOf(),
    /**
     * The restatement date
     *
     */
    @JsonProperty("restatementDate")
     val restatementDate: LocalDate? = null
)
{
    /**
     * The Trust type
     *
     */
    enum class TrustTypeEnum {
        REVOCABLE,
        IRREVOCABLE,
        /**
         * With Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature enabled, an
         * unrecognized trustType string deserializes to ENUM_DEFAULT_VALUE instead of failing.
         */
        @JsonEnumDefaultValue
        ENUM_DEFAULT_VALUE;

        /**
         * Dispatches to the visitor method that matches this constant and returns its result. The
         * when is exhaustive, so a new constant will not compile until it has a branch here and a
         * method in TrustTypeEnumVisitor.
         */
        fun <T> visit(visitor: TrustTypeEnumVisitor<T>): T {
            return when (this) {
                REVOCABLE -> visitor.caseRevocable(this)

                IRREVOCABLE -> visitor.caseIrrevocable(this)

                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)

            }
        }

        interface TrustTypeEnumVisitor<T> {
            fun caseRevocable(value: TrustTypeEnum): T

            fun caseIrrevocable(value: TrustTypeEnum): T

            fun caseEnumDefaultValue(value: TrustTypeEnum): T
        }

        /**
         * Base visitor whose every case returns defaultSupplier.get(); subclasses override only
         * the cases they treat specially, and all others fall back to the default.
         */
        abstract class DefaultTrustTypeEnumVisitor<T> : TrustTypeEnumVisitor<T> {
            /**
             * Called on every default case, so a Supplier passed to the constructor is evaluated
             * lazily, once per such visit.
             */
            private val defaultSupplier: Supplier<T>

            /**
             * The same defaultValue object is returned from every default case.
             */
            constructor(defaultValue: T) {
                defaultSupplier = Supplier<T> { defaultValue }
            }

            constructor(defaultSupplier: Supplier<T>) {
                this.defaultSupplier = defaultSupplier
            }

            /**
             * Each default case creates defaultError by reflection through its no-argument
             * constructor and throws it. If the class cannot be instantiated or accessed, a
             * RuntimeException wrapping that failure is thrown instead.
             */
            constructor(defaultError: Class<out RuntimeException>) {
                this.defaultSupplier =
                    Supplier<T> {
                        try {
                            throw defaultError.newInstance()
                        } catch (e: InstantiationException) {
                            throw RuntimeException(e)
                        } catch (e: IllegalAccessException) {
                            throw RuntimeException(e)
                        }
                    }
            }

            override fun caseRevocable(value: TrustTypeEnum): T {
                return defaultSupplier.get()
            }

            override fun caseIrrevocable(value: TrustTypeEnum): T {
                return defaultSupplier.get()
            }

            override fun caseEnumDefaultValue(value: TrustTypeEnum): T {
                return defaultSupplier.get()
            }
        }
    }

    /**
     * Returns a Builder preloaded with every property of this instance; the list setters copy the
     * lists, so adding to the builder does not change this object.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var trustTitle: String? = null
        private var state: StateAbbreviation? = null
        private var trustType: TrustTypeEnum? = null
        /**
         * The lists start as empty mutable lists so the addX methods work without first setting a
         * list; with(null) or passing null to a list setter makes them null.
         */
        private var revokers: MutableList<String>? = mutableListOf()
        private var settlors: MutableList<String>? = mutableListOf()
        private var trustees: MutableList<String>? = mutableListOf()
        private var beneficiaries: MutableList<String>? = mutableListOf()
        private var successors: MutableList<String>? = mutableListOf()
        private var restatementDate: LocalDate? = null

        fun trustTitle(trustTitle: String?): Builder {
            this.trustTitle = trustTitle
            return this
        }

        fun state(state: StateAbbreviation?): Builder {
            this.state = state
            return this
        }

        /**
         * The Trust type
         *
         */
        fun trustType(trustType: TrustTypeEnum?): Builder {
            this.trustType = trustType
            return this
        }

        fun revokers(revokers: List<String>?): Builder {
            // Stores a mutable copy, so later addRevokers calls never alter the caller's list.
            // Passing null clears the field, after which addRevokers has no effect through the
            // safe call and build() throws until a list is set again.
            this.revokers = revokers?.toMutableList()
            return this
        }

        /**
         * Appends in argument order and keeps duplicates, so addRevokers("A").addRevokers("B",
         * "A") yields [A, B, A].
         */
        fun addRevokers(vararg revokers: String): Builder {
            this.revokers?.addAll(revokers.toList())
            return this
        }

        fun settlors(settlors: List<String>?): Builder {
            this.settlors = settlors?.toMutableList()
            return this
        }

        fun addSettlors(vararg settlors: String): Builder {
            this.settlors?.addAll(settlors.toList())
            return this
        }

        fun trustees(trustees: List<String>?): Builder {
            this.trustees = trustees?.toMutableList()
            return this
        }

        fun addTrustees(vararg trustees: String): Builder {
            this.trustees?.addAll(trustees.toList())
            return this
        }

        fun beneficiaries(beneficiaries: List<String>?): Builder {
            this.beneficiaries = beneficiaries?.toMutableList()
            return this
        }

        fun addBeneficiaries(vararg beneficiaries: String): Builder {
            this.beneficiaries?.addAll(beneficiaries.toList())
            return this
        }

        fun successors(successors: List<String>?): Builder {
            this.successors = successors?.toMutableList()
            return this
        }

        fun addSuccessors(vararg successors: String): Builder {
            this.successors?.addAll(successors.toList())
            return this
        }

        /**
         * The restatement date
         *
         */
        fun restatementDate(restatementDate: LocalDate?): Builder {
            this.restatementDate = restatementDate
            return this
        }

        /**
         * Checks the required properties in declaration order and throws IllegalArgumentException
         * naming the first one that is null; restatementDate is not checked because it may stay
         * null.
         */
        private fun validate() {
            if (this.trustTitle == null) {
                throw IllegalArgumentException(
                    "TrustInformationDetails: Required property trustTitle is null"
                )
            }
            if (this.state == null) {
                throw IllegalArgumentException(
                    "TrustInformationDetails: Required property state is null"
                )
            }
            if (this.trustType == null) {
                throw IllegalArgumentException(
                    "TrustInformationDetails: Required property trustType is null"
                )
            }
            if (this.revokers == null) {
                throw IllegalArgumentException(
                    "TrustInformationDetails: Required property revokers is null"
                )
            }
            if (this.settlors == null) {
                throw IllegalArgumentException(
                    "TrustInformationDetails: Required property settlors is null"
                )
            }
            if (this.trustees == null) {
                throw IllegalArgumentException(
                    "TrustInformationDetails: Required property trustees is null"
                )
            }
            if (this.beneficiaries == null) {
                throw IllegalArgumentException(
                    "TrustInformationDetails: Required property beneficiaries is null"
                )
            }
            if (this.successors == null) {
                throw IllegalArgumentException(
                    "TrustInformationDetails: Required property successors is null"
                )
            }
        }

        /**
         * validate() runs first, so none of the !! assertions below can fail. For example,
         * with(null).trustTitle("T").state(s).trustType(REVOCABLE).build() throws for revokers,
         * because with(null) left every list null.
         */
        fun build(): TrustInformationDetails {
            validate()
            return TrustInformationDetails(
                trustTitle = this.trustTitle!!,
                state = this.state!!,
                trustType = this.trustType!!,
                revokers = this.revokers!!,
                settlors = this.settlors!!,
                trustees = this.trustees!!,
                beneficiaries = this.beneficiaries!!,
                successors = this.successors!!,
                restatementDate = this.restatementDate
            )
        }

        /**
         * Performs the same validation and construction as build().
         */
        fun buildForTesting(): TrustInformationDetails {
            validate()
            return TrustInformationDetails(
                trustTitle = this.trustTitle!!,
                state = this.state!!,
                trustType = this.trustType!!,
                revokers = this.revokers!!,
                settlors = this.settlors!!,
                trustees = this.trustees!!,
                beneficiaries = this.beneficiaries!!,
                successors = this.successors!!,
                restatementDate = this.restatementDate
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * Copies each property of that into a new Builder. A null that sets every property, lists
         * included, to null, so all required values must be set again before build().
         */
        @JvmStatic
        fun with(that: TrustInformationDetails?): Builder {
            return with().trustTitle(that?.trustTitle).state(that?.state).trustType(that?.trustType)
                .revokers(that?.revokers).settlors(that?.settlors).trustees(that?.trustees)
                .beneficiaries(that?.beneficiaries).successors(that?.successors)
                .restatementDate(that?.restatementDate)
        }
    }
}
