/*
 * Lists the states a tier can be in and lets callers branch on them through a visitor. Adding a
 * constant forces every TlhTierStateVisitor implementation to handle the new case.
 * DefaultTlhTierStateVisitor lets a subclass override only the cases it cares about, and one
 * shared Supplier answers every other case.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import java.util.function.Supplier

enum class TlhTierState {
	OFF,
	PENDING,
	ELIGIBLE,
	/**
	 * Jackson maps unrecognised input strings to this constant when the mapper is set to read
	 * unknown enum values as the default.
	 */
	@JsonEnumDefaultValue
	ENUM_DEFAULT_VALUE;

	fun <T> visit(visitor: TlhTierStateVisitor<T>): T = when (this) {
		OFF -> visitor.caseOff(this)
		PENDING -> visitor.casePending(this)
		ELIGIBLE -> visitor.caseEligible(this)
		ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
	}

	interface TlhTierStateVisitor<T> {
		fun caseOff(value: TlhTierState): T
		fun casePending(value: TlhTierState): T
		fun caseEligible(value: TlhTierState): T
		fun caseEnumDefaultValue(value: TlhTierState): T
	}

	abstract class DefaultTlhTierStateVisitor<T>(private val defaultSupplier: Supplier<T>) : TlhTierStateVisitor<T> {
		constructor(defaultValue: T) : this(Supplier { defaultValue })

		// Every unhandled case throws a fresh instance of the given exception type
		constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
			try {
				throw defaultError.newInstance()
			} catch (e: InstantiationException) {
				throw RuntimeException(e)
			} catch (e: IllegalAccessException) {
				throw RuntimeException(e)
			}
		})

		override fun caseOff(value: TlhTierState): T = defaultSupplier.get()
		override fun casePending(value: TlhTierState): T = defaultSupplier.get()
		override fun caseEligible(value: TlhTierState): T = defaultSupplier.get()
		override fun caseEnumDefaultValue(value: TlhTierState): T = defaultSupplier.get()
	}
}
