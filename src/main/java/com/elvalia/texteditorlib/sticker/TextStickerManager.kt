/*
 * Keeps text stickers in a map keyed by id that holds insertion order, tracks at most one selected
 * id, and routes touch input and style changes to the selected sticker. Selecting a sticker moves
 * its entry to the end of the map, so the order of getAllModels puts the most recently selected
 * sticker last. Most selection-based methods do nothing when no id is selected or the selected id
 * has no entry. getActionButtonAt needs a selection, while getTextAreaAt checks every sticker.
 */
package com.elvalia.texteditorlib.sticker

import android.graphics.Typeface
import android.view.MotionEvent
import com.elvalia.texteditorlib.ui.data.model.TextStateData
import com.elvalia.texteditorlib.ui.data.model.TextStyleData
import com.elvalia.texteditorlib.ui.data.model.alignment.TextStyleAlignmentData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorBackgroundData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorFontData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorStrokeData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowAdjustData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowColorData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowPositionData
import alignment.toLayoutAlignment

class TextStickerManager {

    /**
     * Iteration order is the stacking order. Assigning to an existing key keeps its position, so
     * only remove-then-insert moves an entry to the end.
     */
    private val textModelMap = linkedMapOf<Int, TextModel>()

    /**
     * Null means nothing is selected. It is set only by the two select methods and cleared by
     * clearSelection or removeSelected.
     */
    private var selectedId: Int? = null

    /**
     * Every model is checked, and later entries overwrite earlier hits, so the last containing
     * model wins. For example, if ids 1 and 2 both contain the point, 2 is selected. If no model
     * contains the point, the selection ends up cleared.
     */
    fun selectAt(x: Float, y: Float) {
        selectedId = null
        textModelMap.forEach { (id, text) ->
            if (text.containsPoint(x, y)) {
                selectedId = id
            }
        }
        selectedId?.let { id ->
            if (textModelMap.containsKey(id)) {
                val model = textModelMap[id]!!
                // Removing and then reinserting moves the entry to the end of the map. A plain
                // reassignment would leave its position unchanged.
                textModelMap.remove(id) // bring to top
                textModelMap[id] = model
            }
        }
    }

    /**
     * Matches on textId only, so a different instance with the same id selects the stored model.
     * An id that is not in the map leaves nothing selected.
     */
    fun selectModel(model: TextModel) {
        selectedId = null
        for ((key) in textModelMap) {
            if (key == model.textId) {
                selectedId = key
            }
        }
        selectedId?.let { number ->
            if (textModelMap.containsKey(number)) {
                val textModelResult = textModelMap[number]!!
                textModelMap.remove(number) // bring to top
                textModelMap[number] = textModelResult
            }
        }
    }

    fun clearSelection() {
        selectedId = null
    }

    fun updateText(id: Int, text: String) {
        textModelMap[id]?.setText(text)
    }

    /**
     * Width 180, size 40, padding 30, stroke width 5 and fake bold are fixed here. A null text in
     * textStyle throws. Float alphas are truncated by toInt, so 127.9 becomes 127.
     */
    fun addText(
            id: Int,
            textStyle: TextStyleData,
            textStickerStyle: TextStateData?,
            actionButtonConfig: ActionButtonConfig,
            containerData: ContainerData,
            selected: Boolean
    ) {

        val textModel = TextModel(
                textId = id,
                text = textStyle.text!!,
                textWidth = 180f,
                typeface = textStyle.fontData.fontItem?.typeFace,
                alignment = textStyle.alignmentData.alignmentType.toLayoutAlignment(),
                letterSpacing = textStyle.alignmentData.characterSpaceValue,
                lineSpacing = textStyle.alignmentData.lineSpaceValue,
                fakeBold = true,
                textSize = 40f,
                shadowRadius = textStyle.shadowData.adjustData.blurValue,
                shadowAlpha = textStyle.shadowData.adjustData.alpha.toInt(),
                shadowDx = textStyle.shadowData.positionData.shadowHorizontalValue,
                shadowDy = textStyle.shadowData.positionData.shadowVerticalValue,
                padding = 30f,
                fontShader = textStyle.colorData.textStyleColorFontData.shaderData,
                fontAlpha = textStyle.colorData.textStyleColorFontData.alpha.toInt(),
                strokeShader = textStyle.colorData.textStyleColorStrokeData.shaderData,
                strokeWidth = 5f,
                shadowShader = textStyle.shadowData.textStyleShadowColorData.shaderData,
                backgroundShader = textStyle.colorData.textStyleColorBackgroundData.shaderData,
                backgroundAlpha = textStyle.colorData.textStyleColorBackgroundData.alpha.toInt(),
                actionButtonConfig = actionButtonConfig,
                mode = textStickerStyle?.mode ?: Mode.NORMAL,
                containerData = containerData,
                stateData = textStickerStyle
        )

        // An existing model with the same id is replaced but keeps its place in the order.
        textModelMap[textModel.textId] = textModel
        // When selected is false, any current selection is left as it was.
        if (selected) {
            selectModel(textModel)
        }
    }

    fun handleMotionEvent(motionEvent: MotionEvent) {
        selectedId?.let { selectedId ->
            textModelMap[selectedId]?.onDragTouch(motionEvent)
        }
    }

    fun resetSelectedModel() {
        selectedId?.let { selectedId ->
            textModelMap[selectedId]?.resetSnapState()
        }
    }

    /**
     * Always clears the selection afterwards, even when the id had no entry.
     */
    fun removeSelected() {
        selectedId?.let { selectedId ->
            if (textModelMap.containsKey(selectedId)) {
                textModelMap.remove(selectedId)
            }
        }
        clearSelection()
    }

    fun handleSelectedTouchMove(motionEvent: MotionEvent) {
        selectedId?.let { selectedId ->
            textModelMap[selectedId]?.onScaleTouch(motionEvent)
        }
    }

    fun transformSelected(dx: Float, dy: Float, deg: Float) {
        selectedId?.let { selectedId ->
            textModelMap[selectedId]?.scaleAround(dx, dy, deg)
        }
    }

    fun handleSelectedTouchDown(motionEvent: MotionEvent) {
        selectedId?.let { selectedId ->
            textModelMap[selectedId]?.onRotateTouch(motionEvent)
        }
    }

    fun moveSelected(dx: Float, dy: Float) {
        selectedId?.let { selectedId ->
            textModelMap[selectedId]?.translateBy(dx, dy)
        }
    }

    fun scaleSelected(s: Float) {
        selectedId?.let { selectedId ->
            textModelMap[selectedId]?.rotateBy(s)
        }
    }

    fun getSelectedId() = selectedId

    /**
     * Returns null both when nothing is selected and when the selected id has no entry.
     */
    fun getSelectedModel(): TextModel? = selectedId?.let { id -> textModelMap[id] }

    /**
     * A copy in stacking order, so later map changes do not affect the returned list.
     */
    fun getAllModels() = textModelMap.values.toList()

    /**
     * Returns null for an unknown id. Otherwise the state is built fresh by the model on each
     * call.
     */
    fun getStateDataById(id: Int): TextStateData? {
        return textModelMap[id]?.createStateData()
    }

    /**
     * Applied to every model, whether or not it is selected.
     */
    fun updateContainer(containerDataResult: ContainerData, isStickerMurmuring: Boolean = false) {
        textModelMap.forEach { (_, textModel) ->
            textModel.updateContainer(containerDataResult, isStickerMurmuring)
        }
    }

    /**
     * Compares ids only, not instances.
     */
    fun isSelected(textModel: TextModel): Boolean = selectedId == textModel.textId

    /**
     * This and the following set methods change only the selected model and do nothing without a
     * selection.
     */
    fun setBackgroundColor(colorBackgroundData: TextStyleColorBackgroundData) {
        selectedId?.let { selectedId -> textModelMap[selectedId]?.applyBackgroundColor(colorBackgroundData) }
    }

    fun setShadowColor(shadowColorData: TextStyleShadowColorData) {
        selectedId?.let { selectedId -> textModelMap[selectedId]?.applyShadowColor(shadowColorData) }
    }

    fun setShadowPosition(shadowPositionData: TextStyleShadowPositionData) {
        selectedId?.let { selectedId -> textModelMap[selectedId]?.applyShadowPosition(shadowPositionData) }
    }

    fun setStrokeColor(colorStrokeData: TextStyleColorStrokeData) {
        selectedId?.let { selectedId -> textModelMap[selectedId]?.applyStrokeColor(colorStrokeData) }
    }

    fun setTypeface(typeface: Typeface?) {
        selectedId?.let { selectedId -> textModelMap[selectedId]?.applyTypeface(typeface) }
    }

    fun setAlignment(alignmentData: TextStyleAlignmentData) {
        selectedId?.let { selectedId -> textModelMap[selectedId]?.applyAlignmentStyle(alignmentData) }
    }

    fun setFontColor(colorFontData: TextStyleColorFontData) {
        selectedId?.let { selectedId -> textModelMap[selectedId]?.applyFontColor(colorFontData) }
    }

    fun setShadowAdjust(shadowAdjustData: TextStyleShadowAdjustData) {
        selectedId?.let { selectedId -> textModelMap[selectedId]?.applyShadowAdjust(shadowAdjustData) }
    }

    fun setMode(mode: Mode) {
        selectedId?.let { selectedId -> textModelMap[selectedId]?.setMode(mode) }
    }

    /**
     * Buttons are tested in the listed order, and the first hit wins. A point over both TOP_LEFT
     * and SNAP_CANCEL returns TOP_LEFT.
     */
    fun getActionButtonAt(x: Float, y: Float): ActionButton? {
        val selectedModel = selectedId?.let { id -> textModelMap[id] } ?: return null
        return listOf(
                ActionButton.TOP_LEFT,
                ActionButton.TOP_RIGHT,
                ActionButton.BOTTOM_LEFT,
                ActionButton.BOTTOM_RIGHT,
                ActionButton.RIGHT,
                ActionButton.SNAP_CANCEL,
                ActionButton.SNAP_TO_NORMAL
        ).firstOrNull { selectedModel.hitTestButton(it, x, y) }
    }

    /**
     * Not limited to the selected sticker. Each hitting model overwrites the result, so the last
     * hitting model in the order decides it. Within one model, NORMAL_TEXT is checked before
     * SNAP_TEXT. Returns null when nothing is hit.
     */
    fun getTextAreaAt(x: Float, y: Float): TextArea? {
        var textArea: TextArea? = null
        textModelMap.forEach { (_, model) ->
            when {
                model.hitTestTextArea(TextArea.NORMAL_TEXT, x, y) -> {
                    textArea = TextArea.NORMAL_TEXT
                }

                model.hitTestTextArea(TextArea.SNAP_TEXT, x, y) -> {
                    textArea = TextArea.SNAP_TEXT
                }
            }
        }
        return textArea
    }
}
