/*
 * Lists offline recommendation algorithm identifiers and lets callers branch on them through a
 * visitor rather than a raw when. visit maps each constant to exactly one case method.
 * DefaultOfflineRecommendationAlgorithmVisitor answers every case from one supplier, so subclasses
 * override only the cases they handle. The extra ENUM_DEFAULT_VALUE constant gives Jackson a
 * target for unrecognized strings.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class OfflineRecommendationAlgorithm {
    CONTACT_REC_20160606,
    ML_LR_REC_20160803,
    TEST_CONTACT_REC,
    TEST_CONTACT_REC_2,
    /**
     * Jackson assigns this constant to unknown input values only when its
     * read-unknown-enum-values-using-default-value feature is enabled.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    interface OfflineRecommendationAlgorithmVisitor<T> {

        fun caseContactRec20160606(value: OfflineRecommendationAlgorithm): T

        fun caseMlLrRec20160803(value: OfflineRecommendationAlgorithm): T

        fun caseTestContactRec(value: OfflineRecommendationAlgorithm): T

        fun caseTestContactRec2(value: OfflineRecommendationAlgorithm): T

        fun caseEnumDefaultValue(value: OfflineRecommendationAlgorithm): T
    }

    /**
     * Each case method calls the supplier afresh on every visit, so a supplier with side effects
     * runs once per call.
     */
    abstract class DefaultOfflineRecommendationAlgorithmVisitor<T> constructor(
            private val defaultSupplier: Supplier<T>
    ) : OfflineRecommendationAlgorithmVisitor<T> {

        /**
         * Wraps a fixed value, so every case that is not overridden returns that same value.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })

        // Each fallback call throws a fresh instance of the given exception type
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        override fun caseContactRec20160606(value: OfflineRecommendationAlgorithm): T {
            return this.defaultSupplier.get()
        }

        override fun caseMlLrRec20160803(value: OfflineRecommendationAlgorithm): T {
            return this.defaultSupplier.get()
        }

        override fun caseTestContactRec(value: OfflineRecommendationAlgorithm): T {
            return this.defaultSupplier.get()
        }

        override fun caseTestContactRec2(value: OfflineRecommendationAlgorithm): T {
            return this.defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: OfflineRecommendationAlgorithm): T {
            return this.defaultSupplier.get()
        }
    }

    fun <T> visit(visitor: OfflineRecommendationAlgorithmVisitor<T> ): T {
        // The when has no else, so the compiler requires a branch for each constant, and adding a
        // constant without a matching visitor method fails to compile.
        return when (this) {
            OfflineRecommendationAlgorithm.CONTACT_REC_20160606 -> visitor.caseContactRec20160606(this)
            OfflineRecommendationAlgorithm.ML_LR_REC_20160803 -> visitor.caseMlLrRec20160803(this)
            OfflineRecommendationAlgorithm.TEST_CONTACT_REC -> visitor.caseTestContactRec(this)
            OfflineRecommendationAlgorithm.TEST_CONTACT_REC_2 -> visitor.caseTestContactRec2(this)
            OfflineRecommendationAlgorithm.ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }
}
