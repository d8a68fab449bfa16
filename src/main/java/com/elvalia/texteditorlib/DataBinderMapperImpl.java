/*
 * Data-binding lookup for the text-editor layouts. It turns a layout resource id plus an inflated
 * root view into the matching generated binding object, and it turns a root view tag back into a
 * layout id. Two static tables drive it. One maps a resource id to a dense local code from 1 to 21
 * that selects a switch case. The other maps a tag string to a resource id. Both tables and the
 * switch must list the same 21 layouts with the same tag strings. Layouts from other modules are
 * resolved by the mappers that collectDependencies returns.
 */
package com.elvalia.texteditorlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;

import app.texteditor.binding.ColorBackgroundBinding;
import app.texteditor.binding.ShadowColorBindingImpl;
import app.texteditor.binding.ColorBackgroundSelectionBindingImpl;
import app.texteditor.binding.ColorControllerBindingImpl;
import app.texteditor.binding.ColorFontBinding;
import app.texteditor.binding.ColorFontSelectionBindingImpl;
import app.texteditor.binding.ColorStrokeItemBinding;
import app.texteditor.binding.ColorStrokeLayoutBinding;
import app.texteditor.binding.FontItemViewBinding;
import app.texteditor.binding.FrameLayoutBinding;
import app.texteditor.binding.PresetItemViewBinding;
import app.texteditor.binding.PresetsBinding;
import app.texteditor.binding.ShadowBinding;
import app.texteditor.binding.ShadowColorsBinding;
import app.texteditor.binding.AlignmentControllerBindingImpl;
import app.texteditor.binding.ShadowTabsBinding;
import app.texteditor.binding.StoreFontsBinding;
import app.texteditor.binding.TextControllerViewBinding;
import app.texteditor.binding.TextEditBarBindingImpl;
import app.texteditor.binding.TextEditorBinding;
import app.texteditor.binding.ShadowPositionControllerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes run from 1 to 21, one per layout. They start at 1 because SparseIntArray.get
   * returns 0 for an id that was never put, and getDataBinder reads 0 as a layout this module does
   * not own.
   */
  private static final int LAYOUT_FRAGMENTMAINTEXTEDITOR = 1;

  private static final int LAYOUT_FRAGMENTTEXTEDITTOR = 2;

  private static final int LAYOUT_ITEMCOLORBACKGROUNDSELECTION = 3;

  private static final int LAYOUT_ITEMCOLORFONTSELECTION = 4;

  private static final int LAYOUT_ITEMCOLORSTROKESELECTION = 5;

  private static final int LAYOUT_ITEMFONT = 6;

  private static final int LAYOUT_ITEMPRESET = 7;

  private static final int LAYOUT_ITEMSHADOWCOLOR = 8;

  private static final int LAYOUT_VIEWADDTEXTCONTROLLER = 9;

  private static final int LAYOUT_VIEWALIGNMENTCONTROLLER = 10;

  private static final int LAYOUT_VIEWCOLORBACKGROUNDCONTROLLER = 11;

  private static final int LAYOUT_VIEWCOLORCONTROLLER = 12;

  private static final int LAYOUT_VIEWCOLORFONTCONTROLLER = 13;

  private static final int LAYOUT_VIEWCOLORSTROKECONTROLLER = 14;

  private static final int LAYOUT_VIEWFONTSELECTIONVIEW = 15;

  private static final int LAYOUT_VIEWPRESETSELECTIONVIEW = 16;

  private static final int LAYOUT_VIEWSHADOWADJUSTCONTROLLER = 17;

  private static final int LAYOUT_VIEWSHADOWCOLORSELECTION = 18;

  private static final int LAYOUT_VIEWSHADOWCONTROLLER = 19;

  private static final int LAYOUT_VIEWSHADOWPOSITIONCONTROLLER = 20;

  private static final int LAYOUT_VIEWTEXTCONTROLLER = 21;

  /**
   * Maps each layout resource id to its local code and is sized for the 21 entries put below. Its
   * entries must stay in step with the switch in getDataBinder and with TAG_TO_LAYOUT_ID.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put pairs one resource id with one code. A layout added here also needs a case in
    // getDataBinder, or it falls through to return null, and it needs a tag entry in
    // TAG_TO_LAYOUT_ID, or getLayoutId returns 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_main_text_editor, LAYOUT_FRAGMENTMAINTEXTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_text_edittor, LAYOUT_FRAGMENTTEXTEDITTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_color_background_selection, LAYOUT_ITEMCOLORBACKGROUNDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_color_font_selection, LAYOUT_ITEMCOLORFONTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_color_stroke_selection, LAYOUT_ITEMCOLORSTROKESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_font, LAYOUT_ITEMFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_preset, LAYOUT_ITEMPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_shadow_color, LAYOUT_ITEMSHADOWCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_add_text_controller, LAYOUT_VIEWADDTEXTCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_alignment_controller, LAYOUT_VIEWALIGNMENTCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_color_background_controller, LAYOUT_VIEWCOLORBACKGROUNDCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_color_controller, LAYOUT_VIEWCOLORCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_color_font_controller, LAYOUT_VIEWCOLORFONTCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_color_stroke_controller, LAYOUT_VIEWCOLORSTROKECONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_font_selection_view, LAYOUT_VIEWFONTSELECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_preset_selection_view, LAYOUT_VIEWPRESETSELECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_shadow_adjust_controller, LAYOUT_VIEWSHADOWADJUSTCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_shadow_color_selection, LAYOUT_VIEWSHADOWCOLORSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_shadow_controller, LAYOUT_VIEWSHADOWCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_shadow_position_controller, LAYOUT_VIEWSHADOWPOSITIONCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_text_controller, LAYOUT_VIEWTEXTCONTROLLER);
  }

  /**
   * Builds the binding for a single-root layout. For example, layoutId item_font gives code 6. If
   * the root view's tag is "layout/item_font_0", a FontItemViewBinding is returned. Any other tag
   * throws IllegalArgumentException, a missing tag throws RuntimeException, and an id absent from
   * the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids that belong to other modules are absent from the table, so this yields 0 for
    // them.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only after the layout is known to be ours, so views from foreign layouts
      // are never rejected here for lacking a tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default, because the table only yields 1 to 21 and each code has a case.
      // A code without a case would fall through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMAINTEXTEDITOR: {
          // The tag must match exactly, including the _0 suffix, and the same strings are the keys
          // of TAG_TO_LAYOUT_ID.
          if ("layout/fragment_main_text_editor_0".equals(tag)) {
            return new FrameLayoutBinding(component, view);
          }
          // A known layout with an unexpected tag is an error rather than a null result, so a view
          // is never bound with a binding class meant for another layout.
          throw new IllegalArgumentException("The tag for fragment_main_text_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTEDITTOR: {
          if ("layout/fragment_text_edittor_0".equals(tag)) {
            return new TextEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_edittor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORBACKGROUNDSELECTION: {
          if ("layout/item_color_background_selection_0".equals(tag)) {
            // Binding class names do not follow layout names. This item layout binds to
            // ColorBackgroundBinding, while view_color_background_controller binds to
            // ColorBackgroundSelectionBindingImpl, so go by each case and not by the names.
            return new ColorBackgroundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_background_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORFONTSELECTION: {
          if ("layout/item_color_font_selection_0".equals(tag)) {
            return new ColorFontBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_font_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORSTROKESELECTION: {
          if ("layout/item_color_stroke_selection_0".equals(tag)) {
            return new ColorStrokeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_stroke_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFONT: {
          if ("layout/item_font_0".equals(tag)) {
            return new FontItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_font is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESET: {
          if ("layout/item_preset_0".equals(tag)) {
            return new PresetItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preset is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHADOWCOLOR: {
          if ("layout/item_shadow_color_0".equals(tag)) {
            return new ShadowColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shadow_color is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADDTEXTCONTROLLER: {
          if ("layout/view_add_text_controller_0".equals(tag)) {
            // The add-text controller layout binds to TextEditBarBindingImpl, another pair whose
            // names diverge.
            return new TextEditBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_add_text_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALIGNMENTCONTROLLER: {
          if ("layout/view_alignment_controller_0".equals(tag)) {
            return new AlignmentControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_alignment_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOLORBACKGROUNDCONTROLLER: {
          if ("layout/view_color_background_controller_0".equals(tag)) {
            return new ColorBackgroundSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_color_background_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOLORCONTROLLER: {
          if ("layout/view_color_controller_0".equals(tag)) {
            return new ColorControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_color_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOLORFONTCONTROLLER: {
          if ("layout/view_color_font_controller_0".equals(tag)) {
            return new ColorFontSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_color_font_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOLORSTROKECONTROLLER: {
          if ("layout/view_color_stroke_controller_0".equals(tag)) {
            return new ColorStrokeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_color_stroke_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFONTSELECTIONVIEW: {
          if ("layout/view_font_selection_view_0".equals(tag)) {
            // view_font_selection_view binds to StoreFontsBinding, and further down
            // view_shadow_controller binds to ShadowTabsBinding. Check these pairs here before
            // renaming either side.
            return new StoreFontsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_font_selection_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRESETSELECTIONVIEW: {
          if ("layout/view_preset_selection_view_0".equals(tag)) {
            return new PresetsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_preset_selection_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHADOWADJUSTCONTROLLER: {
          if ("layout/view_shadow_adjust_controller_0".equals(tag)) {
            return new ShadowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shadow_adjust_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHADOWCOLORSELECTION: {
          if ("layout/view_shadow_color_selection_0".equals(tag)) {
            return new ShadowColorsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shadow_color_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHADOWCONTROLLER: {
          if ("layout/view_shadow_controller_0".equals(tag)) {
            return new ShadowTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shadow_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHADOWPOSITIONCONTROLLER: {
          if ("layout/view_shadow_position_controller_0".equals(tag)) {
            return new ShadowPositionControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shadow_position_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEXTCONTROLLER: {
          if ("layout/view_text_controller_0".equals(tag)) {
            return new TextControllerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_text_controller is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table. Returning null lets the data binding
    // framework try the mappers from collectDependencies instead.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array. Otherwise it checks that the
   * first view of a known layout carries a tag and still returns null, so none of these layouts is
   * bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view path, so a tag is demanded only for layouts of
    // this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Lists the mappers of the library modules this one relies on, including the androidx base
   * adapters, so the framework can merge them with this mapper and resolve their layouts and
   * binding ids too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 7 matches the seven mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvalia.android_core.DataBinderMapperImpl());
    result.add(new com.elvalia.billinglib.DataBinderMapperImpl());
    result.add(new com.elvalia.billinguilib.DataBinderMapperImpl());
    result.add(new com.elvalia.dialogslib.DataBinderMapperImpl());
    result.add(new com.elvalia.fontslib.DataBinderMapperImpl());
    result.add(new net.elvalia.marketlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a root view tag to its layout resource id; 0 for tags this mapper does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // Unknown tags give null from the map. Returning 0 instead of unboxing avoids the
    // NullPointerException that unboxing null would throw.
    Integer layoutId = TAG_TO_LAYOUT_ID.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Returns null so that the other mappers are asked for this binding resource id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder. An initial capacity of 21 gives HashMap a 32-slot
   * table with a resize threshold of 24 at the default load factor of 0.75, so the 21 entries
   * never trigger a resize. Static initialisers run in textual order during class initialisation,
   * so this map is filled before any instance method can call getLayoutId, even though it is
   * declared after the methods.
   */
  private static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(21);

  static {
    // Each key is the tag that a root view carries, mapped to the resource id of its layout. The
    // keys must equal the strings compared in getDataBinder.
    TAG_TO_LAYOUT_ID.put("layout/fragment_main_text_editor_0", LayoutRes.fragment_main_text_editor);
    TAG_TO_LAYOUT_ID.put("layout/fragment_text_edittor_0", LayoutRes.fragment_text_edittor);
    TAG_TO_LAYOUT_ID.put("layout/item_color_background_selection_0", LayoutRes.item_color_background_selection);
    TAG_TO_LAYOUT_ID.put("layout/item_color_font_selection_0", LayoutRes.item_color_font_selection);
    TAG_TO_LAYOUT_ID.put("layout/item_color_stroke_selection_0", LayoutRes.item_color_stroke_selection);
    TAG_TO_LAYOUT_ID.put("layout/item_font_0", LayoutRes.item_font);
    TAG_TO_LAYOUT_ID.put("layout/item_preset_0", LayoutRes.item_preset);
    TAG_TO_LAYOUT_ID.put("layout/item_shadow_color_0", LayoutRes.item_shadow_color);
    TAG_TO_LAYOUT_ID.put("layout/view_add_text_controller_0", LayoutRes.view_add_text_controller);
    TAG_TO_LAYOUT_ID.put("layout/view_alignment_controller_0", LayoutRes.view_alignment_controller);
    TAG_TO_LAYOUT_ID.put("layout/view_color_background_controller_0", LayoutRes.view_color_background_controller);
    TAG_TO_LAYOUT_ID.put("layout/view_color_controller_0", LayoutRes.view_color_controller);
    TAG_TO_LAYOUT_ID.put("layout/view_color_font_controller_0", LayoutRes.view_color_font_controller);
    TAG_TO_LAYOUT_ID.put("layout/view_color_stroke_controller_0", LayoutRes.view_color_stroke_controller);
    TAG_TO_LAYOUT_ID.put("layout/view_font_selection_view_0", LayoutRes.view_font_selection_view);
    TAG_TO_LAYOUT_ID.put("layout/view_preset_selection_view_0", LayoutRes.view_preset_selection_view);
    TAG_TO_LAYOUT_ID.put("layout/view_shadow_adjust_controller_0", LayoutRes.view_shadow_adjust_controller);
    TAG_TO_LAYOUT_ID.put("layout/view_shadow_color_selection_0", LayoutRes.view_shadow_color_selection);
    TAG_TO_LAYOUT_ID.put("layout/view_shadow_controller_0", LayoutRes.view_shadow_controller);
    TAG_TO_LAYOUT_ID.put("layout/view_shadow_position_controller_0", LayoutRes.view_shadow_position_controller);
    TAG_TO_LAYOUT_ID.put("layout/view_text_controller_0", LayoutRes.view_text_controller);
  }
}
