/*
 * Drives GameLiftStreamsClient over HTTP against a local server that is started once for the whole
 * class. There is one test per operation plus tests for the error paths. The helpers
 * newApplication, newStreamGroup, newSession and newStreamUrl create fully populated resources, so
 * each test can check that the request fields come back in responses. All tests share one server
 * and its stored data, so resources made by other tests stay visible. For that reason, list checks
 * use containsAll or scope to a fresh stream group instead of expecting exact totals.
 */
package aws.sdk.kotlin.services.gameliftstreams

import aws.sdk.kotlin.services.gameliftstreams.model.*
import aws.sdk.kotlin.services.gameliftstreams.standin.GameLiftStreamsStandIn
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows

/** Each of the 22 operations, through the client, against the service stand-in. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class GameLiftStreamsClientTest {
    private val standIn = GameLiftStreamsStandIn(0)
    /**
     * The client is lateinit because its URL reads standIn.port only after standIn.start() has
     * run. Touching client before start() throws UninitializedPropertyAccessException.
     */
    private lateinit var client: GameLiftStreamsClient

    @BeforeAll
    fun start() {
        standIn.start()
        client = GameLiftStreamsClient("http://127.0.0.1:${standIn.port}")
    }

    /**
     * Stops the server once, after every test in the class has finished.
     */
    @AfterAll
    fun stop() = standIn.stop()

    private fun newApplication(name: String = "game") = client.createApplication(CreateApplicationRequest {
        description = name
        executablePath = "bin/$name.exe"
        applicationSourceUri = "s3://bucket/$name/"
        applicationLogPaths = listOf("logs/a.log", "logs/b.log")
        runtimeEnvironment { type = "PROTON"; version = "20241007" }
        tags = mapOf("team" to "blue")
    })

    /**
     * Each group has a single location with on-demand capacity 2. When defaultApp is given, tests
     * pass an application ARN, which should come back as the group's default application.
     */
    private fun newStreamGroup(name: String = "group", defaultApp: String? = null) = client.createStreamGroup(CreateStreamGroupRequest {
        description = name
        streamClass = StreamClass.fromValue("gen5n_win2022")
        defaultApplicationIdentifier = defaultApp
        locationConfigurations = listOf(LocationConfiguration {
            locationName = "us-west-2"
            onDemandCapacity = 2
            vpcTransitConfiguration { vpcId = "vpc-1"; ipv4CidrBlocks = listOf("10.0.0.0/16") }
        })
    })

    /**
     * Sets every optional session field so that startStreamSession can check each one round-trips.
     * signalRequest embeds the user, so the default user gives "offer-player-1".
     */
    private fun newSession(groupId: String, appArn: String, user: String = "player-1") = client.startStreamSession(StartStreamSessionRequest {
        identifier = groupId
        applicationIdentifier = appArn
        protocol = Protocol.fromValue("WebRTC")
        signalRequest = "offer-$user"
        userId = user
        sessionLengthSeconds = 600
        connectionTimeoutSeconds = 120
        additionalLaunchArgs = listOf("-fullscreen", "-hd")
        additionalEnvironmentVariables = mapOf("MODE" to "demo")
    })

    @Test
    fun createApplication() {
        val app = newApplication("created")
        assertTrue(app.arn.isNotEmpty())
        assertEquals("created", app.description)
        assertEquals("bin/created.exe", app.executablePath)
        assertEquals(listOf("logs/a.log", "logs/b.log"), app.applicationLogPaths)
        assertEquals("PROTON", app.runtimeEnvironment?.type)
        assertNotNull(app.createdAt)
    }

    @Test
    fun getApplication() {
        val created = newApplication("fetched")
        // Looks the application up by id, while the result is matched by ARN.
        val app = client.getApplication(GetApplicationRequest { identifier = created.id })
        assertEquals(created.arn, app.arn)
        assertEquals("s3://bucket/fetched/", app.applicationSourceUri)
        assertEquals("20241007", app.runtimeEnvironment?.version)
    }

    @Test
    fun listApplications() {
        // Other tests may also have created applications, so only these three names are checked
        // for membership.
        repeat(3) { newApplication("listed-$it") }
        // maxResults = 2 caps the first page. The second call sends only nextToken, so it carries
        // no cap.
        val first = client.listApplications(ListApplicationsRequest { maxResults = 2 })
        assertEquals(2, first.items?.size)
        val rest = client.listApplications(ListApplicationsRequest { nextToken = first.nextToken })
        val all = first.items!! + rest.items!!
        assertTrue(all.map { it.description }.containsAll(listOf("listed-0", "listed-1", "listed-2")))
        // Every application in this class is created through newApplication, so whichever comes
        // first has type "PROTON".
        assertEquals("PROTON", all.first().runtimeEnvironment?.type)
    }

    @Test
    fun listApplicationShaderCaches() {
        val app = newApplication("cached")
        val groups = listOf(newStreamGroup("g1"), newStreamGroup("g2"))
        // One application associated with two groups is expected to produce one shader cache per
        // group.
        groups.forEach { g -> client.associateApplications(AssociateApplicationsRequest { identifier = g.id; applicationIdentifiers = listOf(app.arn) }) }
        val caches = client.listApplicationShaderCaches(ListApplicationShaderCachesRequest { identifier = app.id }).items!!
        assertEquals(2, caches.size)
        assertTrue(caches.all { it.applicationArn == app.arn })
        // Comparing as sets ignores both the order of the caches and the order of the group ARNs
        // inside each cache.
        assertEquals(groups.map { it.arn }.toSet(), caches.flatMap { it.associatedStreamGroups!! }.toSet())
    }

    @Test
    fun createStreamGroup() {
        val app = newApplication()
        // The application ARN is passed as the default so that defaultApplication can be checked
        // below.
        val group = newStreamGroup("new-group", app.arn)
        assertEquals("new-group", group.description)
        assertEquals("gen5n_win2022", group.streamClass?.value)
        assertEquals(app.arn, group.defaultApplication?.arn)
        assertEquals("us-west-2", group.locationStates?.single()?.locationName)
        assertEquals(2, group.locationStates?.single()?.onDemandCapacity)
    }

    @Test
    fun getStreamGroup() {
        val created = newStreamGroup("fetched-group")
        // The group is fetched by ARN but compared by id, so the identifier is expected to accept
        // either form.
        val group = client.getStreamGroup(GetStreamGroupRequest { identifier = created.arn })
        assertEquals(created.id, group.id)
        assertEquals("fetched-group", group.description)
    }

    @Test
    fun listStreamGroups() {
        repeat(3) { newStreamGroup("listed-group-$it") }
        val first = client.listStreamGroups(ListStreamGroupsRequest { maxResults = 2 })
        assertEquals(2, first.items?.size)
        val rest = client.listStreamGroups(ListStreamGroupsRequest { nextToken = first.nextToken })
        // Only descriptions are compared, because groups from other tests may share the pages.
        val all = (first.items!! + rest.items!!).map { it.description }
        assertTrue(all.containsAll(listOf("listed-group-0", "listed-group-1", "listed-group-2")))
    }

    @Test
    fun updateStreamGroup() {
        val group = newStreamGroup("before")
        val updated = client.updateStreamGroup(UpdateStreamGroupRequest { identifier = group.id; description = "after" })
        assertEquals("after", updated.description)
        // Reading the group again shows the change was stored, not just echoed in the update
        // response.
        assertEquals("after", client.getStreamGroup(GetStreamGroupRequest { identifier = group.id }).description)
    }

    @Test
    fun addStreamGroupLocations() {
        val group = newStreamGroup()
        client.addStreamGroupLocations(AddStreamGroupLocationsRequest {
            identifier = group.id
            locationConfigurations = listOf(LocationConfiguration { locationName = "eu-central-1"; alwaysOnCapacity = 3 })
        })
        val states = client.getStreamGroup(GetStreamGroupRequest { identifier = group.id }).locationStates!!
        // The added location is expected after the existing one, with the original order kept.
        assertEquals(listOf("us-west-2", "eu-central-1"), states.map { it.locationName })
        assertEquals(3, states.last().alwaysOnCapacity)
    }

    @Test
    fun associateApplications() {
        val apps = listOf(newApplication("a1"), newApplication("a2"))
        val group = newStreamGroup()
        val result = client.associateApplications(AssociateApplicationsRequest { identifier = group.id; applicationIdentifiers = apps.map { it.arn } })
        assertEquals(group.arn, result.arn)
        // The result is expected to list the ARNs in the same order as the request.
        assertEquals(apps.map { it.arn }, result.applicationArns)
        // The application is fresh, so its only associated group should be this one.
        assertEquals(listOf(group.arn), client.getApplication(GetApplicationRequest { identifier = apps[0].id }).associatedStreamGroups)
    }

    @Test
    fun disassociateApplications() {
        val apps = listOf(newApplication("d1"), newApplication("d2"))
        val group = newStreamGroup()
        client.associateApplications(AssociateApplicationsRequest { identifier = group.id; applicationIdentifiers = apps.map { it.arn } })
        // Only the first application is removed, and the result lists just the removed ARN.
        val result = client.disassociateApplications(DisassociateApplicationsRequest { identifier = group.id; applicationIdentifiers = listOf(apps[0].arn) })
        assertEquals(listOf(apps[0].arn), result.applicationArns)
        // The group keeps the application that was not disassociated.
        assertEquals(listOf(apps[1].arn), client.getStreamGroup(GetStreamGroupRequest { identifier = group.id }).associatedApplications)
    }

    @Test
    fun startStreamSession() {
        val app = newApplication()
        val group = newStreamGroup()
        // id is nullable in the model, hence the !! before passing it as the path identifier.
        val session = newSession(group.id!!, app.arn)
        assertEquals(app.arn, session.applicationArn)
        assertEquals(group.id, session.streamGroupId)
        assertEquals("WebRTC", session.protocol?.value)
        assertEquals("offer-player-1", session.signalRequest)
        assertEquals(listOf("-fullscreen", "-hd"), session.additionalLaunchArgs)
        assertEquals(mapOf("MODE" to "demo"), session.additionalEnvironmentVariables)
        assertEquals(600, session.sessionLengthSeconds)
        assertEquals(120, session.connectionTimeoutSeconds)
    }

    @Test
    fun getStreamSession() {
        val group = newStreamGroup()
        val started = newSession(group.id!!, newApplication().arn, "getter")
        // Both the group and the session ARN are needed to address a single session.
        val session = client.getStreamSession(GetStreamSessionRequest { identifier = group.id; streamSessionIdentifier = started.arn })
        assertEquals(started.arn, session.arn)
        assertEquals("getter", session.userId)
        // Equal createdAt values show that the timestamp survives both the start response and the
        // get response unchanged.
        assertEquals(started.createdAt, session.createdAt)
    }

    @Test
    fun listStreamSessions() {
        val app = newApplication()
        val group = newStreamGroup()
        val other = newStreamGroup()
        // Three sessions go to this group and one to another, to check that listing is scoped to
        // the group.
        listOf("u1", "u2", "u3").forEach { newSession(group.id!!, app.arn, it) }
        newSession(other.id!!, app.arn, "elsewhere")
        val first = client.listStreamSessions(ListStreamSessionsRequest { identifier = group.id; maxResults = 2 })
        assertEquals(2, first.items?.size)
        val rest = client.listStreamSessions(ListStreamSessionsRequest { identifier = group.id; nextToken = first.nextToken })
        // The sessions come back across two pages, two and then one, in the order they were
        // created.
        assertEquals(listOf("u1", "u2", "u3"), (first.items!! + rest.items!!).map { it.userId })
        // The last page carries no token.
        assertNull(rest.nextToken)
        // An unknown group identifier is expected to raise ResourceNotFoundException rather than
        // return an empty list.
        assertThrows<ResourceNotFoundException> { client.listStreamSessions(ListStreamSessionsRequest { identifier = "sg-missing" }) }
    }

    @Test
    fun listStreamSessionsByAccount() {
        val app = newApplication()
        // The filter status is read from a real session instead of being hard-coded.
        val status = newSession(newStreamGroup().id!!, app.arn, "acct-1").status!!
        newSession(newStreamGroup().id!!, app.arn, "acct-2")
        // this.status names the builder's property. A bare status would resolve to the local val,
        // which cannot be assigned.
        val users = client.listStreamSessionsByAccount(ListStreamSessionsByAccountRequest { this.status = status }).items!!.map { it.userId }
        assertTrue(users.containsAll(listOf("acct-1", "acct-2")))
        // fromValue accepts this unknown string. Matching no session is expected to give an empty
        // list, not null.
        val none = client.listStreamSessionsByAccount(ListStreamSessionsByAccountRequest { this.status = StreamSessionStatus.fromValue("NO_SUCH_STATUS") })
        assertEquals(emptyList<StreamSessionSummary>(), none.items)
    }

    @Test
    fun createStreamSessionConnection() {
        val group = newStreamGroup()
        val session = newSession(group.id!!, newApplication().arn)
        val connection = client.createStreamSessionConnection(CreateStreamSessionConnectionRequest {
            identifier = group.id; streamSessionIdentifier = session.arn; signalRequest = "second-offer"
        })
        // The response is expected to echo the new offer inside its signalResponse.
        assertTrue(connection.signalResponse!!.contains("second-offer"))
        // The session stores the latest signalRequest, replacing the one given at start.
        assertEquals("second-offer", client.getStreamSession(GetStreamSessionRequest { identifier = group.id; streamSessionIdentifier = session.arn }).signalRequest)
    }

    @Test
    fun createStreamSessionAdminShell() {
        val group = newStreamGroup()
        val session = newSession(group.id!!, newApplication().arn)
        // Only presence is checked, because the shell values are generated by the server.
        val shell = client.createStreamSessionAdminShell(CreateStreamSessionAdminShellRequest { identifier = group.id; streamSessionIdentifier = session.arn })
        assertNotNull(shell.sessionId)
        assertNotNull(shell.streamUrl)
        assertNotNull(shell.tokenValue)
    }

    /**
     * Each URL has usage limit 5, session length 900, two locations and a resolution of 1920 by
     * 1080.
     */
    private fun newStreamUrl(groupId: String, appArn: String) = client.createStreamUrl(CreateStreamUrlRequest {
        identifier = groupId
        applicationIdentifier = appArn
        description = "invite"
        usageLimit = 5
        sessionLengthSeconds = 900
        locations = listOf("us-west-2", "us-east-1")
        displayConfiguration = DisplayConfiguration { resolution { width = 1920; height = 1080 } }
    })

    @Test
    fun createStreamUrl() {
        val app = newApplication()
        val group = newStreamGroup()
        val url = newStreamUrl(group.id!!, app.arn)
        assertEquals(app.arn, url.applicationArn)
        assertEquals(group.arn, url.streamGroupArn)
        assertEquals(5, url.usageLimit)
        assertEquals(listOf("us-west-2", "us-east-1"), url.locations)
        assertEquals(1080, url.displayConfiguration?.resolution?.height)
    }

    @Test
    fun getStreamUrl() {
        val group = newStreamGroup()
        val created = newStreamUrl(group.id!!, newApplication().arn)
        // The URL is addressed by streamUrlId, not by its ARN.
        val url = client.getStreamUrl(GetStreamUrlRequest { identifier = group.id; streamUrlIdentifier = created.streamUrlId })
        assertEquals(created.arn, url.arn)
        assertEquals(900, url.sessionLengthSeconds)
        assertEquals(1920, url.displayConfiguration?.resolution?.width)
    }

    @Test
    fun listStreamUrls() {
        val app = newApplication()
        val group = newStreamGroup()
        val urls = listOf(newStreamUrl(group.id!!, app.arn), newStreamUrl(group.id!!, app.arn))
        // This third URL belongs to another group and must not appear in the listing below.
        newStreamUrl(newStreamGroup().id!!, app.arn)
        val items = client.listStreamUrls(ListStreamUrlsRequest { streamGroupIdentifier = group.id }).items!!
        // Items are expected in creation order.
        assertEquals(urls.map { it.arn }, items.map { it.arn })
        val page = client.listStreamUrls(ListStreamUrlsRequest { streamGroupIdentifier = group.id; maxResults = 1 })
        // With maxResults = 1 the page holds only the earliest URL, and nextToken is set because
        // another URL remains.
        assertEquals(urls.first().arn, page.items!!.single().arn)
        assertNotNull(page.nextToken)
    }

    @Test
    fun tagResource() {
        val group = newStreamGroup()
        // newStreamGroup adds no tags, so the listed tags should equal exactly these two.
        client.tagResource(TagResourceRequest { resourceArn = group.arn; tags = mapOf("env" to "test", "owner" to "qa") })
        assertEquals(mapOf("env" to "test", "owner" to "qa"), client.listTagsForResource(ListTagsForResourceRequest { resourceArn = group.arn }).tags)
        // Tagging an unknown ARN is expected to raise ResourceNotFoundException.
        assertThrows<ResourceNotFoundException> { client.tagResource(TagResourceRequest { resourceArn = "arn:missing"; tags = mapOf("env" to "test") }) }
    }

    @Test
    fun listTagsForResource() {
        val app = newApplication()
        // The tag given in newApplication comes back unchanged.
        assertEquals(mapOf("team" to "blue"), client.listTagsForResource(ListTagsForResourceRequest { resourceArn = app.arn }).tags)
        assertThrows<ResourceNotFoundException> { client.listTagsForResource(ListTagsForResourceRequest { resourceArn = "arn:missing" }) }
    }

    @Test
    fun unknownIdentifierThrowsResourceNotFound() {
        val ex = assertThrows<ResourceNotFoundException> { client.getStreamGroup(GetStreamGroupRequest { identifier = "sg-missing" }) }
        // The message is expected to name the missing identifier, and errorCode and the HTTP
        // status 404 should come through on the exception.
        assertTrue(ex.message!!.contains("sg-missing"))
        assertEquals("ResourceNotFoundException", ex.errorCode)
        assertEquals(404, ex.statusCode)
    }

    @Test
    fun nullPathLabelFailsBeforeSending() {
        // streamSessionIdentifier is left null, so an IllegalArgumentException is expected, as
        // require raises for a null field that is bound to the URI.
        assertThrows<IllegalArgumentException> { client.getStreamSession(GetStreamSessionRequest { identifier = "sg-1" }) }
    }
}
