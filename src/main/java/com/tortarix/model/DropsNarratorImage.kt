/*
 * Lists the narrator images a drops hub can name, and offers a visitor for handling each constant.
 * visit routes a constant to the matching method of a DropsNarratorImageVisitor.
 * DefaultDropsNarratorImageVisitor answers every case from one fallback, so a subclass overrides
 * only the cases it handles differently.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class DropsNarratorImage {
  CAT_LISTENTING_TO_MUSIC,
  CAT_WATCHING_TELEVISION,
  CAT_ON_VIDEO_CALL,
  CAT_IN_FRONT_OF_REFRIGERATOR,
  CAT_READING_BOOK,
  /**
   * When Jackson is configured to read unknown enum values using the default value, any
   * unrecognised string deserializes to this constant instead of failing.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when covers all six constants with no else branch, so adding a constant needs a new branch
   * here and a new visitor method.
   */
  fun <T : Any?> visit(visitor: DropsNarratorImageVisitor<T>): T = when(this) {
    CAT_LISTENTING_TO_MUSIC -> visitor.caseCatListentingToMusic(this)
    CAT_WATCHING_TELEVISION -> visitor.caseCatWatchingTelevision(this)
    CAT_ON_VIDEO_CALL -> visitor.caseCatOnVideoCall(this)
    CAT_IN_FRONT_OF_REFRIGERATOR -> visitor.caseCatInFrontOfRefrigerator(this)
    CAT_READING_BOOK -> visitor.caseCatReadingBook(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface DropsNarratorImageVisitor<T> {
    fun caseCatListentingToMusic(value: DropsNarratorImage): T
    fun caseCatWatchingTelevision(value: DropsNarratorImage): T
    fun caseCatOnVideoCall(value: DropsNarratorImage): T
    fun caseCatInFrontOfRefrigerator(value: DropsNarratorImage): T
    fun caseCatReadingBook(value: DropsNarratorImage): T
    fun caseEnumDefaultValue(value: DropsNarratorImage): T
  }

  abstract class DefaultDropsNarratorImageVisitor<T> : DropsNarratorImageVisitor<T> {
    /**
     * Invoked once per visited case, so a supplier can yield a fresh value, or throw, on every
     * call.
     */
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each call creates a new exception through the class's no-argument constructor and throws it;
     * InstantiationException and IllegalAccessException from reflection are wrapped in a
     * RuntimeException instead.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          @Suppress("UnsafeCast") val error = defaultError.newInstance() as RuntimeException
          throw error
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    /**
     * Every case falls back to the supplier; a subclass overrides individual cases to give them
     * their own result.
     */
    override fun caseCatListentingToMusic(value: DropsNarratorImage): T = defaultSupplier.get()

    override fun caseCatWatchingTelevision(value: DropsNarratorImage): T = defaultSupplier.get()

    override fun caseCatOnVideoCall(value: DropsNarratorImage): T = defaultSupplier.get()

    override fun caseCatInFrontOfRefrigerator(value: DropsNarratorImage): T = defaultSupplier.get()

    override fun caseCatReadingBook(value: DropsNarratorImage): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: DropsNarratorImage): T = defaultSupplier.get()
  }
}
