/*
 * Holds a count of alive accounts, which Jackson reads through the annotated constructor
 * parameter. A nested builder can start empty or from an existing instance. Its build refuses an
 * unset count with IllegalArgumentException before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class GetAliveAccountsResponse constructor(
    
    @param:JsonProperty("totalAliveAccountsNum")
    val totalAliveAccountsNum: Int
)  {
    class Builder {
        private var totalAliveAccountsNum: Int? = null
        
        
        fun totalAliveAccountsNum(totalAliveAccountsNum: Int?) = apply { this.totalAliveAccountsNum = totalAliveAccountsNum }
        
        
        private fun validate() {
            require (totalAliveAccountsNum != null) { "GetAliveAccountsResponse: Required property totalAliveAccountsNum is null" }
        }
        
        /**
         * build and buildForTesting run the same check and construct the same way, so the !!
         * cannot fail once validate has passed.
         */
        fun build(): GetAliveAccountsResponse {
            validate()
            return GetAliveAccountsResponse(
                    totalAliveAccountsNum = totalAliveAccountsNum!!
            )
        }
        
        fun buildForTesting(): GetAliveAccountsResponse {
            validate()
            return GetAliveAccountsResponse(
                    totalAliveAccountsNum = totalAliveAccountsNum!!
            )
        }
    }
    companion object {
        @JvmStatic
        fun with() = Builder()
        
        /**
         * Passing null gives a builder whose count is unset, so build fails until the count is
         * supplied.
         */
        @JvmStatic
        fun with(that: GetAliveAccountsResponse?) = Builder()
                .totalAliveAccountsNum( that?.totalAliveAccountsNum)
        
    }
    
    fun copyToBuilder() = with(this)
}
