package app.rpc.core;

/**
 * A call an ApiRequest executes.
 */
public final class Request {
}
