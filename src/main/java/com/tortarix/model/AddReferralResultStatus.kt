/*
 * Lists the outcomes of adding a referral, and visit dispatches each constant to its own visitor
 * method. The default visitor answers every case from one supplier, so subclasses override only
 * the cases they handle.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class AddReferralResultStatus {
	ALREADY_REFERRED,
	ALREADY_IN_SYSTEM,
	SUCCESS,
	/**
	 * Jackson reads unrecognised strings as this constant when it is configured to fall back to
	 * the enum default.
	 */
	@JsonEnumDefaultValue
	ENUM_DEFAULT_VALUE;

	/**
	 * Because this is a when expression over the enum, a new constant fails to compile here until
	 * it is given a branch.
	 */
	public fun <T> visit(visitor: AddReferralResultStatusVisitor<T>): T = when (this) {
		ALREADY_REFERRED -> visitor.caseAlreadyReferred(this)
		ALREADY_IN_SYSTEM -> visitor.caseAlreadyInSystem(this)
		SUCCESS -> visitor.caseSuccess(this)
		ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
	}

	public interface AddReferralResultStatusVisitor<T> {
		public fun caseAlreadyReferred(`value`: AddReferralResultStatus): T

		public fun caseAlreadyInSystem(`value`: AddReferralResultStatus): T

		public fun caseSuccess(`value`: AddReferralResultStatus): T

		public fun caseEnumDefaultValue(`value`: AddReferralResultStatus): T
	}

	public abstract class DefaultAddReferralResultStatusVisitor<T> : AddReferralResultStatusVisitor<T> {
		private val defaultSupplier: Supplier<T>

		public constructor(defaultValue: T) {
			this.defaultSupplier = Supplier { defaultValue }
		}

		public constructor(defaultSupplier: Supplier<T>) {
			this.defaultSupplier = defaultSupplier
		}
		public constructor(defaultError: Class<out RuntimeException>) {
			// Each call creates and throws a fresh defaultError through its no-argument
			// constructor, and reflection failures are rethrown wrapped in RuntimeException.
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

		override fun caseAlreadyReferred(`value`: AddReferralResultStatus): T = defaultSupplier.get()

		override fun caseAlreadyInSystem(`value`: AddReferralResultStatus): T = defaultSupplier.get()

		override fun caseSuccess(`value`: AddReferralResultStatus): T = defaultSupplier.get()

		override fun caseEnumDefaultValue(`value`: AddReferralResultStatus): T = defaultSupplier.get()
	}
}
