/*
 * Lists the icon kinds PERSON and INSTITUTION, plus ENUM_DEFAULT_VALUE, which Jackson picks for
 * unknown names when its READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled. Callers
 * branch by passing a MiscIconVisitor to visit. DefaultMiscIconVisitor answers every case from one
 * shared Supplier, so a subclass overrides only the cases it cares about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

@SuppressWarnings("RedundantAbstractModifier")
enum class MiscIcon {
  PERSON,
  INSTITUTION,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  public final inline
    /**
     * The when is exhaustive, so a new constant needs a branch here and a new interface method.
     */
    fun <T> visit(visitor: MiscIconVisitor<T>): T = when (this) {
      PERSON -> visitor.casePerson(this)
      INSTITUTION -> visitor.caseInstitution(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

  public interface MiscIconVisitor<T> {
    public fun casePerson(value: MiscIcon): T

    public fun caseInstitution(value: MiscIcon): T

    public fun caseEnumDefaultValue(value: MiscIcon): T
  }

  @SuppressWarnings("RedundantModifier")
  public abstract class DefaultMiscIconVisitor<T> : MiscIconVisitor<T> {
    private val defaultSupplier: Supplier<T>

    public constructor(defaultValue: T): this(Supplier { defaultValue })

    /**
     * Each call creates a fresh exception through the class's no-arg constructor and throws it,
     * and reflection failures are wrapped in RuntimeException.
     */
    public constructor(defaultError: Class<out RuntimeException>): this(Supplier {
        try {
            throw defaultError.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }
    })

    @java.lang.SuppressWarnings("RedundantModifier", "SpellCheckingInspection")
    public constructor(defaultSupplier: Supplier<T>) {
        this.defaultSupplier = defaultSupplier
    }

    override fun casePerson(value: MiscIcon): T = defaultSupplier.get()

    override fun caseInstitution(value: MiscIcon): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: MiscIcon): T = defaultSupplier.get()
  }
}
