/*
 * Carries one push-notification channel setting for JSON: the channel key, its display name and
 * description, and its enabled state, all required. Builder gathers nullable values and build
 * checks them through validate before calling the constructor, so a missing field fails there
 * rather than at the constructor. copyToBuilder and with(that) preload a builder from an existing
 * view, which is how a changed copy is made: copy into a builder, set fields, build again.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class UserPushNotificationSettingView (

    @JsonProperty("pushNotificationChannel")
    val pushNotificationChannel : String,

    @JsonProperty("displayChannelName")
    val displayChannelName : String,

    @JsonProperty("displayChannelDescription")
    val displayChannelDescription : String,

    @JsonProperty("state")
    val state : UserPushNotificationState

) {

    /**
     * Delegates to the companion's with(this), so the builder starts with all four current values.
     */
    fun copyToBuilder() : Builder = with(this);

    companion object {

        @JvmStatic
        fun with() : Builder = Builder();

        /**
         * A null argument yields an empty builder, the same as with(); building it unchanged fails
         * on pushNotificationChannel first.
         */
        @JvmStatic
        fun with(that: UserPushNotificationSettingView?) : Builder =
            with()
                .pushNotificationChannel(that?.pushNotificationChannel)
                .displayChannelName(that?.displayChannelName)
                .displayChannelDescription(that?.displayChannelDescription)
                .state(that?.state);

    }

    /**
     * Setters store the value and return the same builder for chaining; passing null clears a
     * field, which build then rejects.
     */
    class Builder {

        private var pushNotificationChannel : String? = null

        private var displayChannelName : String? = null

        private var displayChannelDescription : String? = null

        private var state : UserPushNotificationState? = null

        fun pushNotificationChannel(pushNotificationChannel : String?) : Builder {
            this.pushNotificationChannel = pushNotificationChannel
            return this
        }

        fun displayChannelName(displayChannelName : String?) : Builder {
            this.displayChannelName = displayChannelName
            return this
        }

        fun displayChannelDescription(displayChannelDescription : String?) : Builder {
            this.displayChannelDescription = displayChannelDescription
            return this
        }

        fun state(state : UserPushNotificationState?) : Builder {
            this.state = state
            return this
        }

        /**
         * Checks run in declaration order, so only the first missing field is reported; require
         * throws IllegalArgumentException with that field's message.
         */
        private fun validate() {
            require(pushNotificationChannel != null) {"UserPushNotificationSettingView: Required property pushNotificationChannel is null"}
            require(displayChannelName != null) {"UserPushNotificationSettingView: Required property displayChannelName is null"}
            require(displayChannelDescription != null) {"UserPushNotificationSettingView: Required property displayChannelDescription is null"}
            require(state != null) {"UserPushNotificationSettingView: Required property state is null"}
        }

        /**
         * After validate passes, each !! sees a non-null value, so the only failure path is
         * validate's.
         */
        fun build() : UserPushNotificationSettingView {
            validate()
            return UserPushNotificationSettingView(
	            pushNotificationChannel = pushNotificationChannel!!,
	            displayChannelName = displayChannelName!!,
	            displayChannelDescription = displayChannelDescription!!,
	            state = state!!
            );
        }

        /**
         * Runs the same checks and builds the same object as build.
         */
        fun buildForTesting() : UserPushNotificationSettingView {
            validate()
            return UserPushNotificationSettingView(
	            pushNotificationChannel = pushNotificationChannel!!,
	            displayChannelName = displayChannelName!!,
	            displayChannelDescription = displayChannelDescription!!,
	            state = state!!
            );
        }
    }
}
