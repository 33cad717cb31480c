/*
 * Exposes each service operation as a plain, non-suspending method that turns a typed request into
 * a typed response. Every public method pairs its request with newly built serializer and
 * deserializer objects for that operation and hands all three to roundTrip, which is the only
 * place a request is sent. roundTrip serializes with a new execution context, sends the result
 * through the engine built with the client to the fixed endpoint, and deserializes the returned
 * call with that same context. The client keeps no state besides the endpoint string and that
 * engine, so calls may be made in any order.
 */
package aws.sdk.kotlin.services.gameliftstreams

import aws.sdk.kotlin.services.gameliftstreams.model.AddStreamGroupLocationsRequest
import aws.sdk.kotlin.services.gameliftstreams.model.AddStreamGroupLocationsResponse
import aws.sdk.kotlin.services.gameliftstreams.model.AssociateApplicationsRequest
import aws.sdk.kotlin.services.gameliftstreams.model.AssociateApplicationsResponse
import aws.sdk.kotlin.services.gameliftstreams.model.CreateApplicationRequest
import aws.sdk.kotlin.services.gameliftstreams.model.CreateApplicationResponse
import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamGroupRequest
import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamGroupResponse
import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamSessionAdminShellRequest
import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamSessionAdminShellResponse
import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamSessionConnectionRequest
import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamSessionConnectionResponse
import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamUrlRequest
import aws.sdk.kotlin.services.gameliftstreams.model.CreateStreamUrlResponse
import aws.sdk.kotlin.services.gameliftstreams.model.DisassociateApplicationsRequest
import aws.sdk.kotlin.services.gameliftstreams.model.DisassociateApplicationsResponse
import aws.sdk.kotlin.services.gameliftstreams.model.GetApplicationRequest
import aws.sdk.kotlin.services.gameliftstreams.model.GetApplicationResponse
import aws.sdk.kotlin.services.gameliftstreams.model.GetStreamGroupRequest
import aws.sdk.kotlin.services.gameliftstreams.model.GetStreamGroupResponse
import aws.sdk.kotlin.services.gameliftstreams.model.GetStreamSessionRequest
import aws.sdk.kotlin.services.gameliftstreams.model.GetStreamSessionResponse
import aws.sdk.kotlin.services.gameliftstreams.model.GetStreamUrlRequest
import aws.sdk.kotlin.services.gameliftstreams.model.GetStreamUrlResponse
import aws.sdk.kotlin.services.gameliftstreams.model.ListApplicationShaderCachesRequest
import aws.sdk.kotlin.services.gameliftstreams.model.ListApplicationShaderCachesResponse
import aws.sdk.kotlin.services.gameliftstreams.model.ListApplicationsRequest
import aws.sdk.kotlin.services.gameliftstreams.model.ListApplicationsResponse
import aws.sdk.kotlin.services.gameliftstreams.model.ListStreamGroupsRequest
import aws.sdk.kotlin.services.gameliftstreams.model.ListStreamGroupsResponse
import aws.sdk.kotlin.services.gameliftstreams.model.ListStreamSessionsByAccountRequest
import aws.sdk.kotlin.services.gameliftstreams.model.ListStreamSessionsByAccountResponse
import aws.sdk.kotlin.services.gameliftstreams.model.ListStreamSessionsRequest
import aws.sdk.kotlin.services.gameliftstreams.model.ListStreamSessionsResponse
import aws.sdk.kotlin.services.gameliftstreams.model.ListStreamUrlsRequest
import aws.sdk.kotlin.services.gameliftstreams.model.ListStreamUrlsResponse
import aws.sdk.kotlin.services.gameliftstreams.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.gameliftstreams.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.gameliftstreams.model.StartStreamSessionRequest
import aws.sdk.kotlin.services.gameliftstreams.model.StartStreamSessionResponse
import aws.sdk.kotlin.services.gameliftstreams.model.TagResourceRequest
import aws.sdk.kotlin.services.gameliftstreams.model.TagResourceResponse
import aws.sdk.kotlin.services.gameliftstreams.model.UpdateStreamGroupRequest
import aws.sdk.kotlin.services.gameliftstreams.model.UpdateStreamGroupResponse
import aws.sdk.kotlin.services.gameliftstreams.serde.AddStreamGroupLocationsOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.AddStreamGroupLocationsOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.AssociateApplicationsOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.AssociateApplicationsOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.CreateApplicationOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.CreateApplicationOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.CreateStreamGroupOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.CreateStreamGroupOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.CreateStreamSessionAdminShellOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.CreateStreamSessionAdminShellOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.CreateStreamSessionConnectionOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.CreateStreamSessionConnectionOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.CreateStreamUrlOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.CreateStreamUrlOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.DisassociateApplicationsOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.DisassociateApplicationsOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.GetApplicationOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.GetApplicationOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.GetStreamGroupOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.GetStreamGroupOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.GetStreamSessionOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.GetStreamSessionOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.GetStreamUrlOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.GetStreamUrlOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.ListApplicationShaderCachesOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.ListApplicationShaderCachesOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.ListApplicationsOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.ListApplicationsOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.ListStreamGroupsOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.ListStreamGroupsOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.ListStreamSessionsByAccountOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.ListStreamSessionsByAccountOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.ListStreamSessionsOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.ListStreamSessionsOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.ListStreamUrlsOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.ListStreamUrlsOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.ListTagsForResourceOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.StartStreamSessionOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.StartStreamSessionOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.gameliftstreams.serde.UpdateStreamGroupOperationDeserializer
import aws.sdk.kotlin.services.gameliftstreams.serde.UpdateStreamGroupOperationSerializer
import aws.smithy.kotlin.runtime.http.engine.JdkHttpEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Calls the service's operations at [endpointUrl] (scheme, host and port, e.g. `http://127.0.0.1:8099`).
 * A failed call throws the typed exception that the operation's error code selects.
 */
public class GameLiftStreamsClient(private val endpointUrl: String) {
    /**
     * Created once with the client and shared by every operation call, so all requests from one
     * client instance go through this single engine.
     */
    private val engine = JdkHttpEngine()

    /**
     * Serializer and deserializer are new objects on each call, and the response returned is
     * exactly what the CreateApplication deserializer produces.
     */
    public fun createApplication(input: CreateApplicationRequest): CreateApplicationResponse =
        roundTrip(input, CreateApplicationOperationSerializer(), CreateApplicationOperationDeserializer())

    /**
     * Any exception from serializing, sending or deserializing reaches the caller unchanged, since
     * roundTrip catches nothing.
     */
    public fun getApplication(input: GetApplicationRequest): GetApplicationResponse =
        roundTrip(input, GetApplicationOperationSerializer(), GetApplicationOperationDeserializer())

    /**
     * Returns one ListApplications response as the deserializer builds it; this method runs no
     * paging loop of its own.
     */
    public fun listApplications(input: ListApplicationsRequest): ListApplicationsResponse =
        roundTrip(input, ListApplicationsOperationSerializer(), ListApplicationsOperationDeserializer())

    /**
     * Uses the ListApplicationShaderCaches serializer and deserializer pair, and like the other
     * list methods it makes one request per call.
     */
    public fun listApplicationShaderCaches(input: ListApplicationShaderCachesRequest): ListApplicationShaderCachesResponse =
        roundTrip(input, ListApplicationShaderCachesOperationSerializer(), ListApplicationShaderCachesOperationDeserializer())

    /**
     * In the example, the response's id becomes the identifier for the association, session and
     * URL requests.
     */
    public fun createStreamGroup(input: CreateStreamGroupRequest): CreateStreamGroupResponse =
        roundTrip(input, CreateStreamGroupOperationSerializer(), CreateStreamGroupOperationDeserializer())

    /**
     * Reads one stream group; each call creates its own execution context inside roundTrip, so
     * nothing carries over from earlier calls.
     */
    public fun getStreamGroup(input: GetStreamGroupRequest): GetStreamGroupResponse =
        roundTrip(input, GetStreamGroupOperationSerializer(), GetStreamGroupOperationDeserializer())

    /**
     * Makes a single ListStreamGroups request and returns the deserialized response without
     * issuing further requests.
     */
    public fun listStreamGroups(input: ListStreamGroupsRequest): ListStreamGroupsResponse =
        roundTrip(input, ListStreamGroupsOperationSerializer(), ListStreamGroupsOperationDeserializer())

    /**
     * The request and response types are fixed by the UpdateStreamGroup serializer and
     * deserializer passed to roundTrip.
     */
    public fun updateStreamGroup(input: UpdateStreamGroupRequest): UpdateStreamGroupResponse =
        roundTrip(input, UpdateStreamGroupOperationSerializer(), UpdateStreamGroupOperationDeserializer())

    /**
     * Its response type carries no fields, so callers learn of failure only through an exception
     * thrown from the call.
     */
    public fun addStreamGroupLocations(input: AddStreamGroupLocationsRequest): AddStreamGroupLocationsResponse =
        roundTrip(input, AddStreamGroupLocationsOperationSerializer(), AddStreamGroupLocationsOperationDeserializer())

    /**
     * The example passes the stream group id and a one-element list of application ARNs; the
     * result exposes applicationArns and arn, either of which may be null.
     */
    public fun associateApplications(input: AssociateApplicationsRequest): AssociateApplicationsResponse =
        roundTrip(input, AssociateApplicationsOperationSerializer(), AssociateApplicationsOperationDeserializer())

    /**
     * Mirrors associateApplications with the DisassociateApplications serializer and deserializer;
     * nothing here checks that the applications were associated first.
     */
    public fun disassociateApplications(input: DisassociateApplicationsRequest): DisassociateApplicationsResponse =
        roundTrip(input, DisassociateApplicationsOperationSerializer(), DisassociateApplicationsOperationDeserializer())

    /**
     * The example calls this only after association, giving the group id, the application ARN, a
     * signal request string and a user id.
     */
    public fun startStreamSession(input: StartStreamSessionRequest): StartStreamSessionResponse =
        roundTrip(input, StartStreamSessionOperationSerializer(), StartStreamSessionOperationDeserializer())

    /**
     * Fetches one stream session through the shared roundTrip path with the GetStreamSession
     * serializer and deserializer.
     */
    public fun getStreamSession(input: GetStreamSessionRequest): GetStreamSessionResponse =
        roundTrip(input, GetStreamSessionOperationSerializer(), GetStreamSessionOperationDeserializer())

    /**
     * Sends a single request per call and returns the ListStreamSessions deserializer's output as
     * is.
     */
    public fun listStreamSessions(input: ListStreamSessionsRequest): ListStreamSessionsResponse =
        roundTrip(input, ListStreamSessionsOperationSerializer(), ListStreamSessionsOperationDeserializer())

    /**
     * Takes the same path as listStreamSessions but with the ByAccount serializer and deserializer
     * pair.
     */
    public fun listStreamSessionsByAccount(input: ListStreamSessionsByAccountRequest): ListStreamSessionsByAccountResponse =
        roundTrip(input, ListStreamSessionsByAccountOperationSerializer(), ListStreamSessionsByAccountOperationDeserializer())

    /**
     * Sends through the same engine and endpoint as every other operation; only the serializer and
     * deserializer differ.
     */
    public fun createStreamSessionConnection(input: CreateStreamSessionConnectionRequest): CreateStreamSessionConnectionResponse =
        roundTrip(input, CreateStreamSessionConnectionOperationSerializer(), CreateStreamSessionConnectionOperationDeserializer())

    /**
     * Delegates to roundTrip with the admin-shell serializer and deserializer, and returns
     * whatever that deserializer yields.
     */
    public fun createStreamSessionAdminShell(input: CreateStreamSessionAdminShellRequest): CreateStreamSessionAdminShellResponse =
        roundTrip(input, CreateStreamSessionAdminShellOperationSerializer(), CreateStreamSessionAdminShellOperationDeserializer())

    /**
     * The example sets usageLimit to 5 and prints the returned URL with its remaining uses.
     */
    public fun createStreamUrl(input: CreateStreamUrlRequest): CreateStreamUrlResponse =
        roundTrip(input, CreateStreamUrlOperationSerializer(), CreateStreamUrlOperationDeserializer())

    /**
     * Reads one stream URL with the GetStreamUrl serializer and deserializer; the client caches no
     * result.
     */
    public fun getStreamUrl(input: GetStreamUrlRequest): GetStreamUrlResponse =
        roundTrip(input, GetStreamUrlOperationSerializer(), GetStreamUrlOperationDeserializer())

    /**
     * Returns the single response from the ListStreamUrls deserializer; repeated calls each send a
     * fresh request.
     */
    public fun listStreamUrls(input: ListStreamUrlsRequest): ListStreamUrlsResponse =
        roundTrip(input, ListStreamUrlsOperationSerializer(), ListStreamUrlsOperationDeserializer())

    /**
     * Uses the TagResource serializer and deserializer; the client does not remember tags, so
     * listTagsForResource always asks the endpoint.
     */
    public fun tagResource(input: TagResourceRequest): TagResourceResponse =
        roundTrip(input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    /**
     * Reads tags back through the same roundTrip path, building new serializer and deserializer
     * objects for the call.
     */
    public fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        roundTrip(input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    // Serializes the input, sends it, and hands the response to the operation's deserializer.
    private fun <I, O> roundTrip(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A new context per call keeps one operation's attributes out of the next. The same object
        // goes to serialize and to deserialize, so whatever the serializer records in it is
        // visible when the response is read.
        val context = ExecutionContext()
        // Serialization finishes before anything is sent, so an exception from serialize means no
        // request reaches endpointUrl; the engine returns the call object whose response is read
        // next.
        val call = engine.roundTrip(endpointUrl, serializer.serialize(context, input))
        // The deserializer gets both the call and its response body, and its value is returned
        // unchanged as the operation's result.
        return deserializer.deserialize(context, call, call.response.body)
    }
}
