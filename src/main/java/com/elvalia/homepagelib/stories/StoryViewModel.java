/*
 * Holds the latest story navigation event in a MutableLiveData that observers read through
 * getState; showFirst sets Next and showSecond sets Previous, and both use setValue, which
 * LiveData requires to run on the main thread.
 */
package com.elvalia.homepagelib.stories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StoryViewModel extends ViewModel {

    public final MutableLiveData<StoryEvent> mutableState = new MutableLiveData<>();

    public final LiveData<StoryEvent> getState() {
        return mutableState;
    }


    public final void showFirst() {
        mutableState.setValue(StoryEvent.Next.INSTANCE);
    }

    public final void showSecond() {
        mutableState.setValue(StoryEvent.Previous.INSTANCE);
    }
}
