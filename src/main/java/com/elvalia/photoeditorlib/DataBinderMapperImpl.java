/*
 * Maps five editor layouts to their binding classes for the data binding framework. A static block
 * turns each layout resource id into a local constant from 1 to 5. getDataBinder looks the id up,
 * requires the view's tag to equal that layout's expected tag string, and builds the matching
 * binding. It throws when the tag is missing or different. Unknown layout ids return null so
 * another mapper from collectDependencies can handle them, while the View array overload only
 * checks the first view's tag and returns null.
 */
package com.elvalia.photoeditorlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.photoeditor.databinding.ContainerPhotoEditorBinding;
import app.photoeditor.databinding.EditActionsBinding;
import app.photoeditor.databinding.ControllerBinding;
import app.photoeditor.databinding.MotionActionsBinding;
import app.photoeditor.databinding.PhotoEditorMainBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because 0 is what the lookup returns for an unregistered layout, so 0
   * must mean unknown.
   */
  private static final int LAYOUT_ACTIVITYPHOTOEDITOR = 1;

  private static final int LAYOUT_FRAGMENTPHOTOEDITOR = 2;

  private static final int LAYOUT_VIEWCROPCONTROLLER = 3;

  private static final int LAYOUT_VIEWEFFECTCONTROLLER = 4;

  private static final int LAYOUT_VIEWMAINBOTTOM = 5;

  /**
   * Sized for the five layouts registered in the static block; its keys are resource ids from
   * app.resources6.LayoutIds.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(5);

  static {
    layoutIdLookup.put(app.resources6.LayoutIds.activity_photo_editor, LAYOUT_ACTIVITYPHOTOEDITOR);
    layoutIdLookup.put(app.resources6.LayoutIds.fragment_photo_editor, LAYOUT_FRAGMENTPHOTOEDITOR);
    layoutIdLookup.put(app.resources6.LayoutIds.view_crop_controller, LAYOUT_VIEWCROPCONTROLLER);
    layoutIdLookup.put(app.resources6.LayoutIds.view_effect_controller, LAYOUT_VIEWEFFECTCONTROLLER);
    layoutIdLookup.put(app.resources6.LayoutIds.view_main_bottom, LAYOUT_VIEWMAINBOTTOM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 25 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(25);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.android_core.DataBinderMapperImpl());
    result.add(new com.elvalia.aspectratiorecyclerviewlib.DataBinderMapperImpl());
    result.add(new com.elvalia.billinglib.DataBinderMapperImpl());
    result.add(new com.elvalia.billinguilib.DataBinderMapperImpl());
    result.add(new com.elvalia.croppylib.DataBinderMapperImpl());
    result.add(new com.elvalia.croprectlib.DataBinderMapperImpl());
    result.add(new com.elvalia.dialogslib.DataBinderMapperImpl());
    result.add(new com.elvalia.filterdatalib.DataBinderMapperImpl());
    result.add(new com.elvalia.fontslib.DataBinderMapperImpl());
    result.add(new com.elvalia.imagedriplib.DataBinderMapperImpl());
    result.add(new com.elvalia.imagefilterlib.DataBinderMapperImpl());
    result.add(new com.elvalia.imagefitlib.DataBinderMapperImpl());
    result.add(new com.elvalia.imagefxlib.DataBinderMapperImpl());
    result.add(new com.elvalia.imagemirrorlib.DataBinderMapperImpl());
    result.add(new com.elvalia.imagesharelib.DataBinderMapperImpl());
    result.add(new com.elvalia.imagesketchlib.DataBinderMapperImpl());
    result.add(new com.elvalia.imagestickerlib.DataBinderMapperImpl());
    result.add(new com.elvalia.imagetransformlib.DataBinderMapperImpl());
    result.add(new com.elvalia.maskeditlib.DataBinderMapperImpl());
    result.add(new com.elvalia.portraitlib.DataBinderMapperImpl());
    result.add(new com.elvalia.segmentationuilib.DataBinderMapperImpl());
    result.add(new com.elvalia.texteditorlib.DataBinderMapperImpl());
    result.add(new net.elvalia.marketlibrary.DataBinderMapperImpl());
    result.add(new net.elvalia.stickerkeyboardlib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Example: the view_crop_controller id maps to 3, so a view tagged
    // "layout/view_crop_controller_0" produces an EditActionsBinding. An id not in the table gives
    // 0, and the method returns null.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag is reported the same way for every
      // registered layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, and any other tag value raises
      // IllegalArgumentException carrying the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPHOTOEDITOR: {
          if ("layout/activity_photo_editor_0".equals(tag)) {
            // Binding class names differ from layout names, so this pairing, for example
            // activity_photo_editor to ContainerPhotoEditorBinding, decides which class gets
            // built.
            return new ContainerPhotoEditorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOEDITOR: {
          if ("layout/fragment_photo_editor_0".equals(tag)) {
            return new PhotoEditorMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCROPCONTROLLER: {
          if ("layout/view_crop_controller_0".equals(tag)) {
            return new EditActionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_crop_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEFFECTCONTROLLER: {
          if ("layout/view_effect_controller_0".equals(tag)) {
            return new MotionActionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_effect_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINBOTTOM: {
          if ("layout/view_main_bottom_0".equals(tag)) {
            return new ControllerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_main_bottom is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning null for a null or empty array avoids reading views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is validated, and even for a registered layout the method
      // returns null once the tag is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

}
