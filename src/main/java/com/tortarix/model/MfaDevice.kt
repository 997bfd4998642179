/*
 * Models an MFA device as a sealed hierarchy that Jackson decodes by the JSON "type" property:
 * "generator" and "sms" pick their subclasses, while "default-empty", a missing type or an unknown
 * one fall back to DefaultEmptyMfaDevice. Each subclass has a builder derived from a shared
 * generic Builder that stores id and deviceName and checks id on build. Callers branch on the kind
 * through visit and an MfaDeviceVisitor, or extend DefaultMfaDeviceVisitor to answer one value for
 * every kind they do not override.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier

@JsonClassDescription("")
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  defaultImpl = MfaDevice.DefaultEmptyMfaDevice::class,
  visible = true
)
@JsonSubTypes(
  JsonSubTypes.Type(name = "generator", value = MfaDevice.GeneratorMfaDevice::class),
  JsonSubTypes.Type(name = "sms", value = MfaDevice.SmsMfaDevice::class),
  JsonSubTypes.Type(name = "default-empty", value = MfaDevice.DefaultEmptyMfaDevice::class)
)
public sealed class MfaDevice(
  @JsonProperty("id") public open val id: String,
  @JsonProperty("deviceName") public open val deviceName: String? = null
) {
  /**
   * Dispatches on the runtime class: DefaultEmptyMfaDevice, including any subclass of it since it
   * is open, goes to visitDefault, while the two concrete kinds reach the visit overload chosen at
   * compile time through the smart cast.
   */
  public fun <T : Any?> visit(visitor: MfaDeviceVisitor<T>): T = when (this) {
    is DefaultEmptyMfaDevice -> {
      visitor.visitDefault(this)
    }
    is GeneratorMfaDevice -> {
      visitor.visit(this)
    }
    is SmsMfaDevice -> {
      visitor.visit(this)
    }
    else -> visitor.visitDefault(this)
  }

  @JsonClassDescription("")
  public data class GeneratorMfaDevice(
    @JsonProperty("id") override val id: String,
    @JsonProperty("deviceName") override val deviceName: String? = null
  ) : MfaDevice(id, deviceName) {
    /**
     * Returns a fresh builder holding this device's values, so editing the builder leaves this
     * instance unchanged.
     */
    public fun copyToBuilder(): Builder = with(this)

    public class Builder : MfaDevice.Builder<Builder, GeneratorMfaDevice>() {
      override fun id(`id`: String?): Builder {
        this.id = `id`
        return this
      }

      override fun deviceName(deviceName: String?): Builder {
        this.deviceName = deviceName
        return this
      }

      // Only id is checked; deviceName may be null in the built device.
      private fun validate() {
        require(id != null) {
          "GeneratorMfaDevice: Required property id is null"
        }
      }

      override fun build(): GeneratorMfaDevice {
        validate()
        return GeneratorMfaDevice(
            id = id!!,
            deviceName = deviceName
        )
      }

      override fun buildForTesting(): GeneratorMfaDevice {
        validate()
        return GeneratorMfaDevice(
            id = id!!,
            deviceName = deviceName
        )
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: GeneratorMfaDevice?): Builder = Builder()
          .id(that?.id)
          .deviceName(that?.deviceName)
    }
  }

  @JsonClassDescription("")
  public data class SmsMfaDevice(
    @JsonProperty("id") override val id: String,
    @JsonProperty("deviceName") override val deviceName: String? = null,
    @JsonProperty("lastFour") public val lastFour: String? = null
  ) : MfaDevice(id, deviceName) {
    public fun copyToBuilder(): Builder = with(this)

    public class Builder : MfaDevice.Builder<Builder, SmsMfaDevice>() {
      // lastFour lives only in this builder, since the shared base Builder holds just id and
      // deviceName.
      private var lastFour: String? = null

      override fun id(`id`: String?): Builder {
        this.id = `id`
        return this
      }

      override fun deviceName(deviceName: String?): Builder {
        this.deviceName = deviceName
        return this
      }

      public fun lastFour(lastFour: String?): Builder {
        this.lastFour = lastFour
        return this
      }

      private fun validate() {
        require(id != null) {
          "SmsMfaDevice: Required property id is null"
        }
      }

      override fun build(): SmsMfaDevice {
        validate()
        return SmsMfaDevice(
            id = id!!,
            deviceName = deviceName,
            lastFour = lastFour
        )
      }

      override fun buildForTesting(): SmsMfaDevice {
        validate()
        return SmsMfaDevice(
            id = id!!,
            deviceName = deviceName,
            lastFour = lastFour
        )
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: SmsMfaDevice?): Builder = Builder()
          .lastFour(that?.lastFour)
          .id(that?.id)
          .deviceName(that?.deviceName)
    }
  }

  public open class DefaultEmptyMfaDevice(
    @JsonProperty("id") override val id: String,
    @JsonProperty("deviceName") override val deviceName: String? = null
  ) : MfaDevice(id, deviceName) {
    /**
     * Unlike the other subclasses, this class has no companion with(); the copy is assembled from
     * the base setters, which return this Builder through the self-type cast.
     */
    public fun copyToBuilder(): Builder = Builder()
        .id(id).deviceName(deviceName)

    /**
     * V is MfaDevice here, yet build narrows its return type to DefaultEmptyMfaDevice, which
     * Kotlin accepts as a covariant override.
     */
    public class Builder : MfaDevice.Builder<Builder, MfaDevice>() {
      private fun validate() {
        require(id != null) {
          "MfaDevice: Required property id is null"
        }
      }

      override fun build(): DefaultEmptyMfaDevice {
        validate()
        return DefaultEmptyMfaDevice(
            id = id!!,
            deviceName = deviceName
        )
      }

      override fun buildForTesting(): DefaultEmptyMfaDevice {
        validate()
        return DefaultEmptyMfaDevice(
            id = id!!,
            deviceName = deviceName
        )
      }
    }
  }

  /**
   * T is the concrete builder's own type, so the base setters can return it and chained calls stay
   * on the subclass. The unchecked cast holds only while each subclass names itself as T, as all
   * three here do.
   */
  public abstract class Builder<T : Builder<T, V>, V : MfaDevice> {
    protected var id: String? = null

    protected var deviceName: String? = null

    public open fun id(`id`: String?): T {
      // The parameter shadows the property, so this.id is the field and id is the argument.
      this.id = id
      return this as T
    }

    public open fun deviceName(deviceName: String?): T {
      this.deviceName = deviceName
      return this as T
    }

    public abstract fun build(): V

    public abstract fun buildForTesting(): V
  }

  public interface MfaDeviceVisitor<T : Any?> {
    public fun visit(subclassInstance: GeneratorMfaDevice): T

    public fun visit(subclassInstance: SmsMfaDevice): T

    public fun visitDefault(instance: MfaDevice): T
  }

  /**
   * Every visit method returns whatever defaultSupplier yields, so a subclass overrides only the
   * kinds it handles.
   */
  public abstract class DefaultMfaDeviceVisitor<T : Any?> : MfaDeviceVisitor<T> {
    private val defaultSupplier: Supplier<T>

    public constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    public constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    public constructor(defaultError: Class<out RuntimeException>) {
      // Each call creates and throws a new instance of defaultError through its no-argument
      // constructor. If that reflective creation fails, a RuntimeException wrapping the cause is
      // thrown instead. For example, passing UnsupportedOperationException::class.java makes any
      // visit that is not overridden throw UnsupportedOperationException.
      defaultSupplier = Supplier<T> {
        throw try {
          defaultError.newInstance()
        } catch (e: InstantiationException) {
          RuntimeException(e)
        } catch (e: IllegalAccessException) {
          RuntimeException(e)
        }
      }
    }

    public override fun visit(subclassInstance: GeneratorMfaDevice): T = defaultSupplier.get()

    public override fun visit(subclassInstance: SmsMfaDevice): T = defaultSupplier.get()

    public override fun visitDefault(instance: MfaDevice): T = defaultSupplier.get()
  }
}
