/*
 * Describes a request to invite someone by email to joint access on an account, with a builder
 * that accepts nullable values and rejects any missing one at build time. copyToBuilder and
 * with(that) load an existing request into a builder for editing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class JointAccessInviteRequest(
    @param:JsonProperty("email") val email: String,
    @param:JsonProperty("accountId") val accountId: String,
    @param:JsonProperty("customerId") val customerId: String
) {
    class Builder {
      private var email: String? = null	
      private var accountId: String? = null	
      private var customerId: String? = null		

      fun email(email: String?) = apply { this.email = email }	
      fun accountId(accountId: String?) = apply { this.accountId = accountId }	
      fun customerId(customerId: String?) = apply { this.customerId = customerId }		

      /**
       * Checks email, accountId and customerId in that order and throws IllegalArgumentException
       * naming the first null one, so a builder given only customerId reports email.
       */
      private fun validate() {	
        require(email !== null) { "JointAccessInviteRequest: Required property email is null" }	
        require(accountId !== null) { "JointAccessInviteRequest: Required property accountId is null" }	
        require(customerId !== null) { "JointAccessInviteRequest: Required property customerId is null" }	
      }	

      fun build(): JointAccessInviteRequest {	
        validate()	
        return JointAccessInviteRequest(
              requireNotNull(email),		
              requireNotNull(accountId),		
              requireNotNull(customerId)
        )	
      }
      /**
       * Identical to build: same validation and same constructor call.
       */
      fun buildForTesting(): JointAccessInviteRequest {	
        validate()	
        return JointAccessInviteRequest(
              requireNotNull(email),		
              requireNotNull(accountId),		
              requireNotNull(customerId)
        )	
      }
    }

  fun copyToBuilder(): Builder = Builder().email(this.email)
          .accountId(this.accountId)
          .customerId(this.customerId)
  companion object {
    
    @JvmStatic
    fun with(): Builder = Builder()
    
    // A null argument yields a builder with all fields null, the same as with(), whose build fails
    // until all three fields are set.
    @JvmStatic
    fun with(that: JointAccessInviteRequest?): Builder = Builder().email(that?.email)
            .accountId(that?.accountId)
            .customerId(that?.customerId)
  }
}
