/*
 * Lists the recommendation algorithm values known to the model and dispatches each constant to its
 * own visitor method, so callers need no when of their own. The abstract default visitor answers
 * all four cases with one supplied value or error. Subclasses override only the cases they treat
 * differently.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class OnlineRecommendationAlgorithm(
) {
    CONTACT_REC_20160606,
    TEST_CONTACT_REC,
    TEST_CONTACT_REC_2,
    /**
     * When Jackson's read-unknown-enum-values-using-default-value feature is enabled, an
     * unrecognised input string deserializes to this constant.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
    ;

    /**
     * The when covers all four constants, so adding a constant stops this from compiling until it
     * gets a case and a visitor method.
     */
    fun <T> visit(visitor: OnlineRecommendationAlgorithmVisitor<T>): T = when (this) {
        CONTACT_REC_20160606 -> visitor.caseContactRec20160606(this)
        TEST_CONTACT_REC -> visitor.caseTestContactRec(this)
        TEST_CONTACT_REC_2 -> visitor.caseTestContactRec2(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface OnlineRecommendationAlgorithmVisitor<T> {
        fun caseContactRec20160606(value: OnlineRecommendationAlgorithm): T

        fun caseTestContactRec(value: OnlineRecommendationAlgorithm): T

        fun caseTestContactRec2(value: OnlineRecommendationAlgorithm): T

        fun caseEnumDefaultValue(value: OnlineRecommendationAlgorithm): T
    }

    abstract class DefaultOnlineRecommendationAlgorithmVisitor<T>(private val defaultSupplier: Supplier<T>) :
        OnlineRecommendationAlgorithmVisitor<T> {
        /**
         * Wraps one fixed value, so every case that is not overridden returns that same object.
         */
        constructor(defaultValue: T) : this(Supplier<T> { defaultValue })

        // Every call throws a fresh instance of the given exception class
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        override fun caseContactRec20160606(value: OnlineRecommendationAlgorithm): T = defaultSupplier.get()

        override fun caseTestContactRec(value: OnlineRecommendationAlgorithm): T = defaultSupplier.get()

        override fun caseTestContactRec2(value: OnlineRecommendationAlgorithm): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: OnlineRecommendationAlgorithm): T = defaultSupplier.get()
    }
}
