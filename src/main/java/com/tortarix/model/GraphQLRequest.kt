/*
 * Carries a GraphQL query string and its variables map for JSON exchange, and offers a Builder to
 * create requests or copy them.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class GraphQLRequest(
	@JsonProperty("query") val query: String? = null,
	@JsonProperty("variables") @JsonSetter(nulls= Nulls.AS_EMPTY) val variables: MutableMap<String, Any> = mutableMapOf()
) {

	fun copyToBuilder() = with(this)

	companion object {
		@JvmStatic
		fun with() = Builder()

		@JvmStatic
		fun with(that: GraphQLRequest?) = with()
				.query(that?.query)
				.variables(that?.variables)
	}

	@Suppress("DuplicatedCode")
	class Builder() {
		private var query: String? = null
		private var variables: MutableMap<String, Any>? = mutableMapOf()


		fun query(query: String?) = apply { this.query = query }
		/**
		 * Stores a mutable copy of the given map, so edits through the builder do not reach the
		 * source request's map; null makes build() fail.
		 */
		fun variables(variables: Map<String, Any>?) = apply { this.variables = variables?.toMutableMap() }

		private fun validate() {
			require(variables != null) { "GraphQLRequest: Required property variables is null" }
		}

		fun build(): GraphQLRequest {
			validate()
			return GraphQLRequest(query, variables!!)
		}

		fun buildForTesting(): GraphQLRequest {
			validate()
			return GraphQLRequest(query, variables!!)
		}
	}

}
