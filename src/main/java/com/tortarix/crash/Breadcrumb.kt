/*
 * Models the breadcrumb kinds a crash reporter can record as a sealed set of immutable data
 * classes; the companion builds deeplink Info breadcrumbs sharing one message format.
 */
package com.tortarix.crash

import com.tortarix.deeplink.DeepLink

/**
 * Sealed, so every subtype lives here and a when over Breadcrumb can be exhaustive; a new subtype
 * must then be handled by each such when.
 */
sealed interface Breadcrumb {
  data class Default(
    val category: String,
    val message: String,
    val additionalData: Map<String, Any> = emptyMap(),
  ) : Breadcrumb

  data class Http(
    val url: String,
    val method: String,
    val code: Int? = null,
    val reason: String? = null,
  ) : Breadcrumb

  data class User(
    val category: String,
    val message: String,
  ) : Breadcrumb

  data class UserInteraction(
    val subCategory: String,
    val viewId: String? = null,
    val viewClass: String? = null,
    val additionalData: Map<String, Any> = emptyMap(),
  ) : Breadcrumb

  data class Navigation(
    val from: String,
    val to: String,
  ) : Breadcrumb

  data class Info(
    val category: String,
    val message: String,
  ) : Breadcrumb

  data class Debug(
    val category: String,
    val message: String,
  ) : Breadcrumb

  data class Error(
    val category: String,
    val message: String,
  ) : Breadcrumb

  data class Ui(
    val category: String,
    val message: String,
  ) : Breadcrumb

  data class Query(
    val message: String,
  ) : Breadcrumb

  data class Transaction(
    val message: String
  ) : Breadcrumb

  companion object {
    /**
     * The type text is the deeplink's own toString via templating; the hot builder below differs
     * only in its temperature field.
     */
    fun createColdLaunchDeeplinkInfoBreadcrumb(deeplink: DeepLink) =
      Info(
        category = "Deeplink",
        message = "type: $deeplink | metricName: ${deeplink.metricName} | temperature: cold"
      )

    fun createHotLaunchDeeplinkInfoBreadcrumb(deeplink: DeepLink) =
      Info(
        category = "Deeplink",
        message = "type: $deeplink | metricName: ${deeplink.metricName} | temperature: hot"
      )
  }
}
