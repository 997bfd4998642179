// A stand-in for the app's API server (the host that api/v1/SuspendApi and DefaultApi call), which
// can't be had here. A small HTTP server on localhost that keeps users, sessions, accounts and
// transfers in memory and answers the endpoints that the app's jobs call, in the JSON shapes that
// com.tortarix.model reads. Start it with `java -cp ... apistub.ApiServerKt --port 8080` and point
// the app at it with -Dtortarix.api.baseUrl=http://127.0.0.1:8080/ ; MFA codes are printed on stdout.
package apistub

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/** Thrown by a handler to answer with an HTTP error; the body is `{"error": ..., "message": ...}`. */
class ApiError(val code: Int, val error: String, message: String = error) : RuntimeException(message)

/** Who may call a route: anyone, a session still waiting on its MFA code, or a logged-in session. */
enum class Access { GUEST, PENDING_MFA, USER }

/** One request as a handler sees it. */
class Call(
  val method: String,
  val path: Map<String, String>,
  val query: Map<String, List<String>>,
  val form: Map<String, List<String>>,
  val body: JsonNode?,
  val session: Session?,
  /** The calling app's version code (its WF-Android-App-Version-Code header), 0 when not sent. */
  val appVersion: Int = 0,
) {
  val user: User get() = session?.user ?: throw ApiError(401, "unauthorized")

  /** A form field, else a query parameter, else a top-level field of the JSON body. */
  fun param(name: String): String? =
    form[name]?.firstOrNull() ?: query[name]?.firstOrNull() ?: body?.get(name)?.takeIf { !it.isNull }?.asText()

  fun require(name: String): String = param(name) ?: throw ApiError(400, "invalid_request", "missing $name")
}

class Route(val method: String, template: String, val access: Access, val handler: (Call) -> Any?) {
  private val names = Regex("\\{([^}]+)}").findAll(template).map { it.groupValues[1] }.toList()
  private val regex = Regex(template.split(Regex("\\{[^}]+}")).joinToString("([^/]+)") { Regex.escape(it) })

  fun match(method: String, path: String): Map<String, String>? {
    if (method != this.method) return null
    val m = regex.matchEntire(path) ?: return null
    return names.zip(m.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap()
  }
}

/**
 * settleSeconds: how long deposits, withdrawals and identity checks stay pending; minAppVersion:
 * the lowest app version code that may run; privilegedSeconds: how long a log-in stays
 * privileged before the app asks for the password again; experiments: the variant of each
 * experiment, by name; pageMinAppVersions: the lowest app version code that may open a page, by its
 * screen's class name; offers: the merchandising offers, by location, each a banner's text and
 * the link that it opens.
 */
class ApiServer(settleSeconds: Long = 60, minAppVersion: Int = 0, privilegedSeconds: Long = 900,
  experiments: Map<String, String> = emptyMap(), pageMinAppVersions: Map<String, Int> = emptyMap(),
  offers: Map<String, Pair<String, String>> = emptyMap()) {
  val state = ApiState(settleSeconds).also {
    it.minAppVersion = minAppVersion
    it.privilegedSeconds = privilegedSeconds
    it.experiments += experiments
    it.pageMinAppVersions += pageMinAppVersions
    it.offers += offers
  }
  private val mapper = ObjectMapper()
  private val routes = routes(state)
  private var server: HttpServer? = null
  /** Each request answered, as "METHOD /path STATUS", in order; also printed. */
  val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

  /** Starts listening on 127.0.0.1 (port 0 picks a free one) and returns the base URL. */
  fun start(port: Int = 0): String {
    val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    s.createContext("/") { exchange -> exchange.use { serve(it) } }
    s.start()
    server = s
    return "http://127.0.0.1:${s.address.port}/"
  }

  fun stop() {
    server?.stop(0)
    server = null
  }

  private fun serve(exchange: HttpExchange) {
    val (code, answer) = try {
      200 to dispatch(exchange)
    } catch (e: ApiError) {
      e.code to mapOf("error" to e.error, "message" to e.message)
    } catch (e: Exception) {
      e.printStackTrace()
      500 to mapOf("error" to "server_error", "message" to e.toString())
    }
    val line = "${exchange.requestMethod} ${exchange.requestURI.rawPath} $code"
    requests += line
    println("apistub: $line")
    val bytes = mapper.writeValueAsBytes(answer ?: emptyMap<String, Any>())
    exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
    exchange.sendResponseHeaders(code, bytes.size.toLong())
    exchange.responseBody.write(bytes)
  }

  private fun dispatch(exchange: HttpExchange): Any? {
    val method = exchange.requestMethod.uppercase()
    val path = exchange.requestURI.rawPath.trimStart('/')
    var route: Route? = null
    var pathParams: Map<String, String>? = null
    for (r in routes) {
      pathParams = r.match(method, path)
      if (pathParams != null) {
        route = r
        break
      }
    }
    if (route == null || pathParams == null) throw ApiError(404, "not_found", "$method /$path")
    val raw = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
    val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
    val form = when {
      type.startsWith("application/x-www-form-urlencoded") -> parseParams(raw)
      type.startsWith("multipart/form-data") -> parseParts(raw, type.substringAfter("boundary=").trim('"'))
      else -> emptyMap()
    }
    val body = if (type.startsWith("application/json") && raw.isNotBlank()) mapper.readTree(raw) else null
    val token = exchange.requestHeaders.getFirst("Authorization")?.trim()?.split(' ')?.last()
    val session = token?.let { state.sessions[it] }
    when (route.access) {
      Access.GUEST -> Unit
      Access.PENDING_MFA -> if (session == null) throw ApiError(401, "unauthorized")
      Access.USER -> if (session == null || session.mfaCode != null) throw ApiError(401, "unauthorized")
    }
    val call = Call(method, pathParams, parseParams(exchange.requestURI.rawQuery ?: ""), form, body, session,
      exchange.requestHeaders.getFirst("WF-Android-App-Version-Code")?.toIntOrNull() ?: 0)
    synchronized(state) {
      state.settle()
      return route.handler(call)
    }
  }

  /** The text parts of a multipart body, by name (a JSON string part loses its quotes); a file part gives its file name. */
  private fun parseParts(raw: String, boundary: String): Map<String, List<String>> =
    raw.split("--$boundary").mapNotNull { part ->
      val (head, value) = part.split("\r\n\r\n", limit = 2).takeIf { it.size == 2 } ?: return@mapNotNull null
      val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
      val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
      if (name == null) null else name to (file ?: value.removeSuffix("\r\n").removeSurrounding("\""))
    }.groupBy({ it.first }, { it.second })

  private fun parseParams(raw: String): Map<String, List<String>> =
    raw.split('&').filter { it.isNotEmpty() }.map { pair ->
      val i = pair.indexOf('=')
      val key = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
      key to (if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8"))
    }.groupBy({ it.first }, { it.second })
}

/**
 * `--port N` (default 8080), `--settle-seconds N` (how long deposits, withdrawals and identity
 * checks stay pending, default 60), `--min-app-version N` (the lowest app version code that may run, default 0),
 * `--privileged-seconds N` (how long a log-in stays privileged, default 900), once per
 * experiment, `--experiment NAME=VARIANT` (the variant that the stand-in assigns), once per page,
 * `--page-min-app-version SCREEN=N` (the lowest app version code that may open it), and once per
 * merchandising location, `--offer LOCATION=TEXT=URL` (a banner there with that text, opening that link).
 */
fun main(args: Array<String>) {
  fun arg(name: String, default: Long) = args.indexOf(name).let { if (it >= 0) args[it + 1].toLong() else default }
  val experiments = args.indices.filter { args[it] == "--experiment" }.map { args[it + 1].split('=', limit = 2) }.associate { it[0] to it[1] }
  val pages = args.indices.filter { args[it] == "--page-min-app-version" }.map { args[it + 1].split('=', limit = 2) }.associate { it[0] to it[1].toInt() }
  val offers = args.indices.filter { args[it] == "--offer" }.map { args[it + 1].split('=', limit = 3) }.associate { it[0] to (it[1] to it[2]) }
  val server = ApiServer(arg("--settle-seconds", 60), arg("--min-app-version", 0).toInt(), arg("--privileged-seconds", 900), experiments, pages, offers)
  println("API stand-in listening at ${server.start(arg("--port", 8080).toInt())}")
}
