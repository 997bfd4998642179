/*
 * Jackson-mapped view holding a list of push notification settings; a JSON null becomes an empty
 * list. The Builder starts empty, can replace the list or append to it, and build() refuses a null
 * list. copyToBuilder and with(that) copy an existing view's list into a new builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class UserNotificationSettingsView constructor(
  @JsonProperty("pushNotificationSettings")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val pushNotificationSettings: List<UserPushNotificationSettingView> = ArrayList()
) {
  fun copyToBuilder(): Builder = Companion.with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    // A null argument sets the list to null, so build() throws unless a list is set later.
    @JvmStatic
    fun with(that: UserNotificationSettingsView?): Builder = Builder()
      .pushNotificationSettings(that?.pushNotificationSettings)
  }

  class Builder {
    private var pushNotificationSettings: MutableList<UserPushNotificationSettingView>? = ArrayList()

    fun pushNotificationSettings(pushNotificationSettings: List<UserPushNotificationSettingView>?): Builder {
      // The copy keeps later appends from changing the list passed in; null clears the field.
      this.pushNotificationSettings = pushNotificationSettings?.toMutableList()
      return this
    }

    fun addPushNotificationSettings(vararg pushNotificationSettings: UserPushNotificationSettingView): Builder {
      // When the list is null this silently drops the new entries.
      this.pushNotificationSettings?.addAll(pushNotificationSettings.toList())
      return this
    }

    private fun validate() {
      require(pushNotificationSettings != null) { "UserNotificationSettingsView: Required property pushNotificationSettings is null" }
    }

    fun build(): UserNotificationSettingsView {
      validate()
      return UserNotificationSettingsView(pushNotificationSettings!!)
    }

    fun buildForTesting() = build()
  }
}
