// The API stand-in's routes (see ApiServer.kt and Routes.kt) for jobs 57-66: rewards, promotions, profile and settings, notifications, contact us.
package apistub

fun profileRoutes(s: ApiState): List<Route> = listOf(
)
