/*
 * Shows one scrolling wheel of labeled values with an optional unit label, and reports the
 * selected item and its position to one listener. The view owns its item list and hands it to the
 * adapter once; setRange and setData then refill that list in place. scrollTo moves the selection
 * by position through a delayed task. Until data is set, the wheel holds a single empty row.
 */
package com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.CircleRecyclerView;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.PickerLayoutManager;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.WheelPickerAdapter;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.model.WheelItem;

import java.util.ArrayList;
import java.util.List;

public class ValuePickerView extends ConstraintLayout {

    private TextView unitView;
    private CircleRecyclerView valueRecycler;
    private WheelPickerAdapter valueAdapter;
    private PickerLayoutManager valueLayoutManager;

    private List<WheelItem> items = new ArrayList<>();

    private OnValueScrollStopListener scrollStopListener;
    private int startValue = 0;
    private int endValue = 0;
    /**
     * The position, not the value, that the next scrollTask run should show.
     */
    private int pendingPosition;

    private boolean ready = false;
    private Handler handler = new Handler();
    private Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // When the wheel already sits on the requested position no scroll happens, so the
            // listener is called here directly. Otherwise the wheel is scrolled there.
            if (valueLayoutManager.getSelectedPosition() == pendingPosition) {
                if (scrollStopListener != null) {
                    scrollStopListener.onValueScrollStop(items.get(pendingPosition), pendingPosition);
                }
            } else {
                valueRecycler.smoothScrollToPosition(pendingPosition);
            }

            // After the first run, scrollTo posts with no delay instead of 300 ms.
            ready = true;
        }
    };

    public ValuePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    private void initViews(Context context) {
        View v = View.inflate(context, R.layout.view_value_picker, this);
        valueRecycler = v.findViewById(R.id.rlView);
        unitView = v.findViewById(R.id.tvUnit);

        initAdapter(context);

        // set listener
        valueLayoutManager.setOnItemSelectedListener(new PickerLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position) {
                // position is the row index, so items.get(position) is the row the wheel stopped
                // on.
                if (scrollStopListener != null) {
                    scrollStopListener.onValueScrollStop(items.get(position), position);
                }
            }
        });
    }

    /**
     * The list starts with one empty row, and this same list object is given to the adapter;
     * setData later refills it.
     */
    private void initAdapter(Context context) {
        // placeholder item until data is set
        items.add(new WheelItem(""));

        // initialize adapter
        valueAdapter = new WheelPickerAdapter(context, items, valueRecycler);
        valueLayoutManager = new PickerLayoutManager(context, valueAdapter);

        valueRecycler.setLayoutManager(valueLayoutManager);
        valueRecycler.setAdapter(valueAdapter);
    }

    public void hideUnit() {
        unitView.setVisibility(GONE);
    }

    public void cancelPendingCallbacks() {
        handler.removeCallbacks(scrollTask);
    }

    /**
     * Both ends are included, so setRange(1, 5) yields five rows 1 to 5, each with a value equal
     * to its text, and position p holds start + p.
     */
    public void setRange(int start, int end) {
        startValue = start;
        endValue = end;

        List<WheelItem> itemList = new ArrayList<>();
        for (int i = start; i < end + 1; i++) {
            itemList.add(new WheelItem(String.valueOf(i), i));
        }

        setData(itemList);
    }

    public void showUnit() {
        unitView.setVisibility(VISIBLE);
    }

    /**
     * index is a list position: after setRange(10, 20), value 15 is at index 5.
     */
    public void scrollTo(int index) {
        pendingPosition = index;
        handler.postDelayed(scrollTask, ready ? 0 : 300);
    }

    public int getEndValue() {
        return endValue;
    }

    public int getStartValue() {
        return startValue;
    }

    public String getUnit() {
        return unitView.getText().toString();
    }

    public void setData(List<WheelItem> newItems) {
        // Longer lists get a higher fling speed: 0.4 for over 100 rows, 0.27 for 51 to 100 rows,
        // and 0.15 otherwise.
        if (newItems.size() > 100) {
            valueRecycler.setFlingSpeed(0.4f);
        } else if (newItems.size() > 50) {
            valueRecycler.setFlingSpeed(0.27f);
        } else {
            valueRecycler.setFlingSpeed(0.15f);
        }

        // The list the adapter already holds is cleared and refilled, not replaced. newItems must
        // therefore be a different list from the view's own, or the clear would empty it before
        // the copy.
        items.clear();
        items.addAll(newItems);
        valueAdapter.setItems(items);
    }

    public void setDimColor(boolean dim) {
        if (dim) {
            // The unit label turns dark gray when dimmed and red otherwise.
            unitView.setTextColor(getContext().getResources().getColor(R.color.color_bg_dark_gray));
        } else {
            unitView.setTextColor(getContext().getResources().getColor(R.color.color_text_red));
        }
    }

    /**
     * Only the stored field changes and the rows are not rebuilt; setRange rebuilds both.
     * setStartValue below works the same way.
     */
    public void setEndValue(int endValue) {
        this.endValue = endValue;
    }

    public void setOnValueScrollStopListener(OnValueScrollStopListener listener) {
        scrollStopListener = listener;
    }

    public void setStartValue(int startValue) {
        this.startValue = startValue;
    }

    /**
     * Setting a unit also makes the label visible again after hideUnit.
     */
    public void setUnit(String unit) {
        unitView.setText(unit);
        showUnit();
    }

    public interface OnValueScrollStopListener {
        void onValueScrollStop(WheelItem value, int position);
    }

}
