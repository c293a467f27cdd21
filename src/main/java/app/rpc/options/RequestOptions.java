package app.rpc.options;

/**
 * Options of an ApiRequest.
 */
public final class RequestOptions {
    /** Sees a request before it is sent. */
    public interface Interceptor {
    }
}
