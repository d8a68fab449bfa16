/*
 * Completes an AuthToken task from a registered entry whose token storage reports unexpired, and
 * fails the task on exception.
 */
package installations;

import com.google.firebase.installations.local.PersistedInstallationEntry;

import tasks.TaskCompleter;

public class RegistrationStateListener implements InstallationStateListener {

    public final TaskCompleter<AuthToken> taskCompleter;
    public final InstallationStorage storage;

    public RegistrationStateListener(
            InstallationStorage storage, TaskCompleter<AuthToken> taskCompleter) {
        this.storage = storage;
        this.taskCompleter = taskCompleter;
    }

    @Override
    public boolean onException(Exception e) {
        // Any exception completes the task with that failure, and true is returned.
        taskCompleter.trySetException(e);
        return true;
    }

    @Override
    public boolean onStateReceived(PersistedInstallationEntry state) {
        // Any other state, such as unregistered or an expired token, returns false and leaves the
        // task pending.
        if (state.isRegistered() && !storage.isAuthTokenExpired(state)) {
            String token = state.getAuthToken();
            // The entry's expires-in seconds and creation epoch seconds are copied unchanged into
            // the token builder.
            long tokenExpirationTimestamp = state.getExpiresInSecs();
            long tokenCreationTimestamp = state.getTokenCreationEpochInSecs();

            AuthToken result =
                    AuthToken.builder()
                            .setToken(token)
                            .setTokenExpirationTimestamp(tokenExpirationTimestamp)
                            .setTokenCreationTimestamp(tokenCreationTimestamp)
                            .build();
            taskCompleter.setResult(result);
            return true;
        }
        return false;
    }
}
