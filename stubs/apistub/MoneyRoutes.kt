// The API stand-in's routes (see ApiServer.kt and Routes.kt) for jobs 29-46: transfers, checks, autopilot, cash.
package apistub

fun moneyRoutes(s: ApiState): List<Route> = listOf(
)
