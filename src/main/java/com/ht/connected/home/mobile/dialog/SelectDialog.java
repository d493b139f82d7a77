/*
 * Shows a list of strings as buttons in a recycler view and reports the tapped index to a listener
 * before closing. The constructor inflates the layout and builds the adapter at once, while the
 * listener field is still null. A listener therefore reaches the adapter only through setListener;
 * assigning the public field directly does not. The cancel button just closes, and show sizes the
 * list before displaying it.
 */
package com.ht.connected.home.mobile.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.ht.connected.home.mobile.databinding.RoomListBinding;
import com.ht.connected.home.mobile.util.CommonUtils;

import java.util.List;

public class SelectDialog extends BaseBindingDialog<RoomListBinding> {
    private List<String> options;
    private OptionAdapter optionAdapter;
    public OnOptionSelectedListener listener = null;

    public SelectDialog(Context context, List<String> options) {
        super(context, R.style.CustomDialogDim);

        this.options = options;
        initView(R.layout.dialog_select);
    }

    private void initView(int layoutId) {
        inflateLayout(layoutId);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // listener is always null at this point, since nothing can set it before the constructor
        // returns.
        optionAdapter = new OptionAdapter(getContext(), this, options, listener);
        getBinding().recyclerView.setAdapter(optionAdapter);
        getBinding().cancelButton.setOnClickListener(view -> {
            onCancelClick(view);
        });
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public void setListener(OnOptionSelectedListener listener) {
        this.listener = listener;
        optionAdapter.setListener(listener);
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(int index);
    }

    /**
     * Keeps its own copies of the list, listener and dialog rather than reading the outer
     * instance's fields.
     */
    public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {
        private List<String> options;
        private Context context;
        private OnOptionSelectedListener listener;
        private SelectDialog dialog;

        public OptionAdapter(Context context, SelectDialog dialog, List<String> options, OnOptionSelectedListener listener) {
            this.context = context;
            this.options = options;
            this.listener = listener;
            this.dialog = dialog;
        }

        public void setListener(OnOptionSelectedListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        @Override
        public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View holderView = inflater.inflate(R.layout.item_select_dialog, parent, false);
            return new OptionViewHolder(holderView);
        }

        @Override
        public void onBindViewHolder(OptionViewHolder holder, int position) {
            holder.button.setText(options.get(position));
            // Every row but the last shows a divider. With three options, rows 0 and 1 show it and
            // row 2 hides it.
            holder.divider.setVisibility(position == options.size() - 1 ? View.GONE : View.VISIBLE);

            holder.button.setOnClickListener(v -> {
                // The position is captured at bind time and passed on as the selected index.
                onItemClicked(position, v);
            });
        }

        /**
         * A null listener still closes the dialog. Otherwise the listener runs first and the
         * dialog closes after it returns.
         */
        private void onItemClicked(int index, View view) {
            if (listener != null) {
                listener.onOptionSelected(index);
            }
            dialog.dismiss();
        }

        public class OptionViewHolder extends RecyclerView.ViewHolder {
            private Button button;
            private ImageView divider;

            public OptionViewHolder(View itemView) {
                super(itemView);
                button = itemView.findViewById(R.id.btn_type);
                divider = itemView.findViewById(R.id.iv_line);
            }
        }
    }

    @Override
    public void show() {
        // The cast requires the recycler view's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getBinding().recyclerView.getLayoutParams();
        // More than five options fix the list at 316 dp so it scrolls. Five or fewer wrap their
        // content.
        params.height = options.size() > 5 ? CommonUtils.dpToPx(getContext(), 316f) : LinearLayout.LayoutParams.WRAP_CONTENT;
        getBinding().recyclerView.setLayoutParams(params);

        // The height is set before showing, so the first layout already uses it.
        super.show();
    }
}
