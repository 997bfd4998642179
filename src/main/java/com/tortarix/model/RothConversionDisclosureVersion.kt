/*
 * Lists the Roth conversion disclosure versions plus a fallback constant, and offers a visitor
 * over them. visit() sends each constant to its matching case method.
 * DefaultRothConversionDisclosureVersionVisitor answers every case from one supplier, so a
 * subclass overrides only the cases it needs and inherits the fallback for the rest.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class RothConversionDisclosureVersion {
	V20191016,
	V20191104,
	V20191108,
	V20191114,
	V20191205,
	V20191210,
	/**
	 * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled, unrecognized
	 * JSON strings map to this constant instead of failing.
	 */
	@JsonEnumDefaultValue
	ENUM_DEFAULT_VALUE;

	/**
	 * Has one method per constant; adding a constant needs a new method here, an override in the
	 * default visitor and a branch in visit(), whose when expression must stay exhaustive to
	 * compile.
	 */
	interface RothConversionDisclosureVersionVisitor<T> {
		fun caseV20191016(@Suppress("UNUSED_PARAMETER") value: RothConversionDisclosureVersion): T
		fun caseV20191104(@Suppress("UNUSED_PARAMETER") value: RothConversionDisclosureVersion): T
		fun caseV20191108(@Suppress("UNUSED_PARAMETER") value: RothConversionDisclosureVersion): T
		fun caseV20191114(@Suppress("UNUSED_PARAMETER") value: RothConversionDisclosureVersion): T
		fun caseV20191205(@Suppress("UNUSED_PARAMETER") value: RothConversionDisclosureVersion): T
		fun caseV20191210(@Suppress("UNUSED_PARAMETER") value: RothConversionDisclosureVersion): T
		fun caseEnumDefaultValue(@Suppress("UNUSED_PARAMETER") value: RothConversionDisclosureVersion): T
	}

	abstract class DefaultRothConversionDisclosureVersionVisitor<T> : RothConversionDisclosureVersionVisitor<T> {
    	/**
    	 * Every unoverridden case returns this same value.
    	 */
    	constructor(defaultValue: T) {
        	this.defaultSupplier = Supplier {defaultValue}
    	}
    	/**
    	 * Each unoverridden case creates a new instance of defaultError through its no-arg
    	 * constructor and throws it; if that instantiation fails, the failure is thrown wrapped in
    	 * a RuntimeException.
    	 */
    	constructor(defaultError: Class<out RuntimeException>) {
        	this.defaultSupplier = Supplier {
            	try {
                	throw defaultError.newInstance()
            	}
            	catch (e: java.lang.InstantiationException) {
                	throw RuntimeException(e)
            	}
            	catch (e: IllegalAccessException) {
                	throw RuntimeException(e)
            	}
        	}
    	}
    	/**
    	 * The supplier is called again on each unoverridden case, so it may return fresh values or
    	 * throw.
    	 */
    	constructor(defaultSupplier: Supplier<T>) {
        	this.defaultSupplier = defaultSupplier
    	}
		override fun caseV20191016(@Suppress("UNUSED_PARAMETER") value: RothConversionDisclosureVersion) = defaultSupplier.get()
		override fun caseV20191104(@Suppress("UNUSED_PARAMETER") value: RothConversionDisclosureVersion) = defaultSupplier.get()
		override fun caseV20191108(@Suppress("UNUSED_PARAMETER") value: RothConversionDisclosureVersion) = defaultSupplier.get()
		override fun caseV20191114(@Suppress("UNUSED_PARAMETER") value: RothConversionDisclosureVersion) = defaultSupplier.get()
		override fun caseV20191205(@Suppress("UNUSED_PARAMETER") value: RothConversionDisclosureVersion) = defaultSupplier.get()
		override fun caseV20191210(@Suppress("UNUSED_PARAMETER") value: RothConversionDisclosureVersion) = defaultSupplier.get()
		override fun caseEnumDefaultValue(@Suppress("UNUSED_PARAMETER") value: RothConversionDisclosureVersion) = defaultSupplier.get()
		/**
		 * Set by whichever constructor ran; all seven case methods delegate to it unless
		 * overridden.
		 */
		private val defaultSupplier: Supplier<T>
	}
	/**
	 * Example: V20191205.visit(v) calls v.caseV20191205(V20191205) and returns that method's
	 * result unchanged.
	 */
	fun <T> visit(visitor: RothConversionDisclosureVersionVisitor<T>): T {
    	return when (this) {
        	V20191016 -> visitor.caseV20191016(this)
        	V20191104 -> visitor.caseV20191104(this)
        	V20191108 -> visitor.caseV20191108(this)
        	V20191114 -> visitor.caseV20191114(this)
        	V20191205 -> visitor.caseV20191205(this)
        	V20191210 -> visitor.caseV20191210(this)
        	ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    	}
	}
}
