package aws.sdk.kotlin.services.iotdataplane.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for every error that the service returns. An error code that the operation does not
 * list is thrown as this class itself.
 */
public open class IotDataPlaneException : ServiceException {

    /**
     * This class is open with public constructors so that each modeled error can extend it.
     */
    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
