// The API stand-in's routes (see ApiServer.kt and Routes.kt) for jobs 7-13 and 17-28: sign-up, new accounts, dashboard, investing.
package apistub

fun investingRoutes(s: ApiState): List<Route> = listOf(
)
