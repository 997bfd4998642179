/*
 * Models the merchandise configuration variants as one sealed hierarchy that Jackson reads from
 * JSON by a "type" name and that code can also assemble through fluent builders. The JSON type
 * name picks the subclass, and DefaultEmptyAbstractMerchandiseConfig is used when no registered
 * name applies. Every variant carries the two dismissal flags and passes them up to the base
 * constructor. Callers branch on the concrete variant by handing a visitor to visit, which routes
 * to the overload for the runtime class. Each variant's Builder collects nullable fields, and
 * build runs validate first, so a missing required field surfaces as an IllegalArgumentException
 * naming the class and property.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

/**
 * Jackson picks a subclass only when the JSON "type" value equals one of these registered names
 * exactly; any other value has no mapping of its own and resolves through defaultImpl below.
 */
@JsonClassDescription("")
@JsonSubTypes(JsonSubTypes.Type(value = AbstractMerchandiseConfig.MerchandisePosterConfig::class, name = "MerchandisePosterConfig"), JsonSubTypes.Type(
         value = AbstractMerchandiseConfig.MerchandiseBannerConfig::class, name = "MerchandiseBannerConfig"),
        JsonSubTypes.Type(value = 
         AbstractMerchandiseConfig.MerchandiseStickerConfig::class, name = "MerchandiseStickerConfig"),
        JsonSubTypes.Type(value = 
         AbstractMerchandiseConfig.MerchandiseStickerStoryConfig::class, name="MerchandiseStickerStoryConfig"),
        JsonSubTypes.Type(value = 
         AbstractMerchandiseConfig.MerchandiseTakeoverConfig::class, name="MerchandiseTakeoverConfig"),
         JsonSubTypes.Type(value =  AbstractMerchandiseConfig.DefaultEmptyAbstractMerchandiseConfig::class, name = "default-empty"))
/**
 * With include = PROPERTY the name is read from a "type" field inside the same JSON object.
 * Through defaultImpl, an object lacking that field, or naming an unregistered type, is read as
 * DefaultEmptyAbstractMerchandiseConfig. Setting visible = true also exposes the type value to the
 * chosen subclass's deserializer.
 */
@JsonTypeInfo(defaultImpl = AbstractMerchandiseConfig.DefaultEmptyAbstractMerchandiseConfig::class, use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY,
        visible = true, property = "type")
/**
 * The constructor parameters are open, so every subclass redeclares them with override. The base
 * values and the subclass properties hold the same booleans, since each subclass forwards its own
 * arguments unchanged.
 */
sealed class AbstractMerchandiseConfig (@JsonProperty("isDismissable") open val isDismissable: Boolean, @JsonProperty("dismissWhenSelected") open val dismissWhenSelected: Boolean)  {

    /**
     * Dispatches on the runtime class through a chain of instance checks and returns whatever the
     * matching visitor method returns. DefaultEmpty is tested first, so any subclass of that open
     * class also lands in visitDefault. For example, a MerchandiseBannerConfig fails the first two
     * checks and reaches the third, which calls visitor.visit with the banner overload.
     */
    fun <T> visit(visitor: AbstractMerchandiseConfigVisitor<T>) : T {
         if (this is AbstractMerchandiseConfig.DefaultEmptyAbstractMerchandiseConfig) {
             return visitor.visitDefault(this)
         }
         else if (this is MerchandisePosterConfig) {
            return visitor.visit(this)
         }
         else if (this is MerchandiseBannerConfig) {
            return visitor.visit(this)
         }
         else if (this is AbstractMerchandiseConfig.MerchandiseStickerConfig) {
            return visitor.visit(this)
         }
         else if (this is AbstractMerchandiseConfig.MerchandiseStickerStoryConfig) {
            return visitor.visit(this)
         }
         else if (this is AbstractMerchandiseConfig.MerchandiseTakeoverConfig) {
            return visitor.visit(this)
         }
         else {
                return visitor.visitDefault(this)
         }
         
    }

    /**
     * Declares one visit overload per concrete data class plus visitDefault, which takes the base
     * type. The overload is chosen at compile time inside visit above, where smart casts give each
     * branch the narrowed type.
     */
    interface AbstractMerchandiseConfigVisitor<T> {

    fun visitDefault(instance: AbstractMerchandiseConfig) : T

    fun visit(subclassInstance: MerchandisePosterConfig): T

    fun visit(subclassInstance: MerchandiseBannerConfig): T

    fun visit(subclassInstance: MerchandiseStickerConfig): T

    fun visit(subclassInstance: MerchandiseStickerStoryConfig): T

    fun visit(subclassInstance: MerchandiseTakeoverConfig): T
}
    
    /**
     * Base for visitors that care about only some variants. Every method here returns
     * defaultSupplier.get(), so a subclass overrides just the cases it handles and the rest fall
     * through to the supplier. The supplier runs on each call, not once at construction.
     */
    abstract class DefaultAbstractMerchandiseConfigVisitor<T>(private val defaultSupplier: Supplier<T>) : AbstractMerchandiseConfigVisitor<T> {

        /**
         * The same defaultValue instance is captured once by the lambda and returned for every
         * unhandled variant.
         */
        constructor(defaultValue: T) : this(Supplier<T> {defaultValue})

        /**
         * Makes every unhandled variant throw. Each call creates a fresh instance of defaultError
         * reflectively and throws it, so the class needs a no-argument constructor that the
         * reflective call can reach.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {try {
                    throw defaultError.newInstance()
                }
                catch (e: InstantiationException) {
                    // Reflection failures are checked exceptions, so they are wrapped here. The
                    // caller then sees a RuntimeException whose cause is the reflection error, not
                    // an instance of the requested type.
                    throw RuntimeException(e)
                }
                catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }})

        override fun visit(subclassInstance: MerchandisePosterConfig): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: MerchandiseBannerConfig): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: MerchandiseStickerConfig): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: AbstractMerchandiseConfig.MerchandiseStickerStoryConfig): T {
            return defaultSupplier.get()
        }

        override fun visit(subclassInstance: AbstractMerchandiseConfig.MerchandiseTakeoverConfig): T {
            return defaultSupplier.get()
        }

        /**
         * Reached from visit both for DefaultEmptyAbstractMerchandiseConfig and for its final else
         * branch.
         */
        override fun visitDefault(instance: AbstractMerchandiseConfig): T {
            return defaultSupplier.get()
        }
    }
    
/**
 * Self-typed builder base: T is the concrete builder, so the shared setters can return it for
 * chaining, and V is the config type that build produces. The flags are nullable so that validate
 * in each subclass can tell an unset value apart from false.
 */
abstract class Builder<T: Builder<T, V>, V: AbstractMerchandiseConfig> {

    /**
     * Null means not yet set. A builder that never receives a value here fails validate on this
     * property before any other.
     */
    protected var isDismissable: Boolean? = null
    protected var dismissWhenSelected: Boolean? = null

    
    
    /**
     * The cast to T is unchecked and holds only when the subclass passes itself as T, as every
     * builder declared here does.
     */
    open fun isDismissable(isDismissable: Boolean?): T {
        this.isDismissable = isDismissable
        return this as T
    }

    
    
    open fun dismissWhenSelected(dismissWhenSelected: Boolean?): T {
        this.dismissWhenSelected = dismissWhenSelected
        return this as T
    }

    

    /**
     * Every implementation here runs validate before constructing, so it throws
     * IllegalArgumentException rather than returning an object with a missing required field.
     */
    abstract fun build(): V

    /**
     * In each builder shown, this performs the same checks and construction as build.
     */
    abstract fun buildForTesting(): V
    
}

    /**
     * Fallback variant that Jackson uses when no registered type name applies. It carries only the
     * two flags and is routed to visitDefault.
     */
    open class DefaultEmptyAbstractMerchandiseConfig: AbstractMerchandiseConfig {

        /**
         * Redeclared as final, so subclasses of this open class cannot override the flags. The
         * constructor both assigns them and passes them to the base.
         */
        final override val isDismissable: Boolean

        final override val dismissWhenSelected: Boolean
        /**
         * Both flags are non-null Booleans here, so unlike the builder this constructor has no
         * unset state to check.
         */
        constructor(@JsonProperty("isDismissable") isDismissable: Boolean, @JsonProperty("dismissWhenSelected") dismissWhenSelected: Boolean) :super(isDismissable, dismissWhenSelected)  {
            this.isDismissable = isDismissable
            this.dismissWhenSelected = dismissWhenSelected

        }

        

        /**
         * Seeds a new Builder with this object's two flags, so calling build on the result yields
         * a configuration with the same flags. The chained calls use the inherited setters, which
         * return this Builder through T.
         */
        fun copyToBuilder(): DefaultEmptyAbstractMerchandiseConfig.Builder {
        return Builder()
                      .isDismissable(isDismissable = this.isDismissable)
                      .dismissWhenSelected(dismissWhenSelected = this.dismissWhenSelected)
            }
            

        /**
         * V is the base type, but build and buildForTesting narrow their return type to
         * DefaultEmptyAbstractMerchandiseConfig through covariant overrides.
         */
        class Builder : AbstractMerchandiseConfig.Builder<DefaultEmptyAbstractMerchandiseConfig.Builder, AbstractMerchandiseConfig>() {

            /**
             * Checks run in order, so when both flags are missing the message names isDismissable.
             */
            private fun validate() {
                require(isDismissable != null) {
                    "AbstractMerchandiseConfig: Required property isDismissable is null"
                }
                require(dismissWhenSelected != null) {
                    "AbstractMerchandiseConfig: Required property dismissWhenSelected is null"
                }
                
            }

            override fun build(): AbstractMerchandiseConfig.DefaultEmptyAbstractMerchandiseConfig {
                validate()
                // The !! operators cannot fail here, because validate has already rejected null
                // for both flags.
                return DefaultEmptyAbstractMerchandiseConfig(isDismissable!!, dismissWhenSelected!!)
            }

            override fun buildForTesting(): AbstractMerchandiseConfig.DefaultEmptyAbstractMerchandiseConfig {
                validate()
                return DefaultEmptyAbstractMerchandiseConfig(isDismissable!!, dismissWhenSelected!!)
            }
        
        }
        }

    /**
     * Banner variant: a required theme, a list of copy items and an optional image. Nulls.AS_EMPTY
     * turns a JSON null for copyItems into an empty list, and a construction in code that omits
     * copyItems gets an empty ArrayList.
     */
    @JsonClassDescription("")
    
    data class MerchandiseBannerConfig(@JsonProperty("isDismissable") override val isDismissable: Boolean, @JsonProperty("dismissWhenSelected") override val dismissWhenSelected: Boolean, @JsonProperty("theme") val theme: MerchandiseTheme, @JsonProperty("copyItems") @JsonSetter(nulls = Nulls.AS_EMPTY) val copyItems: List<MerchandiseCopyItem> = ArrayList(), @JsonProperty("image") val image: MerchandiseBannerConfigImage? = null) : AbstractMerchandiseConfig (isDismissable= isDismissable, dismissWhenSelected= dismissWhenSelected) {
        

        /**
         * Delegates to with(this), so the builder starts from every field of this instance, and
         * its copyItems is a new mutable copy of this list.
         */
        fun copyToBuilder(): Builder {
        return MerchandiseBannerConfig.with(this)
            }

        /**
         * Fields start as null except copyItems, which starts as an empty list. A builder given
         * only the flags and a theme therefore builds with no copy items.
         */
        class Builder : AbstractMerchandiseConfig.Builder<MerchandiseBannerConfig.Builder, MerchandiseBannerConfig>() {
            
            private var theme: MerchandiseTheme? = null
            
            /**
             * Nullable because copyItems(null) can clear it. Once it is null, addCopyItems does
             * nothing because of the safe call, and validate rejects the builder.
             */
            private var copyItems: MutableList<MerchandiseCopyItem>? = mutableListOf()
            private var image: MerchandiseBannerConfigImage? = null

            
            /**
             * Overridden only to narrow the return type to this Builder. The value is stored in
             * the field declared by the base builder.
             */
            override fun isDismissable(isDismissable: Boolean?): Builder {
                this.isDismissable = isDismissable
                return this
            }

            
            override fun dismissWhenSelected(dismissWhenSelected: Boolean?): Builder {
                this.dismissWhenSelected = dismissWhenSelected
                return this
            }

            
            fun theme(theme: MerchandiseTheme?): Builder {
                this.theme = theme
                return this
            }

            
            /**
             * Takes a mutable copy of the given list, so later changes to the caller's list do not
             * reach this builder. Passing null stores null rather than an empty list.
             */
            fun copyItems(copyItems: List<MerchandiseCopyItem>?): Builder {
                this.copyItems = copyItems?.toMutableList()
                return this
            }

            
            /**
             * Appends to the current list. After copyItems(listOf(a)) and then addCopyItems(b, c),
             * the list holds a, b, c. After copyItems(null), this call has no effect.
             */
            fun addCopyItems(vararg copyItems: MerchandiseCopyItem): Builder {
                this.copyItems?.addAll(copyItems)
                return this
            }

            
            fun image(image: MerchandiseBannerConfigImage?): Builder {
                this.image = image
                return this
            }

            

            /**
             * image is not checked because it is optional and may be null in the built object.
             */
            private fun validate() {
                require(isDismissable != null) {
                    "MerchandiseBannerConfig: Required property isDismissable is null"
                }
                require(dismissWhenSelected != null) {
                    "MerchandiseBannerConfig: Required property dismissWhenSelected is null"
                }
                require(theme != null) {
                    "MerchandiseBannerConfig: Required property theme is null"
                }
                require(copyItems != null) {
                    "MerchandiseBannerConfig: Required property copyItems is null"
                }
                
            }

            override fun build(): MerchandiseBannerConfig {
                validate()
                // The builder's own list instance is passed as copyItems, not a fresh copy.
                return MerchandiseBannerConfig(isDismissable!!, dismissWhenSelected!!, theme!!, copyItems!!, image)
            }

            override fun buildForTesting(): MerchandiseBannerConfig {
                validate()
                return MerchandiseBannerConfig(isDismissable!!, dismissWhenSelected!!, theme!!, copyItems!!, image)
            }
        
        }
        
    
            companion object {
            

            @JvmStatic
            fun with(): Builder = Builder()
        

            /**
             * Accepts null, in which case every setter receives null, including copyItems. build
             * then fails, first on isDismissable, until both flags, theme and copyItems are set
             * again.
             */
            @JvmStatic
            fun with(that: MerchandiseBannerConfig?): Builder {
                // The order of these setters does not matter, since each one writes only its own
                // field.
                val builder = Builder()
                        .theme(that?.theme)
                    .copyItems(that?.copyItems)
                    .image(that?.image)
                    .isDismissable(that?.isDismissable)
                    .dismissWhenSelected(that?.dismissWhenSelected)

                return builder
            }
        }
         }
    /**
     * Poster variant with the same fields as the banner, but image is declared before copyItems.
     * Positional constructor calls therefore take image fourth, and build follows that order.
     */
    @JsonClassDescription("")
    
    data class MerchandisePosterConfig(@JsonProperty("isDismissable") override val isDismissable: Boolean, @JsonProperty("dismissWhenSelected") override val dismissWhenSelected: Boolean, @JsonProperty("theme") val theme: MerchandiseTheme, @JsonProperty("image") val image: MerchandisePosterConfigImage? = null, @JsonProperty("copyItems") @JsonSetter(nulls = Nulls.AS_EMPTY) val copyItems: List<MerchandiseCopyItem> = ArrayList()) : AbstractMerchandiseConfig (isDismissable= isDismissable, dismissWhenSelected= dismissWhenSelected) {
        

        fun copyToBuilder(): Builder {
        return MerchandisePosterConfig.with(this)
            }

        /**
         * Mirrors the banner builder. Only the image type and the order of constructor arguments
         * differ.
         */
        class Builder : AbstractMerchandiseConfig.Builder<MerchandisePosterConfig.Builder, MerchandisePosterConfig>() {
            
            private var theme: MerchandiseTheme? = null
            private var image: MerchandisePosterConfigImage? = null
            
            private var copyItems: MutableList<MerchandiseCopyItem>? = mutableListOf()

            
            override fun isDismissable(isDismissable: Boolean?): Builder {
                this.isDismissable = isDismissable
                return this
            }

            
            override fun dismissWhenSelected(dismissWhenSelected: Boolean?): Builder {
                this.dismissWhenSelected = dismissWhenSelected
                return this
            }

            
            fun theme(theme: MerchandiseTheme?): Builder {
                this.theme = theme
                return this
            }

            
            fun image(image: MerchandisePosterConfigImage?): Builder {
                this.image = image
                return this
            }

            
            /**
             * A non-null list is copied into a new mutable list, and null is stored as is, which
             * later fails validate.
             */
            fun copyItems(copyItems: List<MerchandiseCopyItem>?): Builder {
                this.copyItems = copyItems?.toMutableList()
                return this
            }

            
            fun addCopyItems(vararg copyItems: MerchandiseCopyItem): Builder {
                this.copyItems?.addAll(copyItems)
                return this
            }

            

            private fun validate() {
                require(isDismissable != null) {
                    "MerchandisePosterConfig: Required property isDismissable is null"
                }
                require(dismissWhenSelected != null) {
                    "MerchandisePosterConfig: Required property dismissWhenSelected is null"
                }
                require(theme != null) {
                    "MerchandisePosterConfig: Required property theme is null"
                }
                // An empty list passes this check; only null fails it.
                require(copyItems != null) {
                    "MerchandisePosterConfig: Required property copyItems is null"
                }
                
            }

            override fun build(): MerchandisePosterConfig {
                validate()
                // Arguments follow the poster constructor order, with the nullable image before
                // copyItems.
                return MerchandisePosterConfig(isDismissable!!, dismissWhenSelected!!, theme!!, image, copyItems!!)
            }

            override fun buildForTesting(): MerchandisePosterConfig {
                validate()
                return MerchandisePosterConfig(isDismissable!!, dismissWhenSelected!!, theme!!, image, copyItems!!)
            }
        
        }
        
    
            companion object {
            

            @JvmStatic
            fun with(): Builder = Builder()
        

            /**
             * Preloads every field from that. When that is null, the builder fails validation
             * until the required fields, including a new copyItems list, are set again.
             */
            @JvmStatic
            fun with(that: MerchandisePosterConfig?): Builder {
                val builder = Builder()
                        .theme(that?.theme)
                    .image(that?.image)
                    .copyItems(that?.copyItems)
                    .isDismissable(that?.isDismissable)
                    .dismissWhenSelected(that?.dismissWhenSelected)

                return builder
            }
        }
         }
    /**
     * Sticker variant with the same field layout and order as the banner. Instances also serve as
     * the elements of MerchandiseStickerStoryConfig.stickerConfigs.
     */
    @JsonClassDescription("")
    
    data class MerchandiseStickerConfig(@JsonProperty("isDismissable") override val isDismissable: Boolean, @JsonProperty("dismissWhenSelected") override val dismissWhenSelected: Boolean, @JsonProperty("theme") val theme: MerchandiseTheme, @JsonProperty("copyItems") @JsonSetter(nulls = Nulls.AS_EMPTY) val copyItems: List<MerchandiseCopyItem> = ArrayList(), @JsonProperty("image") val image: MerchandiseStickerConfigImage? = null) : AbstractMerchandiseConfig (isDismissable= isDismissable, dismissWhenSelected= dismissWhenSelected) {
        

        fun copyToBuilder(): Builder {
        return MerchandiseStickerConfig.with(this)
            }

        class Builder : AbstractMerchandiseConfig.Builder<MerchandiseStickerConfig.Builder, MerchandiseStickerConfig>() {
            
            private var theme: MerchandiseTheme? = null
            
            /**
             * Starts empty, so addCopyItems works without a prior call to copyItems.
             */
            private var copyItems: MutableList<MerchandiseCopyItem>? = mutableListOf()
            private var image: MerchandiseStickerConfigImage? = null

            
            override fun isDismissable(isDismissable: Boolean?): Builder {
                this.isDismissable = isDismissable
                return this
            }

            
            override fun dismissWhenSelected(dismissWhenSelected: Boolean?): Builder {
                this.dismissWhenSelected = dismissWhenSelected
                return this
            }

            
            fun theme(theme: MerchandiseTheme?): Builder {
                this.theme = theme
                return this
            }

            
            fun copyItems(copyItems: List<MerchandiseCopyItem>?): Builder {
                this.copyItems = copyItems?.toMutableList()
                return this
            }

            
            fun addCopyItems(vararg copyItems: MerchandiseCopyItem): Builder {
                this.copyItems?.addAll(copyItems)
                return this
            }

            
            fun image(image: MerchandiseStickerConfigImage?): Builder {
                this.image = image
                return this
            }

            

            private fun validate() {
                require(isDismissable != null) {
                    "MerchandiseStickerConfig: Required property isDismissable is null"
                }
                require(dismissWhenSelected != null) {
                    "MerchandiseStickerConfig: Required property dismissWhenSelected is null"
                }
                require(theme != null) {
                    "MerchandiseStickerConfig: Required property theme is null"
                }
                require(copyItems != null) {
                    "MerchandiseStickerConfig: Required property copyItems is null"
                }
                
            }

            override fun build(): MerchandiseStickerConfig {
                validate()
                // copyItems and image are passed in the sticker constructor's order, with the list
                // before the image.
                return MerchandiseStickerConfig(isDismissable!!, dismissWhenSelected!!, theme!!, copyItems!!, image)
            }

            override fun buildForTesting(): MerchandiseStickerConfig {
                validate()
                return MerchandiseStickerConfig(isDismissable!!, dismissWhenSelected!!, theme!!, copyItems!!, image)
            }
        
        }
        
    
            companion object {
            

            @JvmStatic
            fun with(): Builder = Builder()
        

            /**
             * The copyItems setter copies the list from that, but the item objects themselves, the
             * theme and the image are shared references.
             */
            @JvmStatic
            fun with(that: MerchandiseStickerConfig?): Builder {
                val builder = Builder()
                        .theme(that?.theme)
                    .copyItems(that?.copyItems)
                    .image(that?.image)
                    .isDismissable(that?.isDismissable)
                    .dismissWhenSelected(that?.dismissWhenSelected)

                return builder
            }
        }
         }
    /**
     * Story variant with no theme or image, only the flags and an ordered list of sticker
     * configurations, each a full MerchandiseStickerConfig with its own flags. A JSON null for
     * stickerConfigs becomes an empty list.
     */
    @JsonClassDescription("")
    
    data class MerchandiseStickerStoryConfig(@JsonProperty("isDismissable") override val isDismissable: Boolean, @JsonProperty("dismissWhenSelected") override val dismissWhenSelected: Boolean, @JsonProperty("stickerConfigs") @JsonSetter(nulls = Nulls.AS_EMPTY) val stickerConfigs: List<AbstractMerchandiseConfig.MerchandiseStickerConfig> = ArrayList()) : AbstractMerchandiseConfig (isDismissable= isDismissable, dismissWhenSelected= dismissWhenSelected) {
        

        fun copyToBuilder(): Builder {
        return MerchandiseStickerStoryConfig.with(this)
            }

        class Builder : AbstractMerchandiseConfig.Builder<MerchandiseStickerStoryConfig.Builder, MerchandiseStickerStoryConfig>() {
            
            /**
             * Starts empty, so a story built with only the flags has zero stickers. validate
             * rejects only null.
             */
            private var stickerConfigs: MutableList<AbstractMerchandiseConfig.MerchandiseStickerConfig>? = mutableListOf()

            
            override fun isDismissable(isDismissable: Boolean?): Builder {
                this.isDismissable = isDismissable
                return this
            }

            
            override fun dismissWhenSelected(dismissWhenSelected: Boolean?): Builder {
                this.dismissWhenSelected = dismissWhenSelected
                return this
            }

            
            /**
             * Copies the list but not the stickers in it, so the sticker objects are shared with
             * the source list.
             */
            fun stickerConfigs(stickerConfigs: List<AbstractMerchandiseConfig.MerchandiseStickerConfig>?): Builder {
                this.stickerConfigs = stickerConfigs?.toMutableList()
                return this
            }

            
            /**
             * Appends in argument order: addStickerConfigs(a) followed by addStickerConfigs(b, c)
             * gives a, b, c.
             */
            fun addStickerConfigs(vararg stickerConfigs: AbstractMerchandiseConfig.MerchandiseStickerConfig): Builder {
                this.stickerConfigs?.addAll(stickerConfigs)
                return this
            }

            

            private fun validate() {
                require(isDismissable != null) {
                    "MerchandiseStickerStoryConfig: Required property isDismissable is null"
                }
                require(dismissWhenSelected != null) {
                    "MerchandiseStickerStoryConfig: Required property dismissWhenSelected is null"
                }
                require(stickerConfigs != null) {
                    "MerchandiseStickerStoryConfig: Required property stickerConfigs is null"
                }
                
            }

            override fun build(): MerchandiseStickerStoryConfig {
                validate()
                // Only the two flags and the list are required, so the three checks in validate
                // guard the three !! here.
                return MerchandiseStickerStoryConfig(isDismissable!!, dismissWhenSelected!!, stickerConfigs!!)
            }

            override fun buildForTesting(): MerchandiseStickerStoryConfig {
                validate()
                return MerchandiseStickerStoryConfig(isDismissable!!, dismissWhenSelected!!, stickerConfigs!!)
            }
        
        }
        
    
            companion object {
            

            @JvmStatic
            fun with(): Builder = Builder()
        

            /**
             * When that is null, all three setters receive null, so stickerConfigs becomes null.
             * build then fails until both flags and a list are supplied again.
             */
            @JvmStatic
            fun with(that: MerchandiseStickerStoryConfig?): Builder {
                val builder = Builder()
                        .stickerConfigs(that?.stickerConfigs)
                    .isDismissable(that?.isDismissable)
                    .dismissWhenSelected(that?.dismissWhenSelected)

                return builder
            }
        }
         }
    /**
     * Takeover variant with the same fields and order as the poster, but its own image type.
     */
    @JsonClassDescription("")
    
    data class MerchandiseTakeoverConfig(@JsonProperty("isDismissable") override val isDismissable: Boolean, @JsonProperty("dismissWhenSelected") override val dismissWhenSelected: Boolean, @JsonProperty("theme") val theme: MerchandiseTheme, @JsonProperty("image") val image: MerchandiseTakeoverConfigImage? = null, @JsonProperty("copyItems") @JsonSetter(nulls = Nulls.AS_EMPTY) val copyItems: List<MerchandiseCopyItem> = ArrayList()) : AbstractMerchandiseConfig (isDismissable= isDismissable, dismissWhenSelected= dismissWhenSelected) {
        

        fun copyToBuilder(): Builder {
        return MerchandiseTakeoverConfig.with(this)
            }

        class Builder : AbstractMerchandiseConfig.Builder<MerchandiseTakeoverConfig.Builder, MerchandiseTakeoverConfig>() {
            
            private var theme: MerchandiseTheme? = null
            private var image: MerchandiseTakeoverConfigImage? = null
            
            /**
             * Begins as an empty list, like the other builders, so addCopyItems works straight
             * away.
             */
            private var copyItems: MutableList<MerchandiseCopyItem>? = mutableListOf()

            
            override fun isDismissable(isDismissable: Boolean?): Builder {
                this.isDismissable = isDismissable
                return this
            }

            
            override fun dismissWhenSelected(dismissWhenSelected: Boolean?): Builder {
                this.dismissWhenSelected = dismissWhenSelected
                return this
            }

            
            fun theme(theme: MerchandiseTheme?): Builder {
                this.theme = theme
                return this
            }

            
            fun image(image: MerchandiseTakeoverConfigImage?): Builder {
                this.image = image
                return this
            }

            
            fun copyItems(copyItems: List<MerchandiseCopyItem>?): Builder {
                this.copyItems = copyItems?.toMutableList()
                return this
            }

            
            fun addCopyItems(vararg copyItems: MerchandiseCopyItem): Builder {
                this.copyItems?.addAll(copyItems)
                return this
            }

            

            private fun validate() {
                require(isDismissable != null) {
                    "MerchandiseTakeoverConfig: Required property isDismissable is null"
                }
                require(dismissWhenSelected != null) {
                    "MerchandiseTakeoverConfig: Required property dismissWhenSelected is null"
                }
                require(theme != null) {
                    "MerchandiseTakeoverConfig: Required property theme is null"
                }
                // image is absent from these checks, so a takeover with no image still builds.
                require(copyItems != null) {
                    "MerchandiseTakeoverConfig: Required property copyItems is null"
                }
                
            }

            override fun build(): MerchandiseTakeoverConfig {
                validate()
                return MerchandiseTakeoverConfig(isDismissable!!, dismissWhenSelected!!, theme!!, image, copyItems!!)
            }

            override fun buildForTesting(): MerchandiseTakeoverConfig {
                validate()
                return MerchandiseTakeoverConfig(isDismissable!!, dismissWhenSelected!!, theme!!, image, copyItems!!)
            }
        
        }
        
    
            companion object {
            

            @JvmStatic
            fun with(): Builder = Builder()
        

            /**
             * Preloads theme, image, copyItems and both flags from that. Only the copyItems list
             * is copied; theme, image and the items themselves stay shared references.
             */
            @JvmStatic
            fun with(that: MerchandiseTakeoverConfig?): Builder {
                val builder = Builder()
                        .theme(that?.theme)
                    .image(that?.image)
                    .copyItems(that?.copyItems)
                    .isDismissable(that?.isDismissable)
                    .dismissWhenSelected(that?.dismissWhenSelected)

                return builder
            }
        }
         }
}
