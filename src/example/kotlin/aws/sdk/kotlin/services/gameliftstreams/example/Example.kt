/*
 * Runs one end-to-end pass against the service at the endpoint named by an environment variable.
 * It creates an application and a stream group, associates the two, then opens a stream session
 * and a stream URL for that pairing. Each step prints a line from its response. The later requests
 * are filled from identifiers returned by the earlier ones, so the calls must run in this order.
 */
package aws.sdk.kotlin.services.gameliftstreams.example

import aws.sdk.kotlin.services.gameliftstreams.GameLiftStreamsClient
import aws.sdk.kotlin.services.gameliftstreams.model.AssociateApplicationsRequest
import aws.sdk.kotlin.services.gameliftstreams.model.CreateApplicationRequest
import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamGroupRequest
import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamUrlRequest
import aws.sdk.kotlin.services.gameliftstreams.model.LocationConfiguration
import aws.sdk.kotlin.services.gameliftstreams.model.StartStreamSessionRequest

/** Creates an application and a stream group, joins them, starts a stream session and a stream URL. */
fun main() {
    // error throws IllegalStateException when the variable is unset, so the program stops before
    // any client exists.
    val endpoint = System.getenv("GAMELIFTSTREAMS_ENDPOINT") ?: error("Set GAMELIFTSTREAMS_ENDPOINT, e.g. http://127.0.0.1:8099")
    val client = GameLiftStreamsClient(endpoint)

    val application = client.createApplication(CreateApplicationRequest {
        description = "My game"
        executablePath = "bin/game.exe"
        applicationSourceUri = "s3://my-bucket/game/"
        runtimeEnvironment { type = "PROTON"; version = "20241007" }
    })
    println("Application: ${application.arn} (${application.status})")

    val streamGroup = client.createStreamGroup(CreateStreamGroupRequest {
        description = "My stream group"
        locationConfigurations = listOf(LocationConfiguration { locationName = "us-west-2"; onDemandCapacity = 1 })
    })
    // The safe call prints null instead of failing when the response carries no location states.
    println("Stream group: ${streamGroup.arn} in ${streamGroup.locationStates?.map { it.locationName }}")

    val associated = client.associateApplications(AssociateApplicationsRequest {
        // The group is named by its id here, while the application goes by its ARN.
        identifier = streamGroup.id
        applicationIdentifiers = listOf(application.arn)
    })
    println("Associated with ${associated.arn}: ${associated.applicationArns}")

    val session = client.startStreamSession(StartStreamSessionRequest {
        identifier = streamGroup.id
        applicationIdentifier = application.arn
        signalRequest = "offer"
        userId = "player-1"
    })
    println("Stream session: ${session.arn} (${session.status})")

    val url = client.createStreamUrl(CreateStreamUrlRequest {
        identifier = streamGroup.id
        applicationIdentifier = application.arn
        usageLimit = 5
    })
    println("Stream URL: ${url.streamUrl} (${url.remainingUses} uses left)")
}
