/*
 * Maps the editor's alignment values onto Android layout alignments; LEFT and RIGHT become the
 * leading and trailing edges, which swap for right-to-left text.
 */
package alignment

import android.text.Layout
import com.elvalia.texteditorlib.ui.view.alignment.AlignmentType

fun AlignmentType.toLayoutAlignment(): Layout.Alignment = when (this) {
    AlignmentType.LEFT -> Layout.Alignment.ALIGN_NORMAL
    AlignmentType.CENTER -> Layout.Alignment.ALIGN_CENTER
    AlignmentType.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
}
