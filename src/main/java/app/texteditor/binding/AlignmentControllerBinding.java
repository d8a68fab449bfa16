/*
 * Declares the views of a text alignment controller layout as final fields for Android data
 * binding, grouping two spacing seek bars with their label and value texts and a tab layout. A
 * concrete subclass finds the views in the inflated hierarchy and hands them to this constructor
 * in parameter order. After that the references never change.
 */
package app.texteditor.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class AlignmentControllerBinding extends ViewDataBinding {
    public final RelativeLayout layoutCharacterSpacing;

    public final AppCompatSeekBar characterSeekBar;

    public final AppCompatSeekBar lineSeekBar;

    public final TabLayout tabLayout;

    public final AppCompatTextView textViewCharacter;

    public final AppCompatTextView textViewCharacterValue;

    public final AppCompatTextView textViewLine;

    public final AppCompatTextView textViewLineValue;

    /**
     * _localFieldCount goes to the base binding as its number of observed local fields; the
     * subclass passes 0.
     */
    public AlignmentControllerBinding(Object _bindingComponent, View _root , int _localFieldCount, RelativeLayout layoutCharacterSpacing, AppCompatSeekBar characterSeekBar, AppCompatSeekBar lineSeekBar, TabLayout tabLayout, AppCompatTextView textViewCharacter, AppCompatTextView textViewCharacterValue, AppCompatTextView textViewLine, AppCompatTextView textViewLineValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCharacterSpacing = layoutCharacterSpacing;
        this.characterSeekBar = characterSeekBar;
        this.lineSeekBar = lineSeekBar;
        this.tabLayout = tabLayout;
        this.textViewCharacter = textViewCharacter;
        this.textViewCharacterValue = textViewCharacterValue;
        this.textViewLine = textViewLine;
        this.textViewLineValue = textViewLineValue;
    }
}
