/*
 * Exposes token fetching as a future, the current token, and listener registration.
 */
package tokenauth;

import tasks.TokenFuture;

public interface TokenProvider {
    TokenFuture<String> fetchToken();

    String getToken();

    void addTokenListener(TokenListener tokenListener);

    interface TokenListener {

    }
}
