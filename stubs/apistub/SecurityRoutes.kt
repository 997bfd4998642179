// The API stand-in's routes (see ApiServer.kt and Routes.kt) for jobs 2, 14-16, 47-56: upgrade, lock, re-authentication, identity, linking, planning, credit, joint accounts.
package apistub

fun securityRoutes(s: ApiState): List<Route> = listOf(
)

