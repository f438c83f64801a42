// Stand-in for the client runtime's JSON deserializer, handing the reading on to Gson's streaming
// JsonReader. It is not the published runtime.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.google.gson.stream.JsonReader
import java.util.Base64

/**
 * The name of a field in JSON.
 */
public data class JsonSerialName(val name: String) : FieldTrait

public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val reader = JsonReader(payload.inputStream().reader(Charsets.UTF_8))

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        reader.beginObject()
        val indexByName = descriptor.fields.associate { field ->
            field.traits.filterIsInstance<JsonSerialName>().single().name to field.index
        }
        return object : Deserializer.FieldIterator {
            override fun findNextFieldIndex(): Int? {
                if (!reader.hasNext()) {
                    reader.endObject()
                    return null
                }
                return indexByName[reader.nextName()] ?: Deserializer.FieldIterator.UNKNOWN_FIELD
            }

            override fun skipValue() = reader.skipValue()
            override fun deserializeString(): String = reader.nextString()
            override fun deserializeInt(): Int = reader.nextInt()
            override fun deserializeLong(): Long = reader.nextLong()
            override fun deserializeByteArray(): ByteArray = Base64.getDecoder().decode(reader.nextString())
        }
    }
}
