/*
 * Attaches a SavedStateRegistry to an owner's lifecycle and passes restore and save bundles on to
 * it. performAttach must run while the lifecycle is still INITIALIZED. performRestore attaches
 * first if that has not happened yet, and must run before the owner reaches STARTED. Instances
 * come only from create.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

class SavedStateRestarter private constructor(owner: SavedStateOwner) {
    val owner: SavedStateOwner = owner
    val controller: SavedStateRegistry = SavedStateRegistry()
    private var initialized = false

    fun performAttach() {
        val lifecycle:Lifecycle = owner.getLifecycle();

        // check throws IllegalStateException with this message if attaching happens after the
        // initialization stage.
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }

        lifecycle.a(Recreator(owner));

        controller.performAttach(lifecycle)
        // This is set only after every step has succeeded, so a failed check leaves it false.
        initialized = true
    }

    fun performRestore(savedState: Bundle?) {
        if (!initialized) {
            performAttach()
        }

        val lifecycle: Lifecycle = owner.getLifecycle();

        // isAtLeast(STARTED) holds for STARTED and RESUMED, and error throws IllegalStateException
        // in those states.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            error("performRestore cannot be called when owner is ${lifecycle.currentState}");
        }

        controller.f(savedState)
    }

    fun performSave(outBundle:Bundle) {
        controller.g(outBundle);
    }
    companion object {
        @JvmStatic
        fun create(owner: SavedStateOwner): SavedStateRestarter {
            return SavedStateRestarter(owner);
        }
    }
}
