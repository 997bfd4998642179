/*
 * Builds the set of SuspendApi endpoints by reading each member's RolesAllowed and Retrofit method
 * annotations through Kotlin reflection. Only members carrying RolesAllowed are kept, and each
 * becomes an Endpoint with its roles, method name and path. One instance serves the whole app
 * scope.
 */
package com.tortarix.api

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.di.AppScope
import com.tortarix.model.RolesAllowed
import javax.inject.Inject
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT

@SingleIn(AppScope::class)
@Mockable
open class EndpointInfoProvider @Inject constructor() {
  /**
   * Computed on first read, so the reflection runs once. A member with RolesAllowed but no method
   * annotation throws at that read, not at construction.
   */
  val endpoints by lazy { extractEndpointInfo() }

  private fun extractEndpointInfo(): Set<Endpoint> =
      SuspendApi::class
          .members
          .filter { it.annotations.any { annotation -> annotation is RolesAllowed } }
          .map { callable ->
            val annotations = callable.annotations

            // first() cannot fail, because the filter above kept only members with RolesAllowed.
            // Duplicate roles collapse in the set.
            val roles = annotations.filterIsInstance<RolesAllowed>().first().value.toSet()
            val get = annotations.filterIsInstance<GET>().firstOrNull()
            val post = annotations.filterIsInstance<POST>().firstOrNull()
            val put = annotations.filterIsInstance<PUT>().firstOrNull()
            val delete = annotations.filterIsInstance<DELETE>().firstOrNull()
            val http = annotations.filterIsInstance<HTTP>().firstOrNull()

            // If a member has several HTTP annotations, GET wins, then POST, PUT, DELETE, HTTP;
            // methodType is the annotation's simple name, such as "GET", or HTTP's method.
            when {
              get != null -> Endpoint(roles, get.annotationClass.simpleName!!, get.value)
              post != null -> Endpoint(roles, post.annotationClass.simpleName!!, post.value)
              put != null -> Endpoint(roles, put.annotationClass.simpleName!!, put.value)
              delete != null -> Endpoint(roles, delete.annotationClass.simpleName!!, delete.value)
              http != null -> Endpoint(roles, http.method, http.path)
              else -> throw UnknownError("Cannot find HTTP method type for methodName: ${callable.name}")
            }
          }
          .toSet()
}
