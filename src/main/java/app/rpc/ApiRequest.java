/*
 * Sets out what every API request type must provide: a base URL, an interceptor, and four ways to
 * run a Request with a RequestContext (plain, cached, async and batch). Each returns a plain
 * Object that callers must cast, and each may throw IOException or ApiException.
 */
package app.rpc;

import app.rpc.core.ApiException;
import app.rpc.core.Request;
import app.rpc.options.RequestOptions;

import java.io.IOException;

public abstract class ApiRequest {
    public abstract Object execute(Request request, RequestContext context) throws IOException, ApiException;
    public abstract RequestOptions.Interceptor getInterceptor();
    public abstract Object executeCached(Request request, RequestContext context) throws IOException, ApiException;
    public abstract Object executeAsync(Request request, RequestContext context) throws IOException, ApiException;
    public abstract String getBaseUrl();
    public abstract Object executeBatch(Request request, RequestContext context) throws IOException, ApiException;
}
