/*
 * Models a polymorphic set of required tasks as a sealed class that Jackson reads using its "type"
 * property, with a builder and visitor support for each concrete kind. Deserialization picks a
 * subclass by the name registered in the subtype list. A missing or unrecognised type falls back
 * to the empty default subclass. Callers then branch through visit, which sends each instance to
 * the matching visitor overload, or they extend the default visitor and override only the cases
 * they need. Each data subclass is assembled through its own fluent Builder, whose build checks
 * required fields before calling the constructor; copyToBuilder and with(that) turn an existing
 * instance back into a builder for edits.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.Objects
import java.util.function.Supplier

@JsonClassDescription("")
@JsonSubTypes(
  JsonSubTypes.Type(name = "DropsAdoptFeatureTasks", value = AbstractDropsRequiredTasks.DropsAdoptFeatureTasks::class),
  JsonSubTypes.Type(name = "DropsSignAgreementTask", value = AbstractDropsRequiredTasks.DropsSignAgreementTask::class),
  JsonSubTypes.Type(name = "DropsCashAccountRequiredTask", value = AbstractDropsRequiredTasks.DropsCashAccountRequiredTask::class),
  JsonSubTypes.Type(name = "default-empty", value = AbstractDropsRequiredTasks.DefaultEmptyAbstractDropsRequiredTasks::class)
)
/**
 * With visible = true, Jackson also passes the "type" property to the chosen subclass's
 * deserializer instead of consuming it.
 */
@JsonTypeInfo(
  defaultImpl = AbstractDropsRequiredTasks.DefaultEmptyAbstractDropsRequiredTasks::class,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  use = JsonTypeInfo.Id.NAME,
  visible = true
)
sealed class AbstractDropsRequiredTasks {
  /**
   * T is the concrete builder's own type and V is the model type it produces; each builder shown
   * runs the same validation in both build methods.
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractDropsRequiredTasks> {
    abstract fun build(): V
    abstract fun buildForTesting(): V
  }

  /**
   * Dispatches on the runtime type. The empty default is checked first, so it and any subclass of
   * it (the class is open) go to visitDefault, while each data subclass reaches its own overload.
   */
  fun <T> visit(visitor: AbstractDropsRequiredTasksVisitor<T>): T = when (this) {
    is DefaultEmptyAbstractDropsRequiredTasks -> visitor.visitDefault(this)
    is DropsAdoptFeatureTasks -> visitor.visit(this)
    is DropsSignAgreementTask -> visitor.visit(this)
    is DropsCashAccountRequiredTask -> visitor.visit(this)
    else -> visitor.visitDefault(this)
  }

  /**
   * Implementers handle all three data kinds plus visitDefault, which receives the empty fallback;
   * a new subclass needs both an overload here and a branch in visit.
   */
  interface AbstractDropsRequiredTasksVisitor<T> {
    fun visit(subclassInstance: DropsAdoptFeatureTasks): T
    fun visit(subclassInstance: DropsSignAgreementTask): T
    fun visit(subclassInstance: DropsCashAccountRequiredTask): T

    fun visitDefault(instance: AbstractDropsRequiredTasks): T
  }

  /**
   * Answers every case, including visitDefault, from one shared supplier, so subclasses override
   * only the overloads that need real handling.
   */
  abstract class DefaultAbstractDropsRequiredTasksVisitor<T> : AbstractDropsRequiredTasksVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * Returns the same defaultValue object on every visit, so a mutable default is shared across
     * all calls.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * Calls the supplier again on each visit, so it can yield a fresh or lazily computed value.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    // Every default visit throws a fresh instance of the given exception type.
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier {
        try {
          // Class.newInstance needs an accessible no-arg constructor. If the class cannot be
          // instantiated or the constructor is inaccessible, the reflective failure is wrapped in
          // a plain RuntimeException rather than the requested type.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visit(subclassInstance: DropsAdoptFeatureTasks) = defaultSupplier.get()
    override fun visit(subclassInstance: DropsSignAgreementTask) = defaultSupplier.get()
    override fun visit(subclassInstance: DropsCashAccountRequiredTask) = defaultSupplier.get()

    override fun visitDefault(instance: AbstractDropsRequiredTasks) = defaultSupplier.get()
  }

  /**
   * Nulls.AS_EMPTY makes Jackson turn a JSON null for "tasks" into an empty list rather than null.
   */
  @JsonClassDescription("")
  data class DropsAdoptFeatureTasks(
    @JsonProperty(value = "title")
    val title: String,
    @JsonProperty(value = "tasks")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val tasks: List<DropsAdoptFeatureTask> = ArrayList()
  ) : AbstractDropsRequiredTasks() {
    class Builder : AbstractDropsRequiredTasks.Builder<Builder, DropsAdoptFeatureTasks>() {
      private var title: String? = null
      /**
       * Starts as an empty list so addTasks works without a prior tasks call; it becomes null only
       * after tasks(null).
       */
      private var tasks: MutableList<DropsAdoptFeatureTask>? = ArrayList()

      fun title(title: String?): DropsAdoptFeatureTasks.Builder {
        this.title = title
        return this
      }

      fun tasks(tasks: List<DropsAdoptFeatureTask>?): DropsAdoptFeatureTasks.Builder {
        // Copies the argument into a new mutable list, so later addTasks calls never modify the
        // caller's list; passing null sets the field to null, which build then rejects.
        this.tasks = tasks?.toMutableList()
        return this
      }

      fun addTasks(vararg tasks: DropsAdoptFeatureTask): DropsAdoptFeatureTasks.Builder {
        // Appends to the current list, e.g. tasks(listOf(a)).addTasks(b) leaves [a, b]; after
        // tasks(null) the safe call adds nothing and the list stays null.
        this.tasks?.addAll(tasks.toList())
        return this
      }

      /**
       * Checks title before tasks, so when both are missing only the title message surfaces, as an
       * IllegalArgumentException from requireNotNull.
       */
      private fun validate() {
        requireNotNull(title) {
          "DropsAdoptFeatureTasks: Required property title is null"
        }
        requireNotNull(tasks) {
          "DropsAdoptFeatureTasks: Required property tasks is null"
        }
      }

      override fun build(): DropsAdoptFeatureTasks {
        validate()
        // The !! assertions cannot fail here, since validate has already rejected exactly the
        // nulls they would hit.
        return DropsAdoptFeatureTasks(
          title = title!!,
          tasks = tasks!!
        )
      }

      /**
       * Performs the same validation and construction as build.
       */
      override fun buildForTesting(): DropsAdoptFeatureTasks {
        validate()
        return DropsAdoptFeatureTasks(
          title = title!!,
          tasks = tasks!!
        )
      }
    }

    /**
     * The builder gets a copy of the task list, so adding tasks and building yields a new instance
     * while this one keeps its fields.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = DropsAdoptFeatureTasks.Builder()

      @JvmStatic
      fun with(that: DropsAdoptFeatureTasks?): Builder {
        return DropsAdoptFeatureTasks.Builder()
          .title(that?.title)
          .tasks(that?.tasks)
      }
    }
  }

  /**
   * Every one of the four fields is required and has no default value.
   */
  @JsonClassDescription("")
  data class DropsCashAccountRequiredTask(
    @JsonProperty(value = "title")
    val title: String,
    @JsonProperty(value = "description")
    val description: String,
    @JsonProperty(value = "ctaText")
    val ctaText: String,
    @JsonProperty(value = "ctaDestination")
    val ctaDestination: DropsTaskCtaDestination
  ) : AbstractDropsRequiredTasks() {
    class Builder : AbstractDropsRequiredTasks.Builder<Builder, DropsCashAccountRequiredTask>() {
      private var title: String? = null
      private var description: String? = null
      private var ctaText: String? = null
      private var ctaDestination: DropsTaskCtaDestination? = null

      fun title(title: String?): DropsCashAccountRequiredTask.Builder {
        this.title = title
        return this
      }

      fun description(description: String?): DropsCashAccountRequiredTask.Builder {
        this.description = description
        return this
      }

      fun ctaText(ctaText: String?): DropsCashAccountRequiredTask.Builder {
        this.ctaText = ctaText
        return this
      }

      fun ctaDestination(ctaDestination: DropsTaskCtaDestination?): DropsCashAccountRequiredTask.Builder {
        this.ctaDestination = ctaDestination
        return this
      }

      /**
       * The check order (title, description, ctaText, ctaDestination) decides which missing field
       * is reported when several are absent.
       */
      private fun validate() {
        requireNotNull(title) {
          "DropsCashAccountRequiredTask: Required property title is null"
        }
        requireNotNull(description) {
          "DropsCashAccountRequiredTask: Required property description is null"
        }
        requireNotNull(ctaText) {
          "DropsCashAccountRequiredTask: Required property ctaText is null"
        }
        requireNotNull(ctaDestination) {
          "DropsCashAccountRequiredTask: Required property ctaDestination is null"
        }
      }

      override fun build(): DropsCashAccountRequiredTask {
        validate()
        return DropsCashAccountRequiredTask(
          title = title!!,
          description = description!!,
          ctaText = ctaText!!,
          ctaDestination = ctaDestination!!
        )
      }

      override fun buildForTesting(): DropsCashAccountRequiredTask {
        validate()
        return DropsCashAccountRequiredTask(
          title = title!!,
          description = description!!,
          ctaText = ctaText!!,
          ctaDestination = ctaDestination!!
        )
      }
    }

    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = DropsCashAccountRequiredTask.Builder()

      @JvmStatic
      fun with(that: DropsCashAccountRequiredTask?): Builder {
        return DropsCashAccountRequiredTask.Builder()
          .title(that?.title)
          .description(that?.description)
          .ctaText(that?.ctaText)
          .ctaDestination(that?.ctaDestination)
      }
    }
  }

  /**
   * All six fields are required, and none has a default value.
   */
  @JsonClassDescription("")
  data class DropsSignAgreementTask(
    @JsonProperty(value = "title")
    val title: String,
    @JsonProperty(value = "description")
    val description: String,
    @JsonProperty(value = "agreementLinkText")
    val agreementLinkText: String,
    @JsonProperty(value = "agreementLinkUrl")
    val agreementLinkUrl: String,
    @JsonProperty(value = "ctaText")
    val ctaText: String,
    @JsonProperty(value = "ctaDestination")
    val ctaDestination: DropsTaskCtaDestination
  ) : AbstractDropsRequiredTasks() {
    class Builder : AbstractDropsRequiredTasks.Builder<Builder, DropsSignAgreementTask>() {
      private var title: String? = null
      private var description: String? = null
      private var agreementLinkText: String? = null
      private var agreementLinkUrl: String? = null
      private var ctaText: String? = null
      private var ctaDestination: DropsTaskCtaDestination? = null

      fun title(title: String?): DropsSignAgreementTask.Builder {
        this.title = title
        return this
      }

      fun description(description: String?): DropsSignAgreementTask.Builder {
        this.description = description
        return this
      }

      fun agreementLinkText(agreementLinkText: String?): DropsSignAgreementTask.Builder {
        this.agreementLinkText = agreementLinkText
        return this
      }

      fun agreementLinkUrl(agreementLinkUrl: String?): DropsSignAgreementTask.Builder {
        this.agreementLinkUrl = agreementLinkUrl
        return this
      }

      fun ctaText(ctaText: String?): DropsSignAgreementTask.Builder {
        this.ctaText = ctaText
        return this
      }

      fun ctaDestination(ctaDestination: DropsTaskCtaDestination?): DropsSignAgreementTask.Builder {
        this.ctaDestination = ctaDestination
        return this
      }

      /**
       * Fields are checked in declaration order, so the first missing one in that order is the one
       * reported.
       */
      private fun validate() {
        requireNotNull(title) {
          "DropsSignAgreementTask: Required property title is null"
        }
        requireNotNull(description) {
          "DropsSignAgreementTask: Required property description is null"
        }
        requireNotNull(agreementLinkText) {
          "DropsSignAgreementTask: Required property agreementLinkText is null"
        }
        requireNotNull(agreementLinkUrl) {
          "DropsSignAgreementTask: Required property agreementLinkUrl is null"
        }
        requireNotNull(ctaText) {
          "DropsSignAgreementTask: Required property ctaText is null"
        }
        requireNotNull(ctaDestination) {
          "DropsSignAgreementTask: Required property ctaDestination is null"
        }
      }

      override fun build(): DropsSignAgreementTask {
        validate()
        return DropsSignAgreementTask(
          title = title!!,
          description = description!!,
          agreementLinkText = agreementLinkText!!,
          agreementLinkUrl = agreementLinkUrl!!,
          ctaText = ctaText!!,
          ctaDestination = ctaDestination!!
        )
      }

      override fun buildForTesting(): DropsSignAgreementTask {
        validate()
        return DropsSignAgreementTask(
          title = title!!,
          description = description!!,
          agreementLinkText = agreementLinkText!!,
          agreementLinkUrl = agreementLinkUrl!!,
          ctaText = ctaText!!,
          ctaDestination = ctaDestination!!
        )
      }
    }

    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = DropsSignAgreementTask.Builder()

      @JvmStatic
      fun with(that: DropsSignAgreementTask?): Builder {
        // Copies all six fields, so build on the unchanged builder yields an instance equal to
        // that.
        return DropsSignAgreementTask.Builder()
          .title(that?.title)
          .description(that?.description)
          .agreementLinkText(that?.agreementLinkText)
          .agreementLinkUrl(that?.agreementLinkUrl)
          .ctaText(that?.ctaText)
          .ctaDestination(that?.ctaDestination)
      }
    }
  }

  /**
   * Fallback for a missing or unregistered type id. It carries no data, so all instances of
   * exactly this class are interchangeable.
   */
  open class DefaultEmptyAbstractDropsRequiredTasks : AbstractDropsRequiredTasks() {
    /**
     * Declared with the base type as V, but build narrows its return type, so callers still
     * receive a DefaultEmptyAbstractDropsRequiredTasks.
     */
    class Builder : AbstractDropsRequiredTasks.Builder<Builder, AbstractDropsRequiredTasks>() {
      private fun validate() {
      }

      override fun build(): DefaultEmptyAbstractDropsRequiredTasks {
        validate()
        return DefaultEmptyAbstractDropsRequiredTasks()
      }

      override fun buildForTesting(): DefaultEmptyAbstractDropsRequiredTasks {
        validate()
        return DefaultEmptyAbstractDropsRequiredTasks()
      }
    }

    /**
     * Returns a fresh Builder because there is no state to copy.
     */
    fun copyToBuilder(): Builder = Builder()

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // Compares exact runtime classes, so null gives false and a subclass of this open class
      // never equals a plain instance.
      return other?.javaClass == this.javaClass
    }

    override fun hashCode(): Int {
      // Objects.hash with no arguments returns the same constant for every instance, which matches
      // equals treating all instances of one class as equal.
      return Objects.hash()
    }
  }
}
