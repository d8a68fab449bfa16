package result

import android.graphics.Bitmap
import com.elvalia.texteditorlib.ui.data.model.TextEditorFragmentConfig

/**
 * What the text editor hands back on apply: the image with the texts drawn in, and the texts'
 * config so that the editor can be opened again with them.
 */
data class TextEditorApplyData(
    val bitmap: Bitmap?,
    val textEditorFragmentConfig: TextEditorFragmentConfig
)
