// Stands in for the game-streaming service itself. The real service is a cloud server that runs game
// streams on other machines, so it is not rebuilt: this plain in-memory HTTP server serves the routes the
// client's serializers build and answers with the JSON members its deserializers read, computed from what
// it was sent (made-up ids and ARNs, epoch-second timestamps, plain status strings). No validation.
@file:Suppress("UNCHECKED_CAST")

package aws.sdk.kotlin.services.gameliftstreams.standin

import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

private typealias Doc = MutableMap<String, Any?>

private const val REGION = "us-west-2"
private const val LABEL = "([^/]+)"
private const val NOT_FOUND = "ResourceNotFoundException"

private class Failure(val type: String, message: String) : RuntimeException(message)

private class Call(val labels: List<String>, val query: Map<String, String>, val body: Map<String, Any?>)

/** In-memory stand-in for the game-streaming service on 127.0.0.1 (port 0 binds a free port). */
class GameLiftStreamsStandIn(port: Int) {
    private val mapper = ObjectMapper()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int get() = server.address.port

    private val apps = LinkedHashMap<String, Doc>()
    private val groups = LinkedHashMap<String, Doc>()
    private val sessions = LinkedHashMap<String, Doc>()
    private val urls = LinkedHashMap<String, Doc>()
    private val tags = HashMap<String, MutableMap<String, Any?>>()

    private val routes: List<Triple<String, Regex, (Call) -> Any>> = listOf(
        route("POST", "/applications") { createApplication(it.body) },
        route("GET", "/applications/$LABEL") { renderApp(app(it.labels[0])) },
        route("GET", "/applications") { c -> page(apps.values.map { it.pick("Arn", "CreatedAt", "Description", "Id", "LastUpdatedAt", "RuntimeEnvironment", "Status") }, c.query) },
        route("GET", "/applications/$LABEL/shadercaches") { shaderCaches(app(it.labels[0])) },
        route("POST", "/streamgroups") { createStreamGroup(it.body) },
        route("GET", "/streamgroups/$LABEL") { group(it.labels[0]) },
        route("GET", "/streamgroups") { c -> page(groups.values.map { it.pick("Arn", "Id", "Description", "DefaultApplication", "Status", "StreamClass", "CreatedAt", "LastUpdatedAt") }, c.query) },
        route("PATCH", "/streamgroups/$LABEL") { updateGroup(group(it.labels[0]), it.body) },
        route("POST", "/streamgroups/$LABEL/locations") { updateGroup(group(it.labels[0]), it.body); doc() },
        route("POST", "/streamgroups/$LABEL/associations") { associate(it, true) },
        route("POST", "/streamgroups/$LABEL/disassociations") { associate(it, false) },
        route("POST", "/streamgroups/$LABEL/streamsessions") { startSession(it) },
        route("GET", "/streamgroups/$LABEL/streamsessions/$LABEL") { session(it) },
        route("GET", "/streamgroups/$LABEL/streamsessions") { listSessions(it, group(it.labels[0])["Id"]) },
        route("GET", "/streamsessions") { listSessions(it, null) },
        route("POST", "/streamgroups/$LABEL/streamsessions/$LABEL/connections") { connect(session(it), it.body) },
        route("POST", "/streamgroups/$LABEL/streamsessions/$LABEL/access") { session(it); adminShell() },
        route("POST", "/streamgroups/$LABEL/streamurls") { createUrl(group(it.labels[0]), it.body) },
        route("GET", "/streamgroups/$LABEL/streamurls/$LABEL") { LinkedHashMap(url(it)).apply { put("StreamSessions", emptyList<Any>()) } },
        route("GET", "/streamurls") { listUrls(it.query) },
        route("POST", "/tags/$LABEL") { tagsOf(it.labels[0]).putAll(it.body["Tags"] as Map<String, Any?>? ?: emptyMap()); doc() },
        route("GET", "/tags/$LABEL") { doc("Tags" to tagsOf(it.labels[0])) },
    )

    init {
        server.createContext("/") { handle(it) }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)

    private fun route(method: String, path: String, fn: (Call) -> Any) = Triple(method, Regex(path), fn)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        var status = 200
        val result = try {
            // Requests are matched on method and raw path alone. No signature or credentials are
            // checked, whereas the real service rejects requests that are not signed.
            val r = routes.firstOrNull { it.first == ex.requestMethod && it.second.matches(path) }
                ?: throw Failure("UnknownOperationException", "No route for ${ex.requestMethod} $path")
            val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
                .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
            val bytes = ex.requestBody.readBytes()
            val body = if (bytes.isEmpty()) emptyMap() else mapper.readValue(bytes, Map::class.java) as Map<String, Any?>
            r.third(Call(r.second.matchEntire(path)!!.groupValues.drop(1).map(::decode), query, body))
        } catch (e: Failure) {
            // Every failure is answered with 404 and its type in the X-Amzn-ErrorType header. The
            // real service uses other statuses for other errors, such as 400 for a
            // ValidationException.
            status = 404
            ex.responseHeaders.add("X-Amzn-ErrorType", e.type)
            doc("Message" to e.message)
        }
        val out = mapper.writeValueAsBytes(result)
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }

    private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), Charsets.UTF_8)
    private fun base() = "http://127.0.0.1:$port"
    private fun now(): BigDecimal = BigDecimal.valueOf(System.currentTimeMillis()).movePointLeft(3)
    private fun newId(prefix: String) = prefix + UUID.randomUUID().toString().replace("-", "").take(9)
    private fun arn(kind: String, id: String) = "arn:aws:gameliftstreams:$REGION:000000000000:$kind/$id"
    private fun doc(vararg pairs: Pair<String, Any?>): Doc = pairs.filter { it.second != null }.toMap(LinkedHashMap())
    private fun Map<String, Any?>.pick(vararg names: String): Doc = doc(*names.map { it to this[it] }.toTypedArray())
    private fun assoc(g: Doc) = g["AssociatedApplications"] as MutableList<Any?>

    private fun find(m: Map<String, Doc>, ident: String, what: String): Doc =
        m.entries.firstOrNull { it.key == ident || it.value["Arn"] == ident }?.value ?: throw Failure(NOT_FOUND, "$what $ident not found")

    private fun app(ident: String) = find(apps, ident, "Application")
    private fun group(ident: String) = find(groups, ident, "Stream group")
    private fun session(c: Call) = group(c.labels[0]).let { g -> find(sessions.filterValues { it["StreamGroupId"] == g["Id"] }, c.labels[1], "Stream session") }
    private fun url(c: Call) = group(c.labels[0]).let { g -> find(urls.filterValues { it["StreamGroupArn"] == g["Arn"] }, c.labels[1], "Stream URL") }
    private fun tagsOf(arn: String) = tags[arn] ?: throw Failure(NOT_FOUND, "Resource $arn not found")

    private fun page(items: List<Any>, q: Map<String, String>): Doc {
        // NextToken is the plain index of the next item, for example "25" after a first page of 25
        // items, where the real service gives an opaque token.
        val from = q["NextToken"]?.toInt() ?: 0
        val to = minOf(items.size, from + (q["MaxResults"]?.toInt() ?: items.size))
        return doc("Items" to items.subList(from, to), "NextToken" to if (to < items.size) to.toString() else null)
    }

    private fun createApplication(b: Map<String, Any?>): Doc {
        val id = newId("a-")
        val t = now()
        val a = b.pick("Description", "RuntimeEnvironment", "ExecutablePath", "ApplicationSourceUri", "ApplicationLogPaths", "ApplicationLogOutputUri")
        // The application is READY and its replication COMPLETED as soon as it is created. The
        // real service processes a new application first and reports its progress through the
        // status.
        a += doc(
            "Arn" to arn("application", id), "Id" to id, "CreatedAt" to t, "LastUpdatedAt" to t, "Status" to "READY",
            "ReplicationStatuses" to listOf(doc("Location" to REGION, "Status" to "COMPLETED")),
        )
        apps[id] = a
        tags[a["Arn"] as String] = (b["Tags"] as Map<String, Any?>? ?: emptyMap()).toMutableMap()
        return renderApp(a)
    }

    private fun renderApp(a: Doc): Doc =
        LinkedHashMap(a).apply { put("AssociatedStreamGroups", groups.values.filter { a["Arn"] in assoc(it) }.map { it["Arn"] }) }

    private fun shaderCaches(a: Doc) = doc(
        "Items" to groups.values.filter { a["Arn"] in assoc(it) }.map { g ->
            val used = sessions.values.count { it["ApplicationArn"] == a["Arn"] && it["StreamGroupId"] == g["Id"] }
            doc(
                "ApplicationArn" to a["Arn"], "AssociatedStreamGroups" to listOf(g["Arn"]), "Identifier" to "sc-${a["Id"]}-${g["Id"]}",
                "LastUpdatedAt" to g["LastUpdatedAt"], "Status" to "READY", "StorageBytes" to used * 1048576L,
            )
        },
    )

    private fun createStreamGroup(b: Map<String, Any?>): Doc {
        val id = newId("sg-")
        val t = now()
        val g = b.pick("Description", "StreamClass")
        g += doc(
            "Arn" to arn("streamgroup", id), "Id" to id, "CreatedAt" to t, "LastUpdatedAt" to t, "ExpiresAt" to t.add(BigDecimal(31536000)),
            "Status" to "ACTIVE", "AssociatedApplications" to mutableListOf<Any?>(), "LocationStates" to mutableListOf<Doc>(),
        )
        groups[id] = g
        tags[g["Arn"] as String] = (b["Tags"] as Map<String, Any?>? ?: emptyMap()).toMutableMap()
        return updateGroup(g, b)
    }

    // Serves create, update and add-locations: applies the Description, default application and locations sent.
    private fun updateGroup(g: Doc, b: Map<String, Any?>): Doc {
        b["Description"]?.let { g["Description"] = it }
        (b["DefaultApplicationIdentifier"] as String?)?.let { app(it) }?.let { a ->
            g["DefaultApplication"] = doc("Id" to a["Id"], "Arn" to a["Arn"])
            if (a["Arn"] !in assoc(g)) assoc(g) += a["Arn"]
        }
        val states = g["LocationStates"] as MutableList<Doc>
        for (c in b["LocationConfigurations"] as List<Map<String, Any?>>? ?: emptyList()) {
            val s = states.find { it["LocationName"] == c["LocationName"] } ?: doc().also { states += it }
            s += c.pick("LocationName", "AlwaysOnCapacity", "OnDemandCapacity", "TargetIdleCapacity", "MaximumCapacity")
        }
        g["LastUpdatedAt"] = now()
        return g
    }

    private fun associate(c: Call, add: Boolean): Doc {
        val g = group(c.labels[0])
        val arns = (c.body["ApplicationIdentifiers"] as List<String>? ?: emptyList()).map { app(it)["Arn"] }
        if (add) arns.filter { it !in assoc(g) }.forEach { assoc(g) += it } else assoc(g).removeAll(arns)
        g["LastUpdatedAt"] = now()
        return doc("Arn" to g["Arn"], "ApplicationArns" to arns)
    }

    private fun answer(signalRequest: Any?) = signalRequest?.let { "answer:$it" }

    private fun startSession(c: Call): Doc {
        val g = group(c.labels[0])
        val b = c.body
        val id = newId("ses-")
        val t = now()
        val s = b.pick(
            "AdditionalEnvironmentVariables", "AdditionalLaunchArgs", "ConnectionTimeoutSeconds", "Description", "Protocol",
            "SessionLengthSeconds", "SignalRequest", "UserId",
        )
        // The signal response is the request with a fixed prefix, not a negotiated WebRTC answer,
        // and the session is ACTIVE at once.
        s += doc(
            "ApplicationArn" to (b["ApplicationIdentifier"] as String?)?.let { app(it)["Arn"] },
            "Arn" to arn("streamsession", "${g["Id"]}/$id"), "CreatedAt" to t, "LastUpdatedAt" to t,
            "Location" to ((g["LocationStates"] as List<Doc>).firstOrNull()?.get("LocationName") ?: REGION),
            "LogFileLocationUri" to "${base()}/logs/$id", "SignalResponse" to answer(b["SignalRequest"]), "Status" to "ACTIVE",
            "StreamGroupId" to g["Id"], "WebSdkProtocolUrl" to "${base()}/websdk/$id",
        )
        sessions[id] = s
        return s
    }

    private fun listSessions(c: Call, groupId: Any?): Doc {
        val status = c.query["Status"]
        val export = c.query["ExportFilesStatus"]
        val found = sessions.values.filter {
            (groupId == null || it["StreamGroupId"] == groupId) && (status == null || it["Status"] == status) &&
                (export == null || (it["ExportFilesMetadata"] as Map<String, Any?>?)?.get("Status") == export)
        }
        val items = found.map {
            it.pick("ApplicationArn", "Arn", "CreatedAt", "ExportFilesMetadata", "LastUpdatedAt", "Location", "Protocol", "RoleArn", "Status", "StatusReason", "UserId")
        }
        return page(items, c.query)
    }

    private fun connect(s: Doc, b: Map<String, Any?>): Doc {
        s += doc("SignalRequest" to b["SignalRequest"], "SignalResponse" to answer(b["SignalRequest"]), "Status" to "CONNECTED", "LastUpdatedAt" to now())
        return doc("SignalResponse" to s["SignalResponse"])
    }

    private fun adminShell(): Doc {
        val shell = newId("shell-")
        return doc("SessionId" to shell, "StreamUrl" to "${base()}/shell/$shell", "TokenValue" to UUID.randomUUID().toString())
    }

    private fun createUrl(g: Doc, b: Map<String, Any?>): Doc {
        val id = newId("su-")
        val t = now()
        val u = b.pick(
            "AdditionalEnvironmentVariables", "AdditionalLaunchArgs", "Description", "DisplayConfiguration", "Locations", "Protocol",
            "SessionLengthSeconds", "UsageLimit",
        )
        u += doc(
            "ApplicationArn" to (b["ApplicationIdentifier"] as String?)?.let { app(it)["Arn"] }, "Arn" to arn("streamurl", id),
            "CreatedAt" to t, "ExpiresAt" to t.add(BigDecimal(86400)), "RemainingUses" to b["UsageLimit"], "Status" to "ACTIVE",
            "StreamGroupArn" to g["Arn"], "StreamUrl" to "${base()}/play/$id", "StreamUrlId" to id,
        )
        urls[id] = u
        return u
    }

    private fun listUrls(q: Map<String, String>): Doc {
        val groupArn = q["StreamGroupIdentifier"]?.let { group(it)["Arn"] }
        val items = urls.values.filter { (groupArn == null || it["StreamGroupArn"] == groupArn) && (q["Status"] == null || it["Status"] == q["Status"]) }.map {
            it.pick(
                "ApplicationArn", "Arn", "CreatedAt", "Description", "ExpiresAt", "RemainingUses", "SessionLengthSeconds", "Status",
                "StatusReason", "StreamGroupArn", "StreamUrl", "StreamUrlId", "UsageLimit",
            )
        }
        return page(items, q)
    }
}

fun main() {
    val port = System.getenv("GAMELIFTSTREAMS_PORT")
        ?: error("GAMELIFTSTREAMS_PORT is not set: set it to the port the stand-in should listen on (0 picks a free one)")
    val standIn = GameLiftStreamsStandIn(port.toInt())
    standIn.start()
    println("http://127.0.0.1:${standIn.port}")
}
