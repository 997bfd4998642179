/*
 * Describes one app-specific password by id, creation time as a Joda DateTime, and nickname, all
 * required. The Builder stores each value as nullable so the values can be set in any order.
 * validate then checks each one, and build unwraps them with !! only after that check has passed.
 * copyToBuilder starts a Builder from an existing password for edited copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

@JsonClassDescription("")
data class AppSpecificPassword(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("createdAt")
    val createdAt: DateTime,
    @JsonProperty("nickname")
    val nickname: String
) {
    class Builder {
        private var id: String? = null
        private var createdAt: DateTime? = null
        private var nickname: String? = null


        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun createdAt(createdAt: DateTime?): Builder {
            this.createdAt = createdAt
            return this
        }

        fun nickname(nickname: String?): Builder {
            this.nickname = nickname
            return this
        }

        /**
         * Checks run in the order id, createdAt, nickname, so with id and nickname both missing
         * the error names id only.
         */
        private fun validate() {
            if (id == null) {
                throw IllegalArgumentException("AppSpecificPassword: Required property id is null")
            }

            if (createdAt == null) {
                throw IllegalArgumentException("AppSpecificPassword: Required property createdAt is null")
            }

            if (nickname == null) {
                throw IllegalArgumentException("AppSpecificPassword: Required property nickname is null")
            }


        }

        fun build(): AppSpecificPassword {
            validate()
            return AppSpecificPassword(
                id = id!!,
                createdAt = createdAt!!,
                nickname = nickname!!
            )
        }

        fun buildForTesting(): AppSpecificPassword {
            validate()
            return AppSpecificPassword(
                id = id!!,
                createdAt = createdAt!!,
                nickname = nickname!!
            )
        }
    }


    fun copyToBuilder(): Builder =
        with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        // Given null, every field stays null and build fails on id; given a password, build
        // returns an equal copy.
        @JvmStatic
        fun with(that: AppSpecificPassword?): Builder =
            Builder().id(that?.id).createdAt(that?.createdAt).nickname(that?.nickname)
    }
}
