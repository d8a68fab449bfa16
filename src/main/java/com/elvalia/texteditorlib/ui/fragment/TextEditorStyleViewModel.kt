/*
 * Keeps the style of each text item in the editor, keyed by an integer text id, and turns it into
 * one observable view state. Each setter that takes an id replaces the stored TextStyleData with a
 * copy that has one part changed. It then recomputes isTextStylePro from that id's style alone, so
 * the flag follows whichever text was edited last. Styles must first be registered with
 * putTextStyle, because every id-based setter ignores unknown ids. The view state also carries the
 * rewarded-ad flag, which markSaved sets and canApplyChanges reads, while setConfig stores the
 * expected items that needsSync compares against the map.
 */
package com.elvalia.texteditorlib.ui.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.strings.ConnectivityUtils
import com.elvalia.texteditorlib.ui.data.model.TextEditorFragmentConfig
import com.elvalia.texteditorlib.ui.data.model.TextStyleData
import com.elvalia.texteditorlib.ui.data.model.alignment.TextStyleAlignmentData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorBackgroundData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorFontData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorStrokeData
import com.elvalia.texteditorlib.ui.data.model.font.TextStyleFontData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowAdjustData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowColorData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowPositionData
import text.style.TextStyleProChecker

class TextEditorStyleViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Public and mutable, so callers can edit it directly; such edits do not update the view
     * state.
     */
    val textIdStyleMap: HashMap<Int, TextStyleData> = HashMap()

    /**
     * Starts with the default state so observers get a value at once; the null fallbacks in the
     * setters only apply if the value is later set to null.
     */
    private val viewState = MutableLiveData<TextEditorViewState>().apply {
        value = TextEditorViewState.createDefault()
    }


    /**
     * Null means no text items are configured; needsSync treats that as out of sync unless the
     * style map is empty as well.
     */
    private var config: TextEditorFragmentConfig? = null

    /**
     * Replaces only the text of a registered style, then recomputes the pro flag from that style;
     * an unknown id changes nothing.
     */
    fun updateText(id: Int, text: String) {
        if (textIdStyleMap.containsKey(id)) {
            val textStyleData = textIdStyleMap[id]!!.copy(text = text)
            textIdStyleMap[id] = textStyleData
            // copy keeps isRewardedAdWatched as it was; only a null state is rebuilt, with that
            // flag false.
            viewState.value =
                viewState.value?.copy(isTextStylePro = textIdStyleMap[id]?.let { TextStyleProChecker.isProTextStyle(it) } ?: false)
                    ?: TextEditorViewState(
                        isTextStylePro = textIdStyleMap[id]?.let { TextStyleProChecker.isProTextStyle(it) } ?: false,
                        isRewardedAdWatched = false
                    )
        }
    }

    /**
     * Applies every part of textStyleData through the single-part setters, so the id must already
     * be registered or each of them does nothing.
     */
    fun setTextStyle(id: Int, textStyleData: TextStyleData, text: String?) {
        setFont(id, textStyleData.fontData)
        setFontColor(id, textStyleData.colorData.textStyleColorFontData)
        setStrokeColor(id, textStyleData.colorData.textStyleColorStrokeData)
        setBackgroundColor(id, textStyleData.colorData.textStyleColorBackgroundData)
        setShadowAdjust(id, textStyleData.shadowData.adjustData)
        setShadowColor(id, textStyleData.shadowData.textStyleShadowColorData)
        setShadowPosition(id, textStyleData.shadowData.positionData)
        setAlignment(id, textStyleData.alignmentData)
        // Runs after the part setters on purpose: it sets isPresetChanged back to false, which
        // those setters mark true whenever the old style had a presetId.
        setText(id, text)
        // Computed from the textStyleData argument rather than the stored style, and set even when
        // the id is unknown.
        viewState.value = viewState.value?.copy(
            isTextStylePro = TextStyleProChecker.isProTextStyle(
                textStyleData
            )
        ) ?: TextEditorViewState(
            isTextStylePro = TextStyleProChecker.isProTextStyle(textStyleData),
            isRewardedAdWatched = false
        )
    }

    /**
     * Adds a style or overwrites one without touching the view state; the setters only work on ids
     * stored here.
     */
    fun putTextStyle(
        id: Int,
        textStyleData: TextStyleData
    ) {
        textIdStyleMap[id] = textStyleData
    }

    /**
     * Exposes the mutable state as read-only LiveData.
     */
    fun getViewState(): LiveData<TextEditorViewState> {
        return viewState
    }

    fun getTextStyle(id: Int): TextStyleData? {
        return textIdStyleMap[id]
    }

    /**
     * Returns a snapshot copy of the keys; HashMap gives them no guaranteed order.
     */
    fun getTextIds(): List<Int> {
        return textIdStyleMap.keys.toList()
    }
    /**
     * True only when ConnectivityUtils reports no connection, no rewarded ad has been watched, and
     * the current style is pro. For example, offline with no ad watched and a pro style gives
     * true, while the same state with a connection gives false.
     */
    fun canApplyChanges(): Boolean {
        val isConnectivity = ConnectivityUtils.isConnected(getApplication())
        val isSaved = viewState.value?.isRewardedAdWatched ?: false
        val isProOrAd = viewState.value?.isTextStylePro ?: false
        val canSave = !isConnectivity && !isSaved && isProOrAd
        return canSave
    }

    /**
     * Keeps the current pro flag; only a null state is rebuilt, with the pro flag false.
     */
    fun markSaved() {
        viewState.value =
            viewState.value?.copy(isRewardedAdWatched = true) ?: TextEditorViewState(
                isTextStylePro = false ,
                isRewardedAdWatched = true
            )
    }

    /**
     * An absent id does nothing; the pro flag in the view state is not recomputed after a removal.
     */
    fun removeTextStyle(id: Int) {
        if (textIdStyleMap.containsKey(id)) {
            textIdStyleMap.remove(id)
        }
    }

    /**
     * Replaces the stored config; null is allowed and clears it.
     */
    fun setConfig(
        config: TextEditorFragmentConfig?
    ) {
        this.config = config
    }

    // True when the configured text items no longer match the current styles.
    fun needsSync(): Boolean {
        // A null or empty item list together with an empty map counts as in sync.
        if (config?.textItemConfigList.isNullOrEmpty() && textIdStyleMap.isEmpty()) return false

        // A null list with a non-empty map, or differing counts, is out of sync; for example, two
        // configured items against three stored styles returns true.
        if (config?.textItemConfigList == null || config?.textItemConfigList?.size != textIdStyleMap.size) return true

        // Each configured style must match some stored style by buildKey. Matching is not
        // one-to-one, so two configured items with the same key are both satisfied by a single
        // stored style.
        config?.textItemConfigList?.forEach {
            val textStyleData = it.textStyleData
            var isPresent = false
            textIdStyleMap.values.forEach {
                if (textStyleData.buildKey() == it.buildKey()) {
                    isPresent = true
                }
            }
            if (!isPresent) {
                // The labeled return leaves needsSync itself from inside the forEach lambda, not
                // just the current iteration.
                return@needsSync true
            }
        }
        return false
    }

    /**
     * Replaces only the alignment of a registered style and recomputes the pro flag; unknown ids
     * are ignored.
     */
    fun setAlignment(
        id: Int,
        textStyleAlignmentData: TextStyleAlignmentData,
        darkThemeUi: Boolean = false
    ) {
        if (textIdStyleMap.containsKey(id)) {
            // isPresetChanged is recomputed on every call rather than accumulated. It is true only
            // if a presetId exists and darkThemeUi is false, so a call with darkThemeUi true
            // resets it to false even after earlier edits; the other part setters follow the same
            // rule.
            val textStyleData = textIdStyleMap[id]!!.copy(
                alignmentData = textStyleAlignmentData,
                isPresetChanged = textIdStyleMap[id]!!.presetId != null && !darkThemeUi
            )
            textIdStyleMap[id] = textStyleData
            viewState.value =
                viewState.value?.copy(isTextStylePro = textIdStyleMap[id]?.let { TextStyleProChecker.isProTextStyle(it) } ?: false)
                    ?: TextEditorViewState(
                        isTextStylePro = textIdStyleMap[id]?.let { TextStyleProChecker.isProTextStyle(it) } ?: false,
                        isRewardedAdWatched = false
                    )
        }
    }

    /**
     * Copies colorData with only the background replaced, keeping the font and stroke colors.
     */
    fun setBackgroundColor(
        id: Int,
        textStyleColorBackgroundData: TextStyleColorBackgroundData,
        darkThemeUi: Boolean = false
    ) {
        if (textIdStyleMap.containsKey(id)) {
            val textStyleData = textIdStyleMap[id]!!.copy(
                colorData = textIdStyleMap[id]!!.colorData.copy(
                    textStyleColorBackgroundData = textStyleColorBackgroundData
                ), isPresetChanged = textIdStyleMap[id]!!.presetId != null && !darkThemeUi
            )
            textIdStyleMap[id] = textStyleData
            viewState.value =
                viewState.value?.copy(isTextStylePro = textIdStyleMap[id]?.let { TextStyleProChecker.isProTextStyle(it) } ?: false)
                    ?: TextEditorViewState(
                        isTextStylePro = textIdStyleMap[id]?.let { TextStyleProChecker.isProTextStyle(it) } ?: false,
                        isRewardedAdWatched = false
                    )
        }
    }

    /**
     * Copies colorData with only the font color replaced, keeping the background and stroke
     * colors.
     */
    fun setFontColor(
        id: Int,
        textStyleColorFontData: TextStyleColorFontData,
        darkThemeUi: Boolean = false
    ) {
        if (textIdStyleMap.containsKey(id)) {
            val textStyleData = textIdStyleMap[id]!!.copy(
                colorData = textIdStyleMap[id]!!.colorData.copy(
                    textStyleColorFontData = textStyleColorFontData
                ),
                isPresetChanged = textIdStyleMap[id]!!.presetId != null && !darkThemeUi
            )
            textIdStyleMap[id] = textStyleData
            viewState.value =
                viewState.value?.copy(isTextStylePro = textIdStyleMap[id]?.let { TextStyleProChecker.isProTextStyle(it) } ?: false)
                    ?: TextEditorViewState(
                        isTextStylePro = textIdStyleMap[id]?.let { TextStyleProChecker.isProTextStyle(it) } ?: false,
                        isRewardedAdWatched = false
                    )
        }
    }

    /**
     * Replaces the font data only; the isPresetChanged rule is the same as in setAlignment.
     */
    fun setFont(
        id: Int,
        textStyleFontData: TextStyleFontData,
        darkThemeUi: Boolean = false
    ) {
        if (textIdStyleMap.containsKey(id)) {
            val textStyleData = textIdStyleMap[id]!!.copy(
                fontData = textStyleFontData,
                isPresetChanged = textIdStyleMap[id]!!.presetId != null && !darkThemeUi
            )
            textIdStyleMap[id] = textStyleData
            viewState.value =
                viewState.value?.copy(isTextStylePro = textIdStyleMap[id]?.let { TextStyleProChecker.isProTextStyle(it) } ?: false)
                    ?: TextEditorViewState(
                        isTextStylePro = textIdStyleMap[id]?.let { TextStyleProChecker.isProTextStyle(it) } ?: false,
                        isRewardedAdWatched = false
                    )
        }
    }

    /**
     * Writes the text argument into presetId, which may be null, and clears isPresetChanged;
     * unlike the other setters, it does not update the view state.
     */
    fun setText(id: Int, text: String?) {
        if (textIdStyleMap.containsKey(id)) {
            val textStyleData = textIdStyleMap[id]!!.copy(
                presetId = text,
                isPresetChanged = false
            )
            textIdStyleMap[id] = textStyleData
        }
    }

    /**
     * Copies shadowData with only the adjust data replaced, keeping the shadow color and position.
     */
    fun setShadowAdjust(
        id: Int,
        textStyleShadowAdjustData: TextStyleShadowAdjustData,
        darkThemeUi: Boolean = false
    ) {
        if (textIdStyleMap.containsKey(id)) {
            val textStyleData = textIdStyleMap[id]!!.copy(
                shadowData = textIdStyleMap[id]!!.shadowData.copy(
                    adjustData = textStyleShadowAdjustData
                ),
                isPresetChanged = textIdStyleMap[id]!!.presetId != null && !darkThemeUi
            )
            textIdStyleMap[id] = textStyleData
            viewState.value =
                viewState.value?.copy(isTextStylePro = textIdStyleMap[id]?.let { TextStyleProChecker.isProTextStyle(it) } ?: false)
                    ?: TextEditorViewState(
                        isTextStylePro = textIdStyleMap[id]?.let { TextStyleProChecker.isProTextStyle(it) } ?: false,
                        isRewardedAdWatched = false
                    )
        }
    }

    /**
     * Copies shadowData with only the shadow color replaced, keeping the adjust and position data.
     */
    fun setShadowColor(
        id: Int,
        textStyleShadowColorData: TextStyleShadowColorData,
        darkThemeUi: Boolean = false
    ) {
        if (textIdStyleMap.containsKey(id)) {
            val textStyleData = textIdStyleMap[id]!!.copy(
                shadowData = textIdStyleMap[id]!!.shadowData.copy(
                    textStyleShadowColorData = textStyleShadowColorData
                ),
                isPresetChanged = textIdStyleMap[id]!!.presetId != null && !darkThemeUi
            )
            textIdStyleMap[id] = textStyleData
            viewState.value =
                viewState.value?.copy(isTextStylePro = textIdStyleMap[id]?.let { TextStyleProChecker.isProTextStyle(it) } ?: false)
                    ?: TextEditorViewState(
                        isTextStylePro = textIdStyleMap[id]?.let { TextStyleProChecker.isProTextStyle(it) } ?: false,
                        isRewardedAdWatched = false
                    )
        }
    }

    /**
     * Copies shadowData with only the position replaced, keeping the adjust and color data.
     */
    fun setShadowPosition(
        id: Int,
        textStyleShadowPositionData: TextStyleShadowPositionData,
        darkThemeUi: Boolean = false
    ) {
        if (textIdStyleMap.containsKey(id)) {
            val textStyleData = textIdStyleMap[id]!!.copy(
                shadowData = textIdStyleMap[id]!!.shadowData.copy(
                    positionData = textStyleShadowPositionData
                ),
                isPresetChanged = textIdStyleMap[id]!!.presetId != null && !darkThemeUi
            )
            textIdStyleMap[id] = textStyleData
            viewState.value =
                viewState.value?.copy(isTextStylePro = textIdStyleMap[id]?.let { TextStyleProChecker.isProTextStyle(it) } ?: false)
                    ?: TextEditorViewState(
                        isTextStylePro = textIdStyleMap[id]?.let { TextStyleProChecker.isProTextStyle(it) } ?: false,
                        isRewardedAdWatched = false
                    )
        }
    }

    /**
     * Copies colorData with only the stroke color replaced, keeping the font and background
     * colors.
     */
    fun setStrokeColor(
        id: Int,
        textStyleColorStrokeData: TextStyleColorStrokeData,
        darkThemeUi: Boolean = false
    ) {
        if (textIdStyleMap.containsKey(id)) {
            val textStyleData = textIdStyleMap[id]!!.copy(
                colorData = textIdStyleMap[id]!!.colorData.copy(
                    textStyleColorStrokeData = textStyleColorStrokeData,
                ),
                isPresetChanged = textIdStyleMap[id]!!.presetId != null && !darkThemeUi
            )
            textIdStyleMap[id] = textStyleData
            viewState.value =
                viewState.value?.copy(isTextStylePro = textIdStyleMap[id]?.let { TextStyleProChecker.isProTextStyle(it) } ?: false)
                    ?: TextEditorViewState(
                        isTextStylePro = textIdStyleMap[id]?.let { TextStyleProChecker.isProTextStyle(it) } ?: false,
                        isRewardedAdWatched = false
                    )
        }
    }

}
