/*
 * Carries invite-related settings as an immutable value whose fields map to JSON keys through
 * Jackson, and offers a fluent Builder for assembling or changing one. Setters on the Builder
 * store into nullable fields and return the Builder for chaining. build runs validate before
 * calling the constructor, and with or copyToBuilder seed a Builder from an existing instance so
 * that a changed copy can be built from it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * A JSON null for either device-id list is turned into an empty list by the setter rule, and the
 * two frequency fields have no default, so they must be given when constructing directly.
 */
@JsonClassDescription
data class InvitePreferences(
  @JsonProperty("contactsUploadPermission") val contactsUploadPermission: ContactsUploadPermission? = null,
  @JsonProperty("signedInviteAgreement") val signedInviteAgreement: Boolean = false,
  @JsonProperty("contactsUploadFrequency") val contactsUploadFrequency: Int,
  @JsonProperty("addressBookLocalSyncFrequency") val addressBookLocalSyncFrequency: Int,
  @JsonProperty("contactsUploadPermissionDeniedDeviceIds")
  @JsonSetter(nulls = Nulls.AS_EMPTY) val contactsUploadPermissionDeniedDeviceIds: List<String> = mutableListOf(),
  @JsonProperty("contactsUploadPermissionAuthorizedDeviceIds")
  @JsonSetter(nulls = Nulls.AS_EMPTY) val contactsUploadPermissionAuthorizedDeviceIds: List<String> = mutableListOf()
) {
  class Builder {
    private var contactsUploadPermission: ContactsUploadPermission? = null
    /**
     * Starts as false, not null, so a new Builder passes that check unless the value is later set
     * to null; the two frequencies start null and must be set before build.
     */
    private var signedInviteAgreement: Boolean? = false
    private var contactsUploadFrequency: Int? = null
    private var addressBookLocalSyncFrequency: Int? = null
    private var contactsUploadPermissionDeniedDeviceIds: MutableList<String>? = mutableListOf()
    private var contactsUploadPermissionAuthorizedDeviceIds: MutableList<String>? = mutableListOf()

    fun contactsUploadPermission(contactsUploadPermission: ContactsUploadPermission?) = apply {
      this.contactsUploadPermission = contactsUploadPermission
    }
    fun signedInviteAgreement(signedInviteAgreement: Boolean?) = apply {
      this.signedInviteAgreement = signedInviteAgreement
    }
    fun contactsUploadFrequency(contactsUploadFrequency: Int?) = apply {
      this.contactsUploadFrequency = contactsUploadFrequency
    }
    fun addressBookLocalSyncFrequency(addressBookLocalSyncFrequency: Int?) = apply {
      this.addressBookLocalSyncFrequency = addressBookLocalSyncFrequency
    }
    fun contactsUploadPermissionDeniedDeviceIds(contactsUploadPermissionDeniedDeviceIds: List<String>?) = apply {
      // Stores a fresh mutable copy, so later add calls never change the caller's list; passing
      // null clears the field, which makes build fail.
      this.contactsUploadPermissionDeniedDeviceIds = contactsUploadPermissionDeniedDeviceIds?.toMutableList()
    }
    fun addContactsUploadPermissionDeniedDeviceIds(vararg contactsUploadPermissionDeniedDeviceIds: String) = apply {
      // Appends to whatever list is held and keeps duplicates; if the field was set to null, this
      // does nothing because of the safe call.
      this.contactsUploadPermissionDeniedDeviceIds?.addAll(contactsUploadPermissionDeniedDeviceIds.toList())
    }
    fun contactsUploadPermissionAuthorizedDeviceIds(contactsUploadPermissionAuthorizedDeviceIds: List<String>?) = apply {
      this.contactsUploadPermissionAuthorizedDeviceIds = contactsUploadPermissionAuthorizedDeviceIds?.toMutableList()
    }
    fun addContactsUploadPermissionAuthorizedDeviceIds(vararg contactsUploadPermissionAuthorizedDeviceIds: String) = apply {
      this.contactsUploadPermissionAuthorizedDeviceIds?.addAll(contactsUploadPermissionAuthorizedDeviceIds.toList())
    }

    /**
     * Checks in declaration order and throws IllegalArgumentException at the first null.
     * contactsUploadPermission is not checked because the constructor accepts null for it.
     */
    private fun validate() {
      require(signedInviteAgreement != null) { "InvitePreferences: Required property signedInviteAgreement is null" };
      require(contactsUploadFrequency != null) { "InvitePreferences: Required property contactsUploadFrequency is null" };
      require(addressBookLocalSyncFrequency != null) { "InvitePreferences: Required property addressBookLocalSyncFrequency is null" };
      require(contactsUploadPermissionDeniedDeviceIds != null) { "InvitePreferences: Required property contactsUploadPermissionDeniedDeviceIds is null" };
      require(contactsUploadPermissionAuthorizedDeviceIds != null) { "InvitePreferences: Required property contactsUploadPermissionAuthorizedDeviceIds is null" }
    }
    fun build(): InvitePreferences {
      validate()
      return InvitePreferences(
        contactsUploadPermission,
        signedInviteAgreement!!,
        contactsUploadFrequency!!,
        addressBookLocalSyncFrequency!!,
        contactsUploadPermissionDeniedDeviceIds!!,
        contactsUploadPermissionAuthorizedDeviceIds!!
      )
    }
    /**
     * Runs the same validate and constructor call as build.
     */
    fun buildForTesting(): InvitePreferences {
      validate()
      return InvitePreferences(
        contactsUploadPermission,
        signedInviteAgreement!!,
        contactsUploadFrequency!!,
        addressBookLocalSyncFrequency!!,
        contactsUploadPermissionDeniedDeviceIds!!,
        contactsUploadPermissionAuthorizedDeviceIds!!
      )
    }
  }

  /**
   * Returns a Builder preloaded with this instance's values, with both lists copied, so edits made
   * through it leave this instance unchanged.
   */
  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: InvitePreferences?): Builder {
      return Builder().apply {
        contactsUploadPermission(that?.contactsUploadPermission)
        signedInviteAgreement(that?.signedInviteAgreement)
        contactsUploadFrequency(that?.contactsUploadFrequency)
        addressBookLocalSyncFrequency(that?.addressBookLocalSyncFrequency)
        contactsUploadPermissionDeniedDeviceIds(that?.contactsUploadPermissionDeniedDeviceIds)
        contactsUploadPermissionAuthorizedDeviceIds(that?.contactsUploadPermissionAuthorizedDeviceIds)
      }
    }
  }
}
