/*
 * Wraps a list of account subtype entries for Jackson, with a Builder, reached through the
 * companion's with functions, that copies or collects entries and checks the list is non-null
 * before build.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * A JSON null for supportedSubtypes becomes an empty list.
 */
@JsonClassDescription
data class SupportedStockAccountTypes (
        @JsonProperty("supportedSubtypes")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val supportedSubtypes: List<AccountSubtypeInfo> = ArrayList()
)
{
    fun copyToBuilder() = with(this)

class Builder
{
    // Starts empty, so with().build() succeeds with an empty list; only supportedSubtypes(null)
    // makes build throw IllegalArgumentException.
    private var supportedSubtypes: MutableList<AccountSubtypeInfo>? = ArrayList()
    fun supportedSubtypes(supportedSubtypes: List<AccountSubtypeInfo>?) = apply { this.supportedSubtypes = supportedSubtypes?.toMutableList() }
    // Once the list has been set to null, the safe call ignores added entries.
    fun addSupportedSubtypes(vararg supportedSubtypes: AccountSubtypeInfo) = apply { this.supportedSubtypes?.addAll(supportedSubtypes.toList()) }
    private fun validate() {
        require(supportedSubtypes != null) { "SupportedStockAccountTypes: Required property supportedSubtypes is null" }
    }
    fun build(): SupportedStockAccountTypes {
        validate()
        return SupportedStockAccountTypes ( supportedSubtypes!! )
    }
    fun buildForTesting(): SupportedStockAccountTypes {
        validate()
        return SupportedStockAccountTypes ( supportedSubtypes!! )
    }
}

companion object {
    @JvmStatic fun with() = Builder()
    /**
     * with(null) sets the list to null, so build fails unless a list is set afterwards.
     */
    @JvmStatic fun with(that: SupportedStockAccountTypes?) = Builder()
            .supportedSubtypes(that?.supportedSubtypes)
}


}
