package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class WithdrawalScreenType {
    STANDARD_QUESTION,
    IRA_QUESTION,
    COLLEGE_WITHDRAWAL_TYPE,
    COLLEGE_RECIPIENT,
    UNSUPPORTED_WITHDRAWAL,
    ACH,
    CHECK,
    INSTITUTION_MAILING_ADDRESS,
    /**
     * Jackson deserializes unrecognized names to this constant only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled on the mapper.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: WithdrawalScreenTypeVisitor<T>): T {
        // The when has no else branch, so adding a constant fails to compile until it gets a
        // branch here and a method in the visitor.
        return when (this) {
            STANDARD_QUESTION -> visitor.caseStandardQuestion(this)
            IRA_QUESTION -> visitor.caseIraQuestion(this)
            COLLEGE_WITHDRAWAL_TYPE -> visitor.caseCollegeWithdrawalType(this)
            COLLEGE_RECIPIENT -> visitor.caseCollegeRecipient(this)
            UNSUPPORTED_WITHDRAWAL -> visitor.caseUnsupportedWithdrawal(this)
            ACH -> visitor.caseAch(this)
            CHECK -> visitor.caseCheck(this)
            INSTITUTION_MAILING_ADDRESS -> visitor.caseInstitutionMailingAddress(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    /**
     * VisitorInterface describing the actions to invoke per enum value.
     *
     * @param T the return type of the implemented visitor methods.
     */
    interface WithdrawalScreenTypeVisitor<T> {
        fun caseStandardQuestion(value: WithdrawalScreenType): T
        fun caseIraQuestion(value: WithdrawalScreenType): T
        fun caseCollegeWithdrawalType(value: WithdrawalScreenType): T
        fun caseCollegeRecipient(value: WithdrawalScreenType): T
        fun caseUnsupportedWithdrawal(value: WithdrawalScreenType): T
        fun caseAch(value: WithdrawalScreenType): T
        fun caseCheck(value: WithdrawalScreenType): T
        fun caseInstitutionMailingAddress(value: WithdrawalScreenType): T
        fun caseEnumDefaultValue(value: WithdrawalScreenType): T
    }

    /**
     * DefaultVisitor calls the `default` supplier for any case that
     * has not been explicitly overridden.
     *
     * @param T the return type of the implemented visitor methods.
     * @param defaultSupplier supplies the value for any case not overridden by subclasses.
     */
    abstract class DefaultWithdrawalScreenTypeVisitor<T>(private val defaultSupplier: Supplier<T>) : WithdrawalScreenTypeVisitor<T> {

        /**
         * Create a new DefaultVisitor with the given default value.
         *
         * @param defaultValue value to return for any case not overridden by subclasses.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })

        /**
         * Create a new DefaultVisitor that throws the given exception type.
         *
         * @param defaultError `Exception` to throw for any case not overridden by subclasses.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(
            Supplier {
                try {
                    // The exception is built and thrown each time an unoverridden case is visited,
                    // not when the visitor is made, so every visit gets a fresh instance. The
                    // class needs an accessible no-argument constructor.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    // Reflection failures, such as an abstract class or no usable no-argument
                    // constructor, are rethrown unchecked because Supplier.get cannot declare
                    // checked exceptions.
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            })

        override fun caseStandardQuestion(value: WithdrawalScreenType): T = defaultSupplier.get()
        override fun caseIraQuestion(value: WithdrawalScreenType): T  = defaultSupplier.get()
        override fun caseCollegeWithdrawalType(value: WithdrawalScreenType): T = defaultSupplier.get()
        override fun caseCollegeRecipient(value: WithdrawalScreenType): T = defaultSupplier.get()
        override fun caseUnsupportedWithdrawal(value: WithdrawalScreenType): T = defaultSupplier.get()
        override fun caseAch(value: WithdrawalScreenType): T = defaultSupplier.get()
        override fun caseCheck(value: WithdrawalScreenType): T = defaultSupplier.get()
        override fun caseInstitutionMailingAddress(value: WithdrawalScreenType): T = defaultSupplier.get()
        /**
         * The fallback constant also goes to the supplier unless a subclass overrides this case.
         */
        override fun caseEnumDefaultValue(value: WithdrawalScreenType): T = defaultSupplier.get()
    }
}
