/*
 * Holds an attachment's state, type, id, name and creation time for Jackson JSON mapping, each
 * optional and defaulting to null. A builder gathers values through chained setters that return
 * the builder itself, and build turns them into the immutable data class. The with overloads start
 * a builder empty or copied from an instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

@JsonClassDescription
data class Attachment(
  @JsonProperty(value = "state", required = false)
  val state: AttachmentStateType? = null,
  @JsonProperty(value = "attachmentType", required = false)
  val attachmentType: AttachmentType? = null,
  @JsonProperty(value = "attachmentId", required = false)
  val attachmentId: String? = null,
  @JsonProperty(value = "name", required = false)
  val name: String? = null,
  @JsonProperty(value = "createdAt", required = false)
  val createdAt: DateTime? = null
) {
  class Builder {
    private var state: AttachmentStateType? = null
    private var attachmentType: AttachmentType? = null
    private var attachmentId: String? = null
    private var name: String? = null
    private var createdAt: DateTime? = null

    fun state(state: AttachmentStateType?) = apply { this.state = state }

    fun attachmentType(attachmentType: AttachmentType?) = apply { this.attachmentType = attachmentType }

    fun attachmentId(attachmentId: String?) = apply { this.attachmentId = attachmentId }

    fun name(name: String?) = apply { this.name = name }

    fun createdAt(createdAt: DateTime?) = apply { this.createdAt = createdAt }

    /**
     * No property is required, so nothing is checked, and an untouched builder yields an
     * Attachment whose fields are all null.
     */
    private fun validate() {
    }

    fun build(): Attachment {
      validate()
      return Attachment(state, attachmentType, attachmentId, name, createdAt)
    }

    fun buildForTesting(): Attachment {
      validate()
      return Attachment(state, attachmentType, attachmentId, name, createdAt)
    }
  }

  companion object {
    @JvmStatic
    fun with() = Builder()

    @JvmStatic
    fun with(that: Attachment?) = Builder().state(that?.state).attachmentType(that?.attachmentType).attachmentId(that?.attachmentId).name(that?.name).createdAt(that?.createdAt)
  }

  /**
   * Returns a separate mutable builder, so changes made through it leave this immutable instance
   * untouched.
   */
  fun copyToBuilder() = with(this)
}
