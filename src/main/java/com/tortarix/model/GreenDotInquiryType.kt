/*
 * Enumerates inquiry types and lets callers branch on them through a visitor instead of a when
 * expression. visit() sends each constant to its own visitor method.
 * DefaultGreenDotInquiryTypeVisitor answers every case from one supplier, so subclasses override
 * only the cases they handle.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

@Suppress("InterfaceWithOnlyOneDirectInheritor")
enum class GreenDotInquiryType {
	TRANSACTION_DISPUTE,
	CARD_REPLACEMENT,
	CARD_USAGE,
	CARD_STOLEN,
	CARD_BROKEN,
	CARD_LOST,
	CARD_NOT_RECEIVED,
	/**
	 * Jackson picks this constant for unrecognized strings only when
	 * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
	 */
	@JsonEnumDefaultValue
	ENUM_DEFAULT_VALUE;

	/**
	 * Because this when expression must be exhaustive, a new constant without a matching branch
	 * fails to compile.
	 */
	fun <T> visit(visitor: GreenDotInquiryTypeVisitor<T>) = when (this) {
						TRANSACTION_DISPUTE -> visitor.caseTransactionDispute(this)
						CARD_REPLACEMENT -> visitor.caseCardReplacement(this)
						CARD_USAGE -> visitor.caseCardUsage(this)
						CARD_STOLEN -> visitor.caseCardStolen(this)
						CARD_BROKEN -> visitor.caseCardBroken(this)
						CARD_LOST -> visitor.caseCardLost(this)
						CARD_NOT_RECEIVED -> visitor.caseCardNotReceived(this)
						ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
			}

	interface GreenDotInquiryTypeVisitor<T> {
		fun caseTransactionDispute(value: GreenDotInquiryType): T
		fun caseCardReplacement(value: GreenDotInquiryType): T
		fun caseCardUsage(value: GreenDotInquiryType): T
		fun caseCardStolen(value: GreenDotInquiryType): T
		fun caseCardBroken(value: GreenDotInquiryType): T
		fun caseCardLost(value: GreenDotInquiryType): T
		fun caseCardNotReceived(value: GreenDotInquiryType): T
		fun caseEnumDefaultValue(value: GreenDotInquiryType): T
	}

	abstract class DefaultGreenDotInquiryTypeVisitor<T> : GreenDotInquiryTypeVisitor<T> {
		private val defaultSupplier: Supplier<T>

		/**
		 * For example, a subclass built with 0 that overrides only caseCardLost returns 0 for the
		 * other seven constants.
		 */
		constructor(defaultValue: T) {
			this.defaultSupplier = Supplier { defaultValue }
		}

		constructor(defaultSupplier: Supplier<T>) {
			this.defaultSupplier = defaultSupplier
		}

		/**
		 * Each unhandled case creates a new instance of the exception class through its
		 * no-argument constructor and throws it. Reflective failures are rethrown wrapped in
		 * RuntimeException.
		 */
		constructor(defaultError: Class<out RuntimeException>) {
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

		override fun caseTransactionDispute(value: GreenDotInquiryType) = defaultSupplier.get()
		override fun caseCardReplacement(value: GreenDotInquiryType) = defaultSupplier.get()
		override fun caseCardUsage(value: GreenDotInquiryType) = defaultSupplier.get()
		override fun caseCardStolen(value: GreenDotInquiryType) = defaultSupplier.get()
		override fun caseCardBroken(value: GreenDotInquiryType) = defaultSupplier.get()
		override fun caseCardLost(value: GreenDotInquiryType) = defaultSupplier.get()
		override fun caseCardNotReceived(value: GreenDotInquiryType) = defaultSupplier.get()
		override fun caseEnumDefaultValue(value: GreenDotInquiryType) = defaultSupplier.get()
	}

}
