package app.pooling

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.descendants

/** Notifies the listener holders of this view and of all its descendants that they are detached. */
internal fun View.notifyDescendantsDetached() {
    // allViews includes this view itself.
    allViews.forEach { it.listenerHolder.notifyDetached() }
}

/** Notifies the listener holders of all descendants of this group that they are detached. */
internal fun ViewGroup.notifyChildrenDetached() {
    // descendants excludes this group itself, unlike allViews above.
    descendants.forEach { it.listenerHolder.notifyDetached() }
}

/**
 * One holder per view is kept under this tag; the getter creates and stores it on first access, so
 * later calls get the same instance.
 */
private val listenerHolderTag = R.id.pooling_container_listener_holder_tag

/**
 * Retrieves the [PoolingContainerListenerHolderImpl] stored in the view's tag,
 * creating it if it doesn't exist yet.
 */
internal val View.listenerHolder: PoolingContainerListenerHolderImpl
    get() = (getTag(listenerHolderTag)
        ?: PoolingContainerListenerHolderImpl().also { setTag(listenerHolderTag, it) })
            as PoolingContainerListenerHolderImpl

private val isPoolingContainerTag = R.id.is_pooling_container_tag

/** Stores in the view's tag whether the view is a pooling container. */
internal fun View.setPoolingContainer(isPoolingContainer: Boolean) {
    setTag(isPoolingContainerTag, isPoolingContainer)
}
