package app.rpc;

/**
 * What an ApiRequest call runs in.
 */
public final class RequestContext {
}
