/*
 * Holds one user document record as an immutable value that Jackson reads and writes under the
 * annotated property names. The nested Builder gathers fields one at a time as nullables, and
 * build checks that every field except isDeletable is set before constructing the record. The
 * companion's with overloads start either an empty builder or one prefilled from an existing
 * record, and copyToBuilder uses the second to derive modified copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime
import org.joda.time.LocalDate

@JsonClassDescription("")
data class UserDocument(
  @JsonProperty("createdAt")
  val createdAt: DateTime,
  @JsonProperty("state")
  val state: UserDocumentState,
  @JsonProperty("type")
  val type: String,
  @JsonProperty("documentDate")
  val documentDate: LocalDate,
  @JsonProperty("filename")
  val filename: String,
  @JsonProperty("isDryRun")
  val isDryRun: Boolean,
  @JsonProperty("isDeletable")
  val isDeletable: Boolean? = null
) {
    /**
     * Each setter stores its argument, null included, and returns the same builder, so passing
     * null clears a field that build would then reject.
     */
    class Builder {
        private var createdAt: DateTime? = null
        private var state: UserDocumentState? = null
        private var type: String? = null
        private var documentDate: LocalDate? = null
        private var filename: String? = null
        private var isDryRun: Boolean? = null
        private var isDeletable: Boolean? = null

        fun createdAt(createdAt: DateTime?): Builder {
            this.createdAt = createdAt
            return this
        }

        fun state(state: UserDocumentState?): Builder {
            this.state = state
            return this
        }

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        fun documentDate(documentDate: LocalDate?): Builder {
            this.documentDate = documentDate
            return this
        }

        fun filename(filename: String?): Builder {
            this.filename = filename
            return this
        }

        fun isDryRun(isDryRun: Boolean?): Builder {
            this.isDryRun = isDryRun
            return this
        }

        fun isDeletable(isDeletable: Boolean?): Builder {
            this.isDeletable = isDeletable
            return this
        }

        /**
         * Checks fields in declaration order and throws on the first null. For example, a builder
         * with only createdAt set fails with the message naming state. isDeletable is never
         * checked.
         */
        private fun validate() {
            if (createdAt == null) {
              throw IllegalArgumentException("UserDocument: Required property createdAt is null")
            }
            if (state == null) {
              throw IllegalArgumentException("UserDocument: Required property state is null")
            }
            if (type == null) {
              throw IllegalArgumentException("UserDocument: Required property type is null")
            }
            if (documentDate == null) {
              throw IllegalArgumentException("UserDocument: Required property documentDate is null")
            }
            if (filename == null) {
              throw IllegalArgumentException("UserDocument: Required property filename is null")
            }
            if (isDryRun == null) {
              throw IllegalArgumentException("UserDocument: Required property isDryRun is null")
            }
        }

        fun build(): UserDocument {
            validate()
            // These non-null assertions cannot fail because validate has already rejected every
            // null they cover.
            return UserDocument(createdAt!!, state!!, type!!, documentDate!!, filename!!, isDryRun!!, isDeletable)
        }

        /**
         * Runs the same validation and construction as build.
         */
        fun buildForTesting(): UserDocument {
            validate()
            return UserDocument(createdAt!!, state!!, type!!, documentDate!!, filename!!, isDryRun!!, isDeletable)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * With a null record every safe-call yields null, giving an empty builder. Otherwise each
         * field, isDeletable included, is copied, so build succeeds unchanged on a copy of a valid
         * record.
         */
        @JvmStatic
        fun with(that: UserDocument?): Builder {
            return Builder()
            .createdAt(that?.createdAt)
            .state(that?.state)
            .type(that?.type)
            .documentDate(that?.documentDate)
            .filename(that?.filename)
            .isDryRun(that?.isDryRun)
            .isDeletable(that?.isDeletable)
        }
    }

    fun copyToBuilder(): Builder = with(this)
}
