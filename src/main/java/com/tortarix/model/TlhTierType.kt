/*
 * Lists the tier types that TlhTier carries and dispatches on them through a visitor. visit maps
 * each constant to exactly one case method, and the exhaustive when stops a new constant from
 * compiling until it is mapped. DefaultTlhTierTypeVisitor answers every case from a single
 * Supplier, so subclasses override just the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import java.util.function.Supplier

enum class TlhTierType {
	OFF,
	ASSET_LEVEL,
	STOCK_LEVEL,
	RISK_PARITY,
	WF100,
	WF500,
	WF1000,
	/**
	 * Unknown input strings land here when the Jackson mapper reads unknown enum values as the
	 * default, so input with an unlisted type still deserialises instead of failing.
	 */
	@JsonEnumDefaultValue
	ENUM_DEFAULT_VALUE;

	fun <T> visit(visitor: TlhTierTypeVisitor<T>): T = when (this) {
		OFF -> visitor.caseOff(this)
		ASSET_LEVEL -> visitor.caseAssetLevel(this)
		STOCK_LEVEL -> visitor.caseStockLevel(this)
		RISK_PARITY -> visitor.caseRiskParity(this)
		WF100 -> visitor.caseWf100(this)
		WF500 -> visitor.caseWf500(this)
		WF1000 -> visitor.caseWf1000(this)
		ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
	}

	interface TlhTierTypeVisitor<T> {
		fun caseOff(value: TlhTierType): T
		fun caseAssetLevel(value: TlhTierType): T
		fun caseStockLevel(value: TlhTierType): T
		fun caseRiskParity(value: TlhTierType): T
		fun caseWf100(value: TlhTierType): T
		fun caseWf500(value: TlhTierType): T
		fun caseWf1000(value: TlhTierType): T
		fun caseEnumDefaultValue(value: TlhTierType): T
	}

	abstract class DefaultTlhTierTypeVisitor<T>(private val defaultSupplier: Supplier<T>) : TlhTierTypeVisitor<T> {
		/**
		 * The value is captured once, so every unhandled case returns that same instance.
		 */
		constructor(defaultValue: T) : this(Supplier { defaultValue })

		// Every unhandled case throws a fresh instance of the given exception type
		constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
			try {
				// When the no-argument constructor succeeds, the new exception is thrown, not
				// returned. Reflection failures are rethrown wrapped in RuntimeException.
				throw defaultError.newInstance()
			} catch (e: InstantiationException) {
				throw RuntimeException(e)
			} catch (e: IllegalAccessException) {
				throw RuntimeException(e)
			}
		})

		override fun caseOff(value: TlhTierType): T = defaultSupplier.get()
		override fun caseAssetLevel(value: TlhTierType): T = defaultSupplier.get()
		override fun caseStockLevel(value: TlhTierType): T = defaultSupplier.get()
		override fun caseRiskParity(value: TlhTierType): T = defaultSupplier.get()
		override fun caseWf100(value: TlhTierType): T = defaultSupplier.get()
		override fun caseWf500(value: TlhTierType): T = defaultSupplier.get()
		override fun caseWf1000(value: TlhTierType): T = defaultSupplier.get()
		override fun caseEnumDefaultValue(value: TlhTierType): T = defaultSupplier.get()
	}
}
