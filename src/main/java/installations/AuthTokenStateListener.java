/*
 * Completes a String task with the installation id once a persisted entry reaches unregistered,
 * registered or errored state.
 */
package installations;

import com.google.firebase.installations.local.PersistedInstallationEntry;

import tasks.TaskCompleter;

public class AuthTokenStateListener implements InstallationStateListener {

    public final TaskCompleter<String> tokenCompleter;

    public AuthTokenStateListener(TaskCompleter<String> tokenCompleter) {
        this.tokenCompleter = tokenCompleter;
    }

    @Override
    public boolean onException(Exception e) {
        // Returns false and leaves the task as it is, so an error does not complete it here.
        return false;
    }

    @Override
    public boolean onStateReceived(PersistedInstallationEntry state) {
        if (state.isUnregistered() || state.isRegistered() || state.isErrored()) {
            tokenCompleter.trySetResult(state.getFirebaseInstallationId());
            return true;
        }
        return false;
    }
}
