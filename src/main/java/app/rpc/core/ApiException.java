package app.rpc.core;

/**
 * An ApiRequest call that the API refused.
 */
public final class ApiException extends Exception {
}
