/*
 * Wires the sign-up form to a SignUpFragment, so that the four image views and tvNext report
 * clicks to the fragment's onClick. mapBindings fills a 19-slot array. The constructor hands the
 * views to SignUpFormBinding in that base class's argument order, clears the tags of the six
 * tagged views and schedules a full pass. setViewModel stores the fragment, ORs in bit 1L and
 * requests a rebind. executeBindings takes the flags under the lock, and when 1L or 2L is set it
 * installs one reused SignUpClickHandler on all five views.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.sign_up.SignUpFragment;

/**
 * Binds the sign-up form. The four image buttons in slots 1–4 and the text view in slot 5 forward
 * clicks to the fragment's onClick.
 */
public class FragSignUpBindingImpl extends SignUpFormBinding  {

    /**
     * Null because the layout merges no included bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0–5 are the root and the bound views, so the id map starts at 6. mapBindings is
        // sized 19 for slots 0–18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.et_nick_name, 8);
        sViewsWithIds.put(R.id.tv_nick_name_error, 9);
        sViewsWithIds.put(R.id.tv_email, 10);
        sViewsWithIds.put(R.id.et_email, 11);
        sViewsWithIds.put(R.id.tv_email_error, 12);
        sViewsWithIds.put(R.id.tv_password, 13);
        sViewsWithIds.put(R.id.et_user_password, 14);
        sViewsWithIds.put(R.id.tv_user_password_error, 15);
        sViewsWithIds.put(R.id.et_confirm_password, 16);
        sViewsWithIds.put(R.id.tv_confirm_password_error, 17);
        sViewsWithIds.put(R.id.rl_bottom, 18);
    }
    private final RelativeLayout mRoot;
    private FragSignUpBindingImpl.SignUpClickHandler mListener;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2L.
     */
    private long mDirtyFlags = -1L;
    public FragSignUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's order, not numeric order. For example, the
        // first argument is the EditText from slot 16 (et_confirm_password) and the last is the
        // TextView from slot 15 (tv_user_password_error).
        super(bindingComponent, root, 0
            , (EditText) bindings[16]
            , (EditText) bindings[11]
            , (EditText) bindings[8]
            , (EditText) bindings[14]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[18]
            , (ScrollView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            );
        // The tags were only needed to locate these views during mapBindings.
        this.ivNickNameClear.setTag(null);
        this.ivEmailClear.setTag(null);
        this.ivUserPasswordClear.setTag(null);
        this.ivConfirmPasswordClear.setTag(null);
        // The root from slot 0 is held only in this class, not in the base binding.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Must come after every field assignment so the first pass reaches all five click targets.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. A pending 1L is dropped, but 2L
                // alone still satisfies the 3L mask, so no rebind is lost.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear in one locked step. A setViewModel that lands during a pass then
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragSignUpBindingImpl.SignUpClickHandler viewModelViewOnClickAndroidViewViewOnClickListener = null;
        // Read once so that every listener set in this pass refers to the same fragment.
        SignUpFragment viewModel = mViewModel;

        // Either the view-model bit 1L or the full-invalidate bit 2L rebinds all five listeners.
        if ((dirtyFlags & 3L) != 0) {
            // Example: setViewModel(f) with a non-null f leaves 1L, so this is true and the
            // handler now targets f. After setViewModel(null) it is false and the listener stays
            // null.
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // The handler is created on first use and reused after that; only its view model
                // is replaced.
                viewModelViewOnClickAndroidViewViewOnClickListener = (((mListener == null) ? (mListener = new FragSignUpBindingImpl.SignUpClickHandler()) : mListener).withViewModel(viewModel));
            }
            // a null view model clears the listeners
            this.ivNickNameClear.setOnClickListener(viewModelViewOnClickAndroidViewViewOnClickListener);
            this.ivEmailClear.setOnClickListener(viewModelViewOnClickAndroidViewViewOnClickListener);
            this.ivUserPasswordClear.setOnClickListener(viewModelViewOnClickAndroidViewViewOnClickListener);
            this.ivConfirmPasswordClear.setOnClickListener(viewModelViewOnClickAndroidViewViewOnClickListener);
            this.tvNext.setOnClickListener(viewModelViewOnClickAndroidViewViewOnClickListener);
        }
    }
    @Override
    public void setViewModel(SignUpFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1L must stay within the 3L mask in executeBindings, or the form's buttons would
            // keep the old view model.
            mDirtyFlags |= 1L;
        }
        // Notifies property-change callbacks before asking for the rebind that applies the new
        // fragment.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * A single handler serves the clear, toggle and sign-up buttons. The fragment's onClick
     * receives the clicked view to tell them apart.
     */
    public static class SignUpClickHandler implements View.OnClickListener{
        /**
         * The target of forwarded clicks. withViewModel replaces it whenever the binding runs
         * again.
         */
        private SignUpFragment mViewModel;

        /**
         * Returns itself so the result can go straight to setOnClickListener, or null for a null
         * fragment so that no listener without a target is attached.
         */
        public FragSignUpBindingImpl.SignUpClickHandler withViewModel(SignUpFragment value) {
            this.mViewModel = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // No null check here. The handler is attached only once withViewModel has received a
            // non-null fragment.
            mViewModel.onClick(view);
        }
    }
}
