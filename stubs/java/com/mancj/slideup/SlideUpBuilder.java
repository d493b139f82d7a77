// Stand-in for SlideUp's SlideUpBuilder (com.mancj.slideup, not served by the registry): collects
// the slider view, listeners and start state for SlideUp. Gravity, logging, gestures and the
// view that gestures come from are accepted and kept, but the stand-in neither animates nor
// handles gestures.
package com.mancj.slideup;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlideUpBuilder {

    private final View sliderView;
    private final List<SlideUp.Listener> listeners = new ArrayList<>();
    private SlideUp.State startState = SlideUp.State.HIDDEN;
    private int startGravity;
    private boolean loggingEnabled;
    private boolean gesturesEnabled = true;
    private View slideFromOtherView;

    public SlideUpBuilder(View sliderView) {
        this.sliderView = sliderView;
    }

    public SlideUpBuilder withListeners(SlideUp.Listener... listeners) {
        this.listeners.addAll(Arrays.asList(listeners));
        return this;
    }

    public SlideUpBuilder withStartGravity(int gravity) {
        startGravity = gravity;
        return this;
    }

    public SlideUpBuilder withLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
        return this;
    }

    public SlideUpBuilder withGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
        return this;
    }

    public SlideUpBuilder withStartState(SlideUp.State state) {
        startState = state;
        return this;
    }

    public SlideUpBuilder withSlideFromOtherView(View view) {
        slideFromOtherView = view;
        return this;
    }

    public SlideUp build() {
        return new SlideUp(sliderView, listeners, startState);
    }
}
