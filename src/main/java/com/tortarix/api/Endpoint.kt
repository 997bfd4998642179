/*
 * Models an API endpoint by its allowed roles, HTTP method and path template, and matches request
 * paths against it.
 */
package com.tortarix.api

import com.tortarix.model.Role

data class Endpoint(val roles: Set<Role>, val methodType: String, val urlPath: String) {
  val isNotGuest: Boolean
    get() = !roles.contains(Role.GUEST)

  fun matchUrl(normalizedUrlPath: String): Boolean {
    // For urlPath "users/{id}" the pattern becomes "/users/(.*)", so "/users/42" matches.
    val sanitizedUrl =
        "/$urlPath"
            // Mark path template delimiters
            .replace("{", "#")
            .replace("}", "#")
            // Collapse templated endpoints
            .replace(Regex("#[^#]*#"), "(.*)")
    val regex = Regex(sanitizedUrl)

    return regex.matches(normalizedUrlPath)
  }
}
