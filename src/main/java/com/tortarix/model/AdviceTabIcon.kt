/*
 * Lists the icons the advice tab can show, as a JSON-mapped enum with a visitor for choosing
 * behaviour per icon. visit dispatches the current constant to its own case method. The default
 * visitor base lets a subclass override only some cases, while the remaining ones,
 * ENUM_DEFAULT_VALUE included, return the shared default.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AdviceTabIcon {
    UP_AND_TO_THE_RIGHT_CHART,
    DOCUMENT_WITH_CHECK_MARK,

    // Jackson falls back to this value for unknown names
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    interface AdviceTabIconVisitor<T> {
        fun caseUpAndToTheRightChart(value: AdviceTabIcon): T
        fun caseDocumentWithCheckMark(value: AdviceTabIcon): T
        fun caseEnumDefaultValue(value: AdviceTabIcon): T
    }

    abstract class DefaultAdviceTabIconVisitor<T> : AdviceTabIconVisitor<T> {
        /**
         * Shared by all three case methods; a Supplier lets the default be computed per call
         * rather than fixed.
         */
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every case throws a fresh instance of the given exception type
        constructor(defaultError: Class<out RuntimeException>) {
            // Each unhandled case throws a new exception object; InstantiationException and
            // IllegalAccessException from reflection become RuntimeException.
            this.defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseUpAndToTheRightChart(value: AdviceTabIcon): T = defaultSupplier.get()

        override fun caseDocumentWithCheckMark(value: AdviceTabIcon): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: AdviceTabIcon): T = defaultSupplier.get()
    }

    /**
     * Exhaustive when over the three constants, so an added icon forces a new visitor method
     * before this compiles.
     */
    fun <T> visit(visitor: AdviceTabIconVisitor<T>): T = when (this) {
        UP_AND_TO_THE_RIGHT_CHART -> visitor.caseUpAndToTheRightChart(this)
        DOCUMENT_WITH_CHECK_MARK -> visitor.caseDocumentWithCheckMark(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
}
