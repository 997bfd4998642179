/*
 * Property delegates that tie a lifecycle-aware value to a LifecycleOwner, so the owner drives the
 * value's events. LifecycleAwareField attaches its first value as soon as it is built, and on each
 * set detaches the old value and attaches the new one. LateinitLifecycleAwareField attaches
 * nothing until its first set. ShownField is attached to the owner as a child itself: on show it
 * builds a value with the factory and attaches that value if it is lifecycle-aware, and on hide it
 * drops and detaches it. Every delegate calls the owner's attach at once, so the owner must be
 * ready to move a child to its current state when the delegate is made.
 */
@file:JvmName("LifecycleFields")

package com.tortarix.magellan.lifecycle

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Attaches [fieldValue] to this owner's lifecycle and delegates a property to it. Setting the
 * property detaches the old value and attaches the new one.
 */
fun <FieldType : LifecycleAware> LifecycleOwner.attachFieldToLifecycle(
  fieldValue: FieldType,
): ReadWriteProperty<Any?, FieldType> = attachFieldToLifecycle(fieldValue) { it }

/**
 * Like [attachFieldToLifecycle], but the property reads [getPropertyValue] of the attached field.
 */
fun <FieldType : LifecycleAware, PropertyType> LifecycleOwner.attachFieldToLifecycle(
  fieldValue: FieldType,
  getPropertyValue: (FieldType) -> PropertyType,
): ReadWriteProperty<Any?, PropertyType> = LifecycleAwareField(this, fieldValue, getPropertyValue)

/**
 * Attaches [fieldValue] to the lifecycle of [viewLifecycle] and delegates a property to it.
 */
@JvmName("attachFieldToLifecycleOf")
fun <FieldType : LifecycleAware> attachFieldToLifecycle(
  viewLifecycle: LifecycleOwner,
  fieldValue: FieldType,
): ReadWriteProperty<Any?, FieldType> = viewLifecycle.attachFieldToLifecycle(fieldValue)

/**
 * A property that is attached to this owner's lifecycle once it is first set. Reading it before
 * throws.
 */
fun <FieldType : LifecycleAware> LifecycleOwner.attachLateinitFieldToLifecycle(): ReadWriteProperty<Any?, FieldType> =
  LateinitLifecycleAwareField(this)

/**
 * A property that holds a value made by [create] while the owner is shown, and null otherwise. A
 * value that is lifecycle-aware is attached for as long as it lives.
 */
fun <FieldType : Any> LifecycleOwner.createAndAttachFieldToLifecycleWhenShown(
  create: (Context) -> FieldType,
): ReadOnlyProperty<Any?, FieldType?> {
  // The field is a child of the owner, so it gets the owner's show and hide. By the owner's
  // contract, if the owner is already shown, attaching runs show on the field at once, and the
  // property then holds a value straight away.
  val field = ShownField(this, create)
  attachToLifecycle(field)
  return field
}

private class LifecycleAwareField<FieldType : LifecycleAware, PropertyType>(
  private val owner: LifecycleOwner,
  private var field: FieldType,
  private val getPropertyValue: (FieldType) -> PropertyType,
) : ReadWriteProperty<Any?, PropertyType> {

  /**
   * Cached at construction and on each set. getValue returns this cache, so getPropertyValue is
   * only called here.
   */
  private var propertyValue: PropertyType = getPropertyValue(field)

  /**
   * True while field is attached to the owner. It becomes false after a value that is not
   * lifecycle-aware is set. The next set then skips the removal, because the old field is no
   * longer attached and a LifecycleRegistry throws on removing a child it does not hold.
   */
  private var attached = true

  init {
    owner.attachToLifecycle(field)
  }

  override fun getValue(thisRef: Any?, property: KProperty<*>): PropertyType = propertyValue

  @Suppress("UNCHECKED_CAST")
  override fun setValue(thisRef: Any?, property: KProperty<*>, value: PropertyType) {
    // Example: set a plain String after a lifecycle-aware value A. A is detached, attached turns
    // false, and field still refers to A. A later set does not detach A again.
    if (attached) owner.removeFromLifecycle(field)
    attached = value is LifecycleAware
    if (value is LifecycleAware) {
      // The cast is unchecked: a lifecycle-aware value is taken as the new FieldType.
      field = value as FieldType
      owner.attachToLifecycle(field)
    }
    propertyValue = value
  }
}

private class LateinitLifecycleAwareField<FieldType : LifecycleAware>(
  private val owner: LifecycleOwner,
) : ReadWriteProperty<Any?, FieldType> {

  /**
   * Null until the first set, which is what makes getValue throw before then.
   */
  private var field: FieldType? = null

  override fun getValue(thisRef: Any?, property: KProperty<*>): FieldType =
    field ?: throw UninitializedPropertyAccessException("${property.name} has not been set")

  override fun setValue(thisRef: Any?, property: KProperty<*>, value: FieldType) {
    // The previous value is detached before the new one is attached, so the owner holds at most
    // one value for this property. The first set has nothing to detach.
    field?.let { owner.removeFromLifecycle(it) }
    field = value
    owner.attachToLifecycle(value)
  }
}

private class ShownField<FieldType : Any>(
  private val owner: LifecycleOwner,
  private val factory: (Context) -> FieldType,
) : LifecycleAware, ReadOnlyProperty<Any?, FieldType?> {

  private var value: FieldType? = null

  override fun getValue(thisRef: Any?, property: KProperty<*>): FieldType? = value

  /**
   * A new value is built on every show, so each show and hide cycle gets a fresh instance.
   */
  override fun show(context: Context) {
    val created = factory(context)
    value = created
    if (created is LifecycleAware) {
      owner.attachToLifecycle(created)
    }
  }

  /**
   * The value is cleared before it is detached, so reads during the detached value's own events
   * already return null.
   */
  override fun hide(context: Context) {
    val shown = value
    value = null
    if (shown is LifecycleAware) {
      owner.removeFromLifecycle(shown)
    }
  }
}
