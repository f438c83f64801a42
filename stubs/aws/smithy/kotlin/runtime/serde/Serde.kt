// Stand-in for the client runtime's serde contracts: only the members that serde/ calls, written
// from those callers. It is not the published runtime.
package aws.smithy.kotlin.runtime.serde

public enum class SerialKind { Blob, Integer, Long, String }

/**
 * A format's own detail of a field, such as its name in JSON.
 */
public interface FieldTrait

/**
 * One field of a structure; [index] is its place in the [SdkObjectDescriptor] that holds it.
 */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()
    public var index: Int = 0
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

public interface Deserializer {
    /**
     * Starts reading a structure described by [descriptor].
     */
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator

    /**
     * Walks the fields of a structure, reading the value of each field it stops at.
     */
    public interface FieldIterator {
        /**
         * The [SdkFieldDescriptor.index] of the next field, [UNKNOWN_FIELD] for a field the
         * descriptor lacks, or null at the end of the structure.
         */
        public fun findNextFieldIndex(): Int?
        public fun skipValue()
        public fun deserializeString(): String
        public fun deserializeInt(): Int
        public fun deserializeLong(): Long
        public fun deserializeByteArray(): ByteArray

        public companion object {
            public const val UNKNOWN_FIELD: Int = -1
        }
    }
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()
