/*
 * Models a piece of display copy, namely a paragraph, bulleted list, call to action, header or
 * number, and Jackson picks the variant from the JSON "type" property. Each variant carries a map
 * of inline items keyed by string. Every variant has its own Builder extending the generic
 * CopyItem.Builder, which owns the shared inlineItems field, while the variant adds its own fields
 * and validation. with(existing) and copyToBuilder copy an instance into such a builder for
 * editing. Callers branch on the variant through visit, which dispatches to a CopyItemVisitor
 * overload, and DefaultCopyItemVisitor lets them handle only some variants and fall back for the
 * rest.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

/**
 * Jackson reads "type" to choose a subclass from the list below; a missing or unrecognised type id
 * falls back to DefaultEmptyCopyItem, and visible = true leaves the property visible to the chosen
 * subtype's deserialization rather than removing it.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  defaultImpl = CopyItem.DefaultEmptyCopyItem::class,
  property = "type",
  include = JsonTypeInfo.As.PROPERTY,
  visible = true
)
@JsonSubTypes(
  JsonSubTypes.Type(name = "CopyItemParagraph", value = CopyItem.CopyItemParagraph::class),
  JsonSubTypes.Type(name = "CopyItemBulletedList", value = CopyItem.CopyItemBulletedList::class),
  JsonSubTypes.Type(name = "CopyItemCta", value = CopyItem.CopyItemCta::class),
  JsonSubTypes.Type(name = "CopyItemHeader", value = CopyItem.CopyItemHeader::class),
  JsonSubTypes.Type(name = "CopyItemNumber", value = CopyItem.CopyItemNumber::class),
  JsonSubTypes.Type(name = "default-empty", value = CopyItem.DefaultEmptyCopyItem::class)
)
/**
 * Nulls.AS_EMPTY turns a JSON null into an empty map and the default covers a missing key, so
 * inlineItems is non-null after deserialization; each subclass redeclares it with the same
 * annotations and passes it up.
 */
@JsonClassDescription("")
sealed class CopyItem(
  @param:JsonProperty("inlineItems")
  @get:JsonProperty("inlineItems")
  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  open val inlineItems: Map<String, InlineItem> = mutableMapOf()
) {

  /**
   * Dispatches on the runtime class to the matching overload and returns the visitor's result
   * unchanged; DefaultEmptyCopyItem and any class not listed go to visitDefault. A new variant
   * needs a branch here and an overload in CopyItemVisitor, otherwise it lands in visitDefault.
   */
  fun <T> visit(visitor: CopyItemVisitor<T>): T {
    return when (this) {
      is CopyItemParagraph -> visitor.visit(this)
      is CopyItemBulletedList -> visitor.visit(this)
      is CopyItemCta -> visitor.visit(this)
      is CopyItemHeader -> visitor.visit(this)
      is CopyItemNumber -> visitor.visit(this)
      is DefaultEmptyCopyItem -> visitor.visitDefault(this)
      else -> visitor.visitDefault(this)
    }
  }

  /**
   * items is a list of plain strings; like inlineItems, a JSON null becomes an empty list.
   */
  @JsonClassDescription("")
  data class CopyItemBulletedList(
    @param:JsonProperty("inlineItems")
    @get:JsonProperty("inlineItems")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    override val inlineItems: Map<String, InlineItem> = mutableMapOf(),
    @param:JsonProperty("items")
    @get:JsonProperty("items")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val items: List<String> = mutableListOf(),
  ) : CopyItem(inlineItems = inlineItems) {

    fun copyToBuilder() = with(this)

    class Builder : CopyItem.Builder<Builder, CopyItemBulletedList>() {
      // Starts as an empty list rather than null so addItems works on a fresh builder and build
      // succeeds without items ever being set.
      private var items: MutableList<String>? = mutableListOf()

      override fun inlineItems(inlineItems: Map<String, InlineItem>?): Builder {
        this.inlineItems = inlineItems?.toMutableMap()
        return this
      }

      // Stores a copy of the given list, so later changes to the caller's list do not reach the
      // builder; null clears the field and makes build fail.
      fun items(items: List<String>?): Builder {
        this.items = items?.toMutableList()
        return this
      }

      // Appends to the current list. For example, items(listOf("a")) followed by addItems("b",
      // "c") gives [a, b, c]. If items was set to null, the ?. call adds nothing and validate
      // later rejects the build.
      fun addItems(vararg items: String): Builder {
        this.items?.addAll(items.toList())
        return this
      }

      // Checks inlineItems first, so when both fields are null only the inlineItems message is
      // thrown.
      private fun validate() {
        require(inlineItems != null) { "CopyItemBulletedList: Required property inlineItems is null" }
        require(items != null) { "CopyItemBulletedList: Required property items is null" }
      }
      override fun build(): CopyItemBulletedList {
        validate()
        return CopyItemBulletedList(inlineItems = inlineItems!!, items = items!!)
      }
      override fun buildForTesting(): CopyItemBulletedList {
        validate()
        return CopyItemBulletedList(inlineItems = inlineItems!!, items = items!!)
      }
    }

    companion object {
      @JvmStatic
      fun with() = Builder()

      /**
       * Passing null sets both items and inlineItems to null, so build on the result fails; with()
       * instead keeps their empty defaults.
       */
      @JvmStatic
      fun with(that: CopyItemBulletedList?): Builder = Builder().items(that?.items).inlineItems(that?.inlineItems)
    }
  }

  /**
   * text is required alongside inlineItems; ctaType and url may stay null, and a JSON null for
   * inlineItems again becomes an empty map.
   */
  @JsonClassDescription("")
  data class CopyItemCta(
    @param:JsonProperty("inlineItems")
    @get:JsonProperty("inlineItems")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    override val inlineItems: Map<String, InlineItem> = mutableMapOf(),
    @param:JsonProperty("ctaType")
    @get:JsonProperty("ctaType")
    val ctaType: CtaType? = null,
    @param:JsonProperty("text")
    @get:JsonProperty("text")
    val text: String,
    @param:JsonProperty("url")
    @get:JsonProperty("url")
    val url: String? = null,
  ) : CopyItem(inlineItems = inlineItems) {

    fun copyToBuilder() = with(this)

    class Builder : CopyItem.Builder<Builder, CopyItemCta>() {
      private var ctaType: CtaType? = null
      private var text: String? = null
      private var url: String? = null

      override fun inlineItems(inlineItems: Map<String, InlineItem>?): Builder {
        this.inlineItems = inlineItems?.toMutableMap()
        return this
      }

      fun ctaType(ctaType: CtaType?): Builder {
        this.ctaType = ctaType
        return this
      }

      fun text(text: String?): Builder {
        this.text = text
        return this
      }

      fun url(url: String?): Builder {
        this.url = url
        return this
      }

      // Throws IllegalArgumentException for the first missing required field, inlineItems before
      // text; ctaType and url are not checked.
      private fun validate() {
        require(inlineItems != null) { "CopyItemCta: Required property inlineItems is null" }
        require(text != null) { "CopyItemCta: Required property text is null" }
      }
      override fun build(): CopyItemCta {
        validate()
        return CopyItemCta(inlineItems = inlineItems!!, ctaType = ctaType, text = text!!, url = url)
      }
      override fun buildForTesting(): CopyItemCta {
        validate()
        return CopyItemCta(inlineItems = inlineItems!!, ctaType = ctaType, text = text!!, url = url)
      }
    }

    companion object {
      @JvmStatic
      fun with() = Builder()

      /**
       * Copies all four fields; with(null) leaves text and inlineItems null, so build then fails
       * on inlineItems.
       */
      @JvmStatic
      fun with(that: CopyItemCta?): Builder = Builder().ctaType(that?.ctaType).text(that?.text).url(that?.url).inlineItems(that?.inlineItems)
    }
  }

  /**
   * Holds a required content string plus the shared inlineItems map.
   */
  @JsonClassDescription("")
  data class CopyItemHeader(
    @param:JsonProperty("inlineItems")
    @get:JsonProperty("inlineItems")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    override val inlineItems: Map<String, InlineItem> = mutableMapOf(),
    @param:JsonProperty("content")
    @get:JsonProperty("content")
    val content: String,
  ) : CopyItem(inlineItems = inlineItems) {

    fun copyToBuilder() = with(this)

    class Builder : CopyItem.Builder<Builder, CopyItemHeader>() {
      private var content: String? = null

      override fun inlineItems(inlineItems: Map<String, InlineItem>?): Builder {
        this.inlineItems = inlineItems?.toMutableMap()
        return this
      }

      fun content(content: String?): Builder {
        this.content = content
        return this
      }

      // Both checks must pass before build uses !!, which would otherwise throw a
      // NullPointerException without the named message.
      private fun validate() {
        require(inlineItems != null) { "CopyItemHeader: Required property inlineItems is null" }
        require(content != null) { "CopyItemHeader: Required property content is null" }
      }
      override fun build(): CopyItemHeader {
        validate()
        return CopyItemHeader(inlineItems = inlineItems!!, content = content!!)
      }
      override fun buildForTesting(): CopyItemHeader {
        validate()
        return CopyItemHeader(inlineItems = inlineItems!!, content = content!!)
      }
    }

    companion object {
      @JvmStatic
      fun with() = Builder()

      @JvmStatic
      fun with(that: CopyItemHeader?): Builder = Builder().content(that?.content).inlineItems(that?.inlineItems)
    }
  }

  /**
   * value is required; because it is a BigDecimal compared by data-class equality, 2.0 and 2.00
   * make two instances unequal, while label may stay null.
   */
  @JsonClassDescription("")
  data class CopyItemNumber(
    @param:JsonProperty("inlineItems")
    @get:JsonProperty("inlineItems")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    override val inlineItems: Map<String, InlineItem> = mutableMapOf(),
    @param:JsonProperty("value")
    @get:JsonProperty("value")
    val value: java.math.BigDecimal,
    @param:JsonProperty("label")
    @get:JsonProperty("label")
    val label: String? = null,
  ) : CopyItem(inlineItems = inlineItems) {

    fun copyToBuilder() = with(this)

    class Builder : CopyItem.Builder<Builder, CopyItemNumber>() {
      private var value: java.math.BigDecimal? = null
      private var label: String? = null

      override fun inlineItems(inlineItems: Map<String, InlineItem>?): Builder {
        this.inlineItems = inlineItems?.toMutableMap()
        return this
      }

      fun value(value: java.math.BigDecimal?): Builder {
        this.value = value
        return this
      }

      fun label(label: String?): Builder {
        this.label = label
        return this
      }

      // label is optional and therefore not checked; only inlineItems and value are.
      private fun validate() {
        require(inlineItems != null) { "CopyItemNumber: Required property inlineItems is null" }
        require(value != null) { "CopyItemNumber: Required property value is null" }
      }
      override fun build(): CopyItemNumber {
        validate()
        return CopyItemNumber(inlineItems = inlineItems!!, value = value!!, label = label)
      }
      override fun buildForTesting(): CopyItemNumber {
        validate()
        return CopyItemNumber(inlineItems = inlineItems!!, value = value!!, label = label)
      }
    }

    companion object {
      @JvmStatic
      fun with() = Builder()

      @JvmStatic
      fun with(that: CopyItemNumber?): Builder = Builder().value(that?.value).label(that?.label).inlineItems(that?.inlineItems)
    }
  }

  /**
   * Same shape as CopyItemHeader, a required content string and inlineItems, but a distinct type
   * id and visitor overload.
   */
  @JsonClassDescription("")
  data class CopyItemParagraph(
    @param:JsonProperty("inlineItems")
    @get:JsonProperty("inlineItems")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    override val inlineItems: Map<String, InlineItem> = mutableMapOf(),
    @param:JsonProperty("content")
    @get:JsonProperty("content")
    val content: String,
  ) : CopyItem(inlineItems = inlineItems) {

    fun copyToBuilder() = with(this)

    class Builder : CopyItem.Builder<Builder, CopyItemParagraph>() {
      private var content: String? = null

      override fun inlineItems(inlineItems: Map<String, InlineItem>?): Builder {
        this.inlineItems = inlineItems?.toMutableMap()
        return this
      }

      fun content(content: String?): Builder {
        this.content = content
        return this
      }

      private fun validate() {
        require(inlineItems != null) { "CopyItemParagraph: Required property inlineItems is null" }
        require(content != null) { "CopyItemParagraph: Required property content is null" }
      }
      override fun build(): CopyItemParagraph {
        validate()
        return CopyItemParagraph(inlineItems = inlineItems!!, content = content!!)
      }
      override fun buildForTesting(): CopyItemParagraph {
        validate()
        return CopyItemParagraph(inlineItems = inlineItems!!, content = content!!)
      }
    }

    companion object {
      @JvmStatic
      fun with() = Builder()

      /**
       * Copies content and inlineItems; with(null) nulls both, so build fails on inlineItems.
       */
      @JvmStatic
      fun with(that: CopyItemParagraph?): Builder = Builder().content(that?.content).inlineItems(that?.inlineItems)
    }
  }

  /**
   * Stands for a copy item whose type Jackson could not match and keeps only inlineItems; as an
   * open class without an equals override, its equality is reference identity.
   */
  open class DefaultEmptyCopyItem(
    @param:JsonProperty("inlineItems")
    @get:JsonProperty("inlineItems")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    override val inlineItems: Map<String, InlineItem> = mutableMapOf(),
  ) : CopyItem(inlineItems = inlineItems) {

    /**
     * Creates the builder directly because this class has no companion with() functions.
     */
    fun copyToBuilder() = Builder().inlineItems(inlineItems)

    /**
     * Declares V as CopyItem, while build and buildForTesting narrow the return type to
     * DefaultEmptyCopyItem through covariant overrides.
     */
    class Builder : CopyItem.Builder<Builder, CopyItem>() {

      private fun validate() {
        require(inlineItems != null) { "CopyItem: Required property inlineItems is null" }
      }
      override fun build(): DefaultEmptyCopyItem {
        validate()
        return DefaultEmptyCopyItem(inlineItems = inlineItems!!)
      }
      override fun buildForTesting(): DefaultEmptyCopyItem {
        validate()
        return DefaultEmptyCopyItem(inlineItems = inlineItems!!)
      }
    }
  }

  /**
   * Has one overload per named variant plus visitDefault, so implementing it directly requires
   * handling every case.
   */
  interface CopyItemVisitor<T> {

    fun visitDefault(instance: CopyItem): T

    fun visit(subclassInstance: CopyItemBulletedList): T

    fun visit(subclassInstance: CopyItemCta): T

    fun visit(subclassInstance: CopyItemHeader): T

    fun visit(subclassInstance: CopyItemNumber): T

    fun visit(subclassInstance: CopyItemParagraph): T
  }

  /**
   * Subclasses override only the overloads they care about; every other case, including
   * visitDefault, returns defaultSupplier.get(), which runs again on each visit.
   */
  abstract class DefaultCopyItemVisitor<T>  /**
   * Visitor that falls back to a default result for every subclass without its own override.
   *
   * @param defaultSupplier Supplies a value when visiting a subclass that does not have
   * its own visitor function.
   */
  (private val defaultSupplier: Supplier<T>) : CopyItemVisitor<T> {
    /**
     * Visitor that falls back to a fixed default value.
     *
     * @param defaultValue the default value to return if no visitor function exists.
     */
    constructor(defaultValue: T) : this(Supplier { defaultValue }) {}

    /**
     * Visitor that falls back to throwing a new instance of the given exception class.
     *
     * @param defaultError the default exception to throw if no visitor function exists.
     */
    constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
      // Each fallback call creates and throws a fresh instance through the class's no-argument
      // constructor; if reflection cannot create it, that failure is wrapped in a RuntimeException
      // and thrown instead.
      try {
        throw defaultError.newInstance()
      } catch (e: InstantiationException) {
        throw RuntimeException(e)
      } catch (e: IllegalAccessException) {
        throw RuntimeException(e)
      }
    }) {}

    override fun visit(subclassInstance: CopyItemParagraph): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: CopyItemBulletedList): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: CopyItemCta): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: CopyItemHeader): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: CopyItemNumber): T {
      return defaultSupplier.get()
    }

    override fun visitDefault(instance: CopyItem): T {
      return defaultSupplier.get()
    }
  }

  /**
   * T is the concrete builder type, so inlineItems can return it and chained calls keep the
   * subclass setters reachable; the unchecked cast holds when each subclass passes itself as T.
   */
  abstract class Builder<T : Builder<T, V>, V : CopyItem> {
    /**
     * Starts as an empty map so a builder from with() passes the inlineItems check; protected so
     * subclass validate and build can read it.
     */
    protected var inlineItems: MutableMap<String, InlineItem>? = mutableMapOf()

    /**
     * Stores a copy made by toMutableMap; null leaves the field null, which every subclass
     * validate rejects.
     */
    open fun inlineItems(inlineItems: Map<String, InlineItem>?): T {
      this.inlineItems = inlineItems?.toMutableMap()
      return this as T
    }

    /**
     * In every subclass both methods run the same validation and construct the same value.
     */
    abstract fun build(): V
    abstract fun buildForTesting(): V
  }
}
