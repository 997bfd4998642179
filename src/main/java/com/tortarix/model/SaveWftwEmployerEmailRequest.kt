/*
 * Carries one required email string as a Jackson-mapped request body, built through a Builder
 * whose build() refuses to produce an instance without an email.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class SaveWftwEmployerEmailRequest(
  @JsonProperty("email")
  val email: String
) {
  class Builder {
    private var email: String? = null

    public fun email(email: String?): Builder = this.apply {
      this.email = email
}

    private fun validate() {
    // Throws IllegalArgumentException with this message when email was never set or was set to
    // null.
    requireNotNull(email) {
      "SaveWftwEmployerEmailRequest: Required property email is null"
    }

}

    public fun build(): SaveWftwEmployerEmailRequest {
      validate()

      return SaveWftwEmployerEmailRequest(
    email = email!!,
      )
    }

    /**
     * This is exactly like `build()`. The default implementation simply calls `build`.
     */
    public fun buildForTesting(): SaveWftwEmployerEmailRequest = build()
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: SaveWftwEmployerEmailRequest?): Builder {
      // Passing null yields a builder with no email, whose build() then fails validation.
      return with().email(that?.email)

    }
  }

  public fun copyToBuilder(): Builder = with(this)
}
