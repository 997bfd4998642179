package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

@Suppress("unused")
enum class PersonRequirementState {
	SATISFIED,
	NOT_SATISFIED,

	/**
	 * With Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE enabled, unrecognized strings
	 * are read as this constant.
	 */
	@JsonEnumDefaultValue
	ENUM_DEFAULT_VALUE;


	/**
	 * Use this method to `switch` on instances of [PersonRequirementState].
	 * The dispatch of the visitor is done without the use of "instanceof" or similar operations.
	 */
	fun <T> visit(visitor: PersonRequirementStateVisitor<T>): T {
		// There is no else branch, so adding a constant breaks compilation here until it gets its
		// own visitor case.
		return when(this) {
			SATISFIED -> visitor.caseSatisfied(this)
			NOT_SATISFIED -> visitor.caseNotSatisfied(this)
			ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
		}
	}

	/**
	 * Describes the visitor object for use with [visit].
	 */
	interface PersonRequirementStateVisitor<T> {
		fun caseSatisfied(value: PersonRequirementState): T
		fun caseNotSatisfied(value: PersonRequirementState): T
		fun caseEnumDefaultValue(value: PersonRequirementState): T
	}

	/**
	 * A default implementation of [PersonRequirementStateVisitor] that handles missing or new cases.
	 */
	abstract class DefaultPersonRequirementStateVisitor<T> : PersonRequirementStateVisitor<T> {
		private val defaultSupplier: Supplier<T>

		/**
		 * Uses the given [defaultValue] for missing or new cases.
		 */
		constructor(defaultValue: T) {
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
			// Each call creates a fresh exception through its no-argument constructor and throws
			// it; reflective failures are rethrown wrapped in RuntimeException.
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

		/**
		 * Every case falls back to the supplier, so subclasses override only the cases they
		 * handle.
		 */
		override fun caseSatisfied(value: PersonRequirementState) = defaultSupplier.get()
		override fun caseNotSatisfied(value: PersonRequirementState) = defaultSupplier.get()
		override fun caseEnumDefaultValue(value: PersonRequirementState) = defaultSupplier.get()
	}

}
