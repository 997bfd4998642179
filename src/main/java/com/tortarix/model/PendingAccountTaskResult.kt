/*
 * Carries a list of pending tasks, a required account state, a list of optional task types and a
 * list of funding methods, read from JSON through Jackson annotations or assembled through the
 * nested Builder. The Builder keeps a nullable copy of each field, and build runs validate before
 * calling the constructor, so a missing field surfaces as an IllegalArgumentException naming that
 * property. copyToBuilder and with(that) go the other way, seeding a Builder from an existing
 * instance so a caller can change some fields and build a new value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class PendingAccountTaskResult(
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("tasks")
    val tasks: MutableList<PendingAccountTask> = mutableListOf(),
    @JsonProperty("accountState")
    val accountState: CustomerAccountState,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("optionalTasks")
    val optionalTasks: MutableList<PendingAccountOptionalTaskType> = mutableListOf(),
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("accountFundingMethods")
    val accountFundingMethods: MutableList<AccountFundingMethod> = mutableListOf()
) {
    /**
     * Goes through with(this), whose setters call toMutableList, so the Builder holds new lists
     * and adding to them leaves this instance's lists unchanged.
     */
    fun copyToBuilder(): Builder = PendingAccountTaskResult.with(this)

    class Builder() {
        // Starts as an empty list so addTasks works without a prior tasks call; after tasks(null),
        // addTasks does nothing because of the ?. and build throws.
        private var tasks: MutableList<PendingAccountTask>? = mutableListOf()
        private var accountState: CustomerAccountState? = null
        private var optionalTasks: MutableList<PendingAccountOptionalTaskType>? = mutableListOf()
        private var accountFundingMethods: MutableList<AccountFundingMethod>? = mutableListOf()

        fun tasks(tasks: List<PendingAccountTask>?): Builder = apply { this.tasks = tasks?.toMutableList() }
        fun addTasks(vararg tasks: PendingAccountTask): Builder = apply { this.tasks?.addAll(tasks.toList()) }
        fun accountState(accountState: CustomerAccountState?): Builder = apply { this.accountState = accountState }
        fun optionalTasks(optionalTasks: List<PendingAccountOptionalTaskType>?): Builder = apply { this.optionalTasks = optionalTasks?.toMutableList() }
        fun addOptionalTasks(vararg optionalTasks: PendingAccountOptionalTaskType): Builder = apply { this.optionalTasks?.addAll(optionalTasks.toList()) }
        fun accountFundingMethods(accountFundingMethods: List<AccountFundingMethod>?): Builder = apply { this.accountFundingMethods = accountFundingMethods?.toMutableList() }
        fun addAccountFundingMethods(vararg accountFundingMethods: AccountFundingMethod): Builder = apply { this.accountFundingMethods?.addAll(accountFundingMethods.toList()) }
        // Checks the four fields in declaration order and throws on the first null, so with(null)
        // followed by build reports tasks.
        private fun validate() {
            if(this.tasks == null) {
              throw IllegalArgumentException("PendingAccountTaskResult: Required property tasks is null")
            }
            if(this.accountState == null) {
              throw IllegalArgumentException("PendingAccountTaskResult: Required property accountState is null")
            }
            if(this.optionalTasks == null) {
              throw IllegalArgumentException("PendingAccountTaskResult: Required property optionalTasks is null")
            }
            if(this.accountFundingMethods == null) {
              throw IllegalArgumentException("PendingAccountTaskResult: Required property accountFundingMethods is null")
            }
        }
        fun build(): PendingAccountTaskResult {
            validate()
            // The !! calls cannot fail here because validate has already rejected every null
            // field.
            return PendingAccountTaskResult(tasks!!, accountState!!, optionalTasks!!, accountFundingMethods!!)
        }
        // Runs the same validation and construction as build.
        fun buildForTesting(): PendingAccountTaskResult {
            validate()
            return PendingAccountTaskResult(tasks!!, accountState!!, optionalTasks!!, accountFundingMethods!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        @JvmStatic
        fun with(that: PendingAccountTaskResult?): Builder = Builder()
            .tasks(that?.tasks)
            .accountState(that?.accountState)
            .optionalTasks(that?.optionalTasks)
            .accountFundingMethods(that?.accountFundingMethods)
    }
}
