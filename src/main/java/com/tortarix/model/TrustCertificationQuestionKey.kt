/*
 * Lists the trust-certification question keys, plus a fallback constant for JSON values it does
 * not recognize. visit sends each constant to the visitor method that matches it.
 * DefaultTrustCertificationQuestionKeyVisitor answers every case from one Supplier, so a subclass
 * overrides only the cases it needs and the rest get the default.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TrustCertificationQuestionKey {
    POWER_TO_THIRD_PARTIES,

    ACCOUNT_ON_MARGIN,

    SHORT_SALES,

    CALL_OPTIONS,

    COVERED_CALL,

    PUT_OPTIONS,

    UNCOVERED_CALL_PUT_OPTIONS,

    TRANSFER_TO_THIRD_PARTY,

    /**
     * Marked as Jackson's default for unknown enum values. This applies only if the ObjectMapper
     * enables the matching deserialization feature.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: TrustCertificationQuestionKeyVisitor<T>): T {
        // The when expression must cover all nine constants, so a new constant without a branch
        // will not compile. For example, SHORT_SALES calls caseShortSales(SHORT_SALES).
        return when (this) {
            POWER_TO_THIRD_PARTIES -> visitor.casePowerToThirdParties(POWER_TO_THIRD_PARTIES)
            ACCOUNT_ON_MARGIN -> visitor.caseAccountOnMargin(ACCOUNT_ON_MARGIN)
            SHORT_SALES -> visitor.caseShortSales(SHORT_SALES)
            CALL_OPTIONS -> visitor.caseCallOptions(CALL_OPTIONS)
            COVERED_CALL -> visitor.caseCoveredCall(COVERED_CALL)
            PUT_OPTIONS -> visitor.casePutOptions(PUT_OPTIONS)
            UNCOVERED_CALL_PUT_OPTIONS -> visitor.caseUncoveredCallPutOptions(UNCOVERED_CALL_PUT_OPTIONS)
            TRANSFER_TO_THIRD_PARTY -> visitor.caseTransferToThirdParty(TRANSFER_TO_THIRD_PARTY)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(ENUM_DEFAULT_VALUE)
        }
    }

    /**
     * Implementations must handle all nine cases, including ENUM_DEFAULT_VALUE, so every visit
     * call returns a result.
     */
    interface TrustCertificationQuestionKeyVisitor<T> {
        fun casePowerToThirdParties(value: TrustCertificationQuestionKey): T

        fun caseAccountOnMargin(value: TrustCertificationQuestionKey): T

        fun caseShortSales(value: TrustCertificationQuestionKey): T

        fun caseCallOptions(value: TrustCertificationQuestionKey): T

        fun caseCoveredCall(value: TrustCertificationQuestionKey): T

        fun casePutOptions(value: TrustCertificationQuestionKey): T

        fun caseUncoveredCallPutOptions(value: TrustCertificationQuestionKey): T

        fun caseTransferToThirdParty(value: TrustCertificationQuestionKey): T

        fun caseEnumDefaultValue(value: TrustCertificationQuestionKey): T
    }

    abstract class DefaultTrustCertificationQuestionKeyVisitor<T> : TrustCertificationQuestionKeyVisitor<T> {
        /**
         * get() is called on each unhandled case, so a supplier may produce a new value each time.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * Wraps a fixed value, so every unhandled case returns that same object.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier {
                defaultValue
            }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        constructor(defaultError: Class<out RuntimeException>) {
            // Every unhandled case throws a fresh instance of the given exception type
            this.defaultSupplier = Supplier {
                try {
                    // newInstance needs an accessible no-argument constructor. If it is missing or
                    // inaccessible, the InstantiationException or IllegalAccessException is
                    // wrapped in a RuntimeException.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * Each case method only asks defaultSupplier. A subclass that overrides caseShortSales
         * still gets the default for the other eight constants.
         */
        override fun casePowerToThirdParties(value: TrustCertificationQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseAccountOnMargin(value: TrustCertificationQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseShortSales(value: TrustCertificationQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseCallOptions(value: TrustCertificationQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseCoveredCall(value: TrustCertificationQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun casePutOptions(value: TrustCertificationQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseUncoveredCallPutOptions(value: TrustCertificationQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseTransferToThirdParty(value: TrustCertificationQuestionKey): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: TrustCertificationQuestionKey): T {
            return defaultSupplier.get()
        }
    }
}
