/*
 * Declares lookups of an id and an AuthToken, optionally force-refreshed.
 */
package installations;

import tasks.TokenFuture;

public interface InstallationsClient {

    TokenFuture<String> getId();

    TokenFuture<AuthToken> getAuthToken(boolean forceRefresh);
}
