/*
 * Base binding that keeps the inner FrameLayout container; ContainerPhotoEditorBinding supplies it
 * from mapBindings slot 1 and keeps the root itself.
 */
package app.photoeditor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    public final FrameLayout containerPhotoEditor;

    public FrameLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout containerPhotoEditor) {
        super(bindingComponent, root, localFieldCount);
        this.containerPhotoEditor = containerPhotoEditor;
    }
}
