// Stand-in for the client runtime: the context that the client hands to each serializer and
// deserializer. Nothing in this library reads it. It is not the published runtime.
package aws.smithy.kotlin.runtime.operation

/**
 * The state of one operation's execution.
 */
public class ExecutionContext
