package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

@Suppress("unused")
enum class PersonRole {
	BENEFICIARY,
	TRUSTED_CONTACT,

	/**
	 * Unrecognized role strings map here only when Jackson's
	 * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is on; otherwise reading fails.
	 */
	@JsonEnumDefaultValue
	ENUM_DEFAULT_VALUE;


	/**
	 * Use this method to `switch` on instances of [PersonRole].
	 * The dispatch of the visitor is done without the use of "instanceof" or similar operations.
	 */
	fun <T> visit(visitor: PersonRoleVisitor<T>): T {
		// This is exhaustive without else, so adding a role requires a matching visitor method.
		return when(this) {
			BENEFICIARY -> visitor.caseBeneficiary(this)
			TRUSTED_CONTACT -> visitor.caseTrustedContact(this)
			ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
		}
	}

	/**
	 * Describes the visitor object for use with [visit].
	 */
	interface PersonRoleVisitor<T> {
		fun caseBeneficiary(value: PersonRole): T
		fun caseTrustedContact(value: PersonRole): T
		fun caseEnumDefaultValue(value: PersonRole): T
	}

	/**
	 * A default implementation of [PersonRoleVisitor] that handles missing or new cases.
	 */
	abstract class DefaultPersonRoleVisitor<T> : PersonRoleVisitor<T> {
		private val defaultSupplier: Supplier<T>

		/**
		 * Uses the given [defaultValue] for missing or new cases.
		 */
		constructor(defaultValue: T) {
			// The same value is returned for every unhandled case.
			defaultSupplier = Supplier { defaultValue }
		}

		/**
		 * Uses the [defaultSupplier] for missing or new cases.
		 */
		constructor(defaultSupplier: Supplier<T>) {
			this.defaultSupplier = defaultSupplier
		}

		/**
		 * Instantiates the class [defaultError] for missing or new cases.
		 */
		constructor(defaultError: Class<out RuntimeException>) {
			// The exception class needs an accessible no-argument constructor; otherwise the
			// reflective failure is wrapped in RuntimeException.
			this.defaultSupplier = Supplier {
				try {
					throw defaultError.newInstance()
				}
				catch (e: InstantiationException) {
					throw RuntimeException(e)
				}
				catch (e: IllegalAccessException) {
					throw RuntimeException(e)
				}
			}
		}

		override fun caseBeneficiary(value: PersonRole) = defaultSupplier.get()
		override fun caseTrustedContact(value: PersonRole) = defaultSupplier.get()
		override fun caseEnumDefaultValue(value: PersonRole) = defaultSupplier.get()
	}

}
