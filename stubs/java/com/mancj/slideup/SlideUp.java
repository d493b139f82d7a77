// Stand-in for SlideUp (com.mancj.slideup, not served by the registry): shows and hides a view
// at once, without animation. show makes the view VISIBLE and hide makes it GONE; each calls the
// Slide listeners (percent 0 shown, 100 hidden) and then the Visibility listeners.
package com.mancj.slideup;

import android.view.View;

import java.util.List;

public class SlideUp {

    public enum State {
        HIDDEN,
        SHOWED
    }

    public interface Listener {

        interface Slide extends Listener {
            void onSlide(float percent);
        }

        interface Visibility extends Listener {
            void onVisibilityChanged(int visibility);
        }
    }

    private final View sliderView;
    private final List<Listener> listeners;

    SlideUp(View sliderView, List<Listener> listeners, State startState) {
        this.sliderView = sliderView;
        this.listeners = listeners;
        sliderView.setVisibility(startState == State.SHOWED ? View.VISIBLE : View.GONE);
    }

    public boolean isVisible() {
        return sliderView.getVisibility() == View.VISIBLE;
    }

    public void show() {
        change(View.VISIBLE, 0f);
    }

    public void hide() {
        change(View.GONE, 100f);
    }

    /**
     * The library animates the slide and reports a run of in-between percents to Slide listeners
     * as it moves; here each call reports only the end percent, with no animation.
     */
    private void change(int visibility, float percent) {
        sliderView.setVisibility(visibility);
        for (Listener listener : listeners) {
            if (listener instanceof Listener.Slide) {
                ((Listener.Slide) listener).onSlide(percent);
            }
        }
        for (Listener listener : listeners) {
            if (listener instanceof Listener.Visibility) {
                ((Listener.Visibility) listener).onVisibilityChanged(visibility);
            }
        }
    }
}
