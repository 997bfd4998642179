/*
 * Lists the application types that Jackson reads and writes. visit() calls the visitor method that
 * matches the constant, and DefaultApplicationTypeVisitor answers every case from one Supplier, so
 * a subclass overrides only the cases it handles.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import java.util.function.Supplier

enum class ApplicationType {
	MOBILE,
	/**
	 * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is on, an unrecognised
	 * string deserialises to this constant.
	 */
	@JsonEnumDefaultValue ENUM_DEFAULT_VALUE;


	fun <T> visit(visitor: ApplicationTypeVisitor<T>) : T {
		return when (this) {
			MOBILE -> visitor.caseMobile(this)
			ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
		}
	}

	interface ApplicationTypeVisitor<T> {
		fun caseMobile(value: ApplicationType) : T

		fun caseEnumDefaultValue(value: ApplicationType) : T

	}

	abstract class DefaultApplicationTypeVisitor<T> : ApplicationTypeVisitor<T> {
		private val defaultSupplier : Supplier<T>

		/**
		 * The same value object is returned for every case that is not overridden.
		 */
		constructor(defaultValue: T) : this(Supplier {defaultValue})

		// Every unhandled case throws a fresh instance of the given exception type
		constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
				try {
					throw defaultError.newInstance()
				} catch (e: InstantiationException) {
					throw RuntimeException(e)
				} catch (e: IllegalAccessException) {
					throw RuntimeException(e)
				}
			}
		)

		constructor(defaultSupplier: Supplier<T>) {
			this.defaultSupplier = defaultSupplier
		}

		override fun caseMobile(value: ApplicationType) : T {
			return defaultSupplier.get()
		}

		override fun caseEnumDefaultValue(value: ApplicationType) : T {
			return defaultSupplier.get()
		}

	}

}
