/*
 * Runs one publish request through the serializer, then passes two hand-built HTTP responses to
 * the deserializer. The first is a 200 with no body. The second is a 403 that carries an
 * error-type header and a JSON message body. All three calls share the one ExecutionContext made
 * here.
 */
package aws.sdk.kotlin.services.iotdataplane.example

import aws.sdk.kotlin.services.iotdataplane.model.IotDataPlaneException
import aws.sdk.kotlin.services.iotdataplane.model.PayloadFormatIndicator
import aws.sdk.kotlin.services.iotdataplane.model.PublishRequest
import aws.sdk.kotlin.services.iotdataplane.serde.PublishOperationDeserializer
import aws.sdk.kotlin.services.iotdataplane.serde.PublishOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Plays the client's part: serializes a publish request, then deserializes a 200 and a 403 response.
 */
fun main() {
    val context = ExecutionContext()
    val request = PublishRequest {
        topic = "sensors/room 1"
        qos = 1
        retain = true
        payloadFormatIndicator = PayloadFormatIndicator.UTF8_DATA
        userProperties = """[{"unit":"celsius"}]"""
        payload = """{"temperature":21.5}""".toByteArray()
    }
    // The serializer rejects a null topic, so topic must be set in the builder above.
    val http = PublishOperationSerializer().serialize(context, request)
    println("${http.method} ${http.url}")
    println("headers: ${http.headers}")
    // The ?. means that a null result from readAll() prints the text null rather than failing.
    println("body: ${http.body.readAll()?.decodeToString()}")

    val deserializer = PublishOperationDeserializer()
    println("200: ${deserializer.deserialize(context, HttpCall(HttpResponse(HttpStatusCode(200))), null)}")

    val headers = Headers().apply { append("X-Amzn-Errortype", "UnauthorizedException") }
    val forbidden = HttpCall(HttpResponse(HttpStatusCode(403), headers))
    try {
        // The header names the error code. The catch below takes IotDataPlaneException, so it
        // covers any subclass as well as the base class used for unlisted codes.
        deserializer.deserialize(context, forbidden, """{"message":"Not authorized to publish"}""".toByteArray())
    } catch (e: IotDataPlaneException) {
        println("403: $e, error code ${e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]}")
    }
}
