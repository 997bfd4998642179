/*
 * Defines a fixed set of merchandise themes plus a fallback constant that Jackson picks when
 * incoming text matches no name, provided its default-value feature is enabled. Callers branch on
 * a theme through visit, which sends each constant to exactly one visitor method and returns that
 * method's result. DefaultMerchandiseThemeVisitor answers every case from one shared supplier, so
 * a subclass overrides only the cases it treats differently.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Jackson matches constants by name, so renaming one changes which incoming text maps to it;
 * reordering them changes ordinal values.
 */
enum class MerchandiseTheme {
  SUNRISE_QUARTZ_PEBBLE_STORM_WHITE,
  SUNRISE_SPACE_BOULDER_STORM_WHITE,
  SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
  SUNRISE_PLUM_LILAC_BLURPLE_WHITE,
  SUNRISE_EGGPLANT_LAVENDER_BLURPLE_WHITE,
  SUNRISE_MOSS_ROSEMARY_SPRUCE_WHITE,
  SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE,
  SUNRISE_TRAIL_POMELO_TURMERIC_WHITE,
  SUNRISE_BARK_LEMON_TURMERIC_WHITE,
  SUNRISE_SEVILLE_CLEMENTINE_TERRACOTTA_WHITE,
  SUNRISE_TANGELO_MANDARIN_TERRACOTTA_WHITE,
  SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
  SUNSET_PEBBLE_FOREST_WHITE_FOREST,
  SUNSET_PEBBLE_SPACE_WHITE_SPACE,

  /** Uninhabited value that ensures forward compatibility in enums. */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * Dispatches to the MerchandiseThemeVisitor's case method based on this enum's value.
   *
   * @param visitor The MerchandiseThemeVisitor to dispatch to.
   * @return The result of the case method called on the given visitor.
   * @param <T> The type returned by the underlying visitor.
   */
  fun <T> visit(visitor: MerchandiseThemeVisitor<T>): T {
    // This when has no else branch, so adding a constant without a matching branch fails to
    // compile. For example, SUNSET_PEBBLE_FOREST_WHITE_FOREST.visit(v) calls
    // v.caseSunsetPebbleForestWhiteForest with that constant and returns its result.
    return when(this) {
      SUNRISE_QUARTZ_PEBBLE_STORM_WHITE -> visitor.caseSunriseQuartzPebbleStormWhite(this)
      SUNRISE_SPACE_BOULDER_STORM_WHITE -> visitor.caseSunriseSpaceBoulderStormWhite(this)
      SUNRISE_SPACE_WHITE_BLURPLE_WHITE -> visitor.caseSunriseSpaceWhiteBlurpleWhite(this)
      SUNRISE_PLUM_LILAC_BLURPLE_WHITE -> visitor.caseSunrisePlumLilacBlurpleWhite(this)
      SUNRISE_EGGPLANT_LAVENDER_BLURPLE_WHITE -> visitor.caseSunriseEggplantLavenderBlurpleWhite(this)
      SUNRISE_MOSS_ROSEMARY_SPRUCE_WHITE -> visitor.caseSunriseMossRosemarySpruceWhite(this)
      SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE -> visitor.caseSunriseForestEucalyptusSpruceWhite(this)
      SUNRISE_TRAIL_POMELO_TURMERIC_WHITE -> visitor.caseSunriseTrailPomeloTurmericWhite(this)
      SUNRISE_BARK_LEMON_TURMERIC_WHITE -> visitor.caseSunriseBarkLemonTurmericWhite(this)
      SUNRISE_SEVILLE_CLEMENTINE_TERRACOTTA_WHITE -> visitor.caseSunriseSevilleClementineTerracottaWhite(this)
      SUNRISE_TANGELO_MANDARIN_TERRACOTTA_WHITE -> visitor.caseSunriseTangeloMandarinTerracottaWhite(this)
      SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT -> visitor.caseSunsetPebbleEggplantWhiteEggplant(this)
      SUNSET_PEBBLE_FOREST_WHITE_FOREST -> visitor.caseSunsetPebbleForestWhiteForest(this)
      SUNSET_PEBBLE_SPACE_WHITE_SPACE -> visitor.caseSunsetPebbleSpaceWhiteSpace(this)
      // Unrecognised input gets its own case, so every visitor must decide explicitly how to
      // handle it.
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  /** Visitor for [MerchandiseTheme]. */
  interface MerchandiseThemeVisitor<T> {

    /**
     * Each case receives the constant itself, so one implementation shared across cases can still
     * tell which theme it got.
     */
    fun caseSunriseQuartzPebbleStormWhite(value: MerchandiseTheme): T

    fun caseSunriseSpaceBoulderStormWhite(value: MerchandiseTheme): T

    fun caseSunriseSpaceWhiteBlurpleWhite(value: MerchandiseTheme): T

    fun caseSunrisePlumLilacBlurpleWhite(value: MerchandiseTheme): T

    fun caseSunriseEggplantLavenderBlurpleWhite(value: MerchandiseTheme): T

    fun caseSunriseMossRosemarySpruceWhite(value: MerchandiseTheme): T

    fun caseSunriseForestEucalyptusSpruceWhite(value: MerchandiseTheme): T

    fun caseSunriseTrailPomeloTurmericWhite(value: MerchandiseTheme): T

    fun caseSunriseBarkLemonTurmericWhite(value: MerchandiseTheme): T

    fun caseSunriseSevilleClementineTerracottaWhite(value: MerchandiseTheme): T

    fun caseSunriseTangeloMandarinTerracottaWhite(value: MerchandiseTheme): T

    fun caseSunsetPebbleEggplantWhiteEggplant(value: MerchandiseTheme): T

    fun caseSunsetPebbleForestWhiteForest(value: MerchandiseTheme): T

    fun caseSunsetPebbleSpaceWhiteSpace(value: MerchandiseTheme): T

    /**
     * Reached only for ENUM_DEFAULT_VALUE.
     */
    fun caseEnumDefaultValue(value: MerchandiseTheme): T
  }

  /** Implementation of MerchandiseThemeVisitor that returns a default value for all cases. */
  abstract class DefaultMerchandiseThemeVisitor<T> : MerchandiseThemeVisitor<T> {
    /**
     * This is the single source of every case's result. It is assigned once by whichever
     * constructor runs.
     */
    private val defaultSupplier: Supplier<T>

    /** Constructs a visitor that returns the given default value for all cases. */
    constructor(defaultValue: T) {
      // The value is captured once, so every case returns that same reference.
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * Constructs a visitor that returns the result of calling defaultSupplier.get() for all cases.
     */
    constructor(defaultSupplier: Supplier<T>) {
      // The supplier is invoked on every case call, so it can produce a fresh value each time. Any
      // exception it throws propagates out of visit.
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Constructs a visitor that throws defaultError.newInstance() for all cases.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      // Nothing is thrown when the visitor is constructed. The exception is created and thrown
      // only when a case method runs.
      defaultSupplier = Supplier {
        try {
          // The class needs an accessible no-argument constructor. The new instance is thrown to
          // the caller of visit.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          // If the class cannot be instantiated, for example because it is abstract, the caller
          // gets a RuntimeException wrapping that failure instead of the requested exception.
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          // An inaccessible constructor is reported the same way, wrapped in a RuntimeException.
          throw RuntimeException(e)
        }
      }
    }

    /**
     * Every override below returns defaultSupplier.get(), so a subclass that overrides only this
     * method gets the default for all other themes.
     */
    override fun caseSunriseQuartzPebbleStormWhite(value: MerchandiseTheme): T {
      return defaultSupplier.get()
    }

    override fun caseSunriseSpaceBoulderStormWhite(value: MerchandiseTheme): T {
      return defaultSupplier.get()
    }

    override fun caseSunriseSpaceWhiteBlurpleWhite(value: MerchandiseTheme): T {
      return defaultSupplier.get()
    }

    override fun caseSunrisePlumLilacBlurpleWhite(value: MerchandiseTheme): T {
      return defaultSupplier.get()
    }

    override fun caseSunriseEggplantLavenderBlurpleWhite(value: MerchandiseTheme): T {
      return defaultSupplier.get()
    }

    override fun caseSunriseMossRosemarySpruceWhite(value: MerchandiseTheme): T {
      return defaultSupplier.get()
    }

    override fun caseSunriseForestEucalyptusSpruceWhite(value: MerchandiseTheme): T {
      return defaultSupplier.get()
    }

    override fun caseSunriseTrailPomeloTurmericWhite(value: MerchandiseTheme): T {
      return defaultSupplier.get()
    }

    override fun caseSunriseBarkLemonTurmericWhite(value: MerchandiseTheme): T {
      return defaultSupplier.get()
    }

    override fun caseSunriseSevilleClementineTerracottaWhite(value: MerchandiseTheme): T {
      return defaultSupplier.get()
    }

    override fun caseSunriseTangeloMandarinTerracottaWhite(value: MerchandiseTheme): T {
      return defaultSupplier.get()
    }

    override fun caseSunsetPebbleEggplantWhiteEggplant(value: MerchandiseTheme): T {
      return defaultSupplier.get()
    }

    override fun caseSunsetPebbleForestWhiteForest(value: MerchandiseTheme): T {
      return defaultSupplier.get()
    }

    override fun caseSunsetPebbleSpaceWhiteSpace(value: MerchandiseTheme): T {
      return defaultSupplier.get()
    }

    /**
     * Override this to treat unrecognised input differently from the known themes. Otherwise it
     * shares their default.
     */
    override fun caseEnumDefaultValue(value: MerchandiseTheme): T {
      return defaultSupplier.get()
    }
  }
}
