/*
 * Consumes one JSON object and returns a PerformanceStatsConfiguration without reading any of its
 * values.
 */
package aws.sdk.kotlin.services.gameliftstreams.serde

import aws.sdk.kotlin.services.gameliftstreams.model.PerformanceStatsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializePerformanceStatsConfigurationDocument(deserializer: Deserializer): PerformanceStatsConfiguration {
    val builder = PerformanceStatsConfiguration.Builder()
    // With no fields registered, every key in the object lands in else and is skipped. The object
    // is still consumed in full, so the caller can continue after it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
