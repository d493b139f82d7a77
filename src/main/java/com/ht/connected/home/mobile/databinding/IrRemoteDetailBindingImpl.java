/*
 * Binds the TV scene of an IR remote. Each key view gets a string resource as its tag. Once a
 * presenter is set, thirteen number keys share one NumberClickListener, while twelve image keys
 * and four text keys share one ControlClickListener. Both listeners pass only the clicked View to
 * an IrTVDetailFragment method, so the tag is what sets one key apart from another. setPresenter
 * and invalidateAll set dirty bits and request a rebind. executeBindings then reads those bits,
 * builds or reuses the two listeners and reattaches them to all twenty-nine key views, and with no
 * presenter every key gets a null listener.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.IrTVDetailFragment;

public class IrRemoteDetailBindingImpl extends IrRemoteTvSceneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found only by id fill slots 30 to 41. Slot 0 is the root, and slots 1 to 29 are
        // the key views that the constructor tags and the binding pass wires.
        sViewsWithIds.put(R.id.ll_root, 30);
        sViewsWithIds.put(R.id.ll_start, 31);
        sViewsWithIds.put(R.id.ll_mode, 32);
        sViewsWithIds.put(R.id.ll_vol, 33);
        sViewsWithIds.put(R.id.ll_left_enter, 34);
        sViewsWithIds.put(R.id.ll_center_enter, 35);
        sViewsWithIds.put(R.id.ll_right_enter, 36);
        sViewsWithIds.put(R.id.ll_channel, 37);
        sViewsWithIds.put(R.id.ll_setting, 38);
        sViewsWithIds.put(R.id.tl_number, 39);
        sViewsWithIds.put(R.id.tr_num0, 40);
        sViewsWithIds.put(R.id.tr_num12, 41);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The number keys are held here rather than in the superclass; each is tagged in the
     * constructor and gets the number listener.
     */
    @NonNull
    private final TextView one;
    @NonNull
    private final TextView two;
    @NonNull
    private final TextView three;
    @NonNull
    private final TextView four;
    @NonNull
    private final TextView five;
    @NonNull
    private final TextView six;
    @NonNull
    private final TextView seven;
    @NonNull
    private final TextView eight;
    @NonNull
    private final TextView nine;
    @NonNull
    private final TextView ten;
    /**
     * A second ten key. It receives the same num10 tag as ten, so the two cannot be told apart by
     * tag in onNumberClicked.
     */
    @NonNull
    private final TextView ten2;
    @NonNull
    private final TextView eleven;
    @NonNull
    private final TextView twelve;
    // listeners
    private NumberClickListener mPresenterOnNumberClickedAndroidViewViewOnClickListener;

    private ControlClickListener mPresenterOnKeyClickedAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the presenter changed and 0x2 means full invalidation; the initial all-ones
     * value keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public IrRemoteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots, one more than the highest mapped index 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private IrRemoteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[15]
                , (ImageView) bindings[11]
                , (ImageView) bindings[14]
                , (ImageView) bindings[13]
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[2]
                , (ImageView) bindings[12]
                , (ImageView) bindings[16]
                , (ImageView) bindings[9]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[37]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[33]
                , (TableLayout) bindings[39]
                , (TableRow) bindings[40]
                , (TableRow) bindings[41]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                ,(TextView) bindings[3]
        );
        // Each control key is tagged with its own string resource. onKeyClicked only receives the
        // View, so this tag is what separates back, power, volume and the rest.
        this.imageView1.setTag(imageView1.getResources().getString(R.string.ir_remote_tag_back));
        this.imageView2.setTag(imageView2.getResources().getString(R.string.ir_remote_tag_down));
        this.imageView3.setTag(imageView3.getResources().getString(R.string.ir_remote_tag_channeldown));
        this.imageView4.setTag(imageView4.getResources().getString(R.string.ir_remote_tag_channelup));
        this.imageView5.setTag(imageView5.getResources().getString(R.string.ir_remote_tag_inputchange));
        this.imageView6.setTag(imageView6.getResources().getString(R.string.ir_remote_tag_left));
        this.imageView7.setTag(imageView7.getResources().getString(R.string.ir_remote_tag_power));
        this.imageView8.setTag(imageView8.getResources().getString(R.string.ir_remote_tag_right));
        this.imageView9.setTag(imageView9.getResources().getString(R.string.ir_remote_tag_setup));
        this.imageView10.setTag(imageView10.getResources().getString(R.string.ir_remote_tag_up));
        this.imageView11.setTag(imageView11.getResources().getString(R.string.ir_remote_tag_volumedown));
        this.imageView12.setTag(imageView12.getResources().getString(R.string.ir_remote_tag_volumeup));
        // Slot 0 is the root RelativeLayout; its tag is set to null so no tag from the layout
        // stays on it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.one = (TextView) bindings[17];
        this.one.setTag(one.getResources().getString(R.string.ir_remote_tag_num1));
        this.two = (TextView) bindings[18];
        this.two.setTag(two.getResources().getString(R.string.ir_remote_tag_num2));
        this.three = (TextView) bindings[19];
        this.three.setTag(three.getResources().getString(R.string.ir_remote_tag_num3));
        this.four = (TextView) bindings[20];
        this.four.setTag(four.getResources().getString(R.string.ir_remote_tag_num4));
        this.five = (TextView) bindings[21];
        this.five.setTag(five.getResources().getString(R.string.ir_remote_tag_num5));
        this.six = (TextView) bindings[22];
        this.six.setTag(six.getResources().getString(R.string.ir_remote_tag_num6));
        this.seven = (TextView) bindings[23];
        this.seven.setTag(seven.getResources().getString(R.string.ir_remote_tag_num7));
        this.eight = (TextView) bindings[24];
        this.eight.setTag(eight.getResources().getString(R.string.ir_remote_tag_num8));
        this.nine = (TextView) bindings[25];
        this.nine.setTag(nine.getResources().getString(R.string.ir_remote_tag_num9));
        this.ten = (TextView) bindings[26];
        this.ten.setTag(ten.getResources().getString(R.string.ir_remote_tag_num10));
        this.ten2 = (TextView) bindings[27];
        // Same string as the tag on ten, so both ten keys report identically.
        this.ten2.setTag(ten2.getResources().getString(R.string.ir_remote_tag_num10));
        this.eleven = (TextView) bindings[28];
        this.eleven.setTag(eleven.getResources().getString(R.string.ir_remote_tag_num11));
        this.twelve = (TextView) bindings[29];
        this.twelve.setTag(twelve.getResources().getString(R.string.ir_remote_tag_num12));

        // These four text keys get control tags, not number tags, and are wired to the key
        // listener in executeBindings.
        this.textView1.setTag(textView1.getResources().getString(R.string.ir_remote_tag_bs));
        this.textView2.setTag(textView2.getResources().getString(R.string.ir_remote_tag_cs));
        this.textView3.setTag(textView3.getResources().getString(R.string.ir_remote_tag_enter));
        this.textView4.setTag(textView4.getResources().getString(R.string.ir_remote_tag_tc));
        setRootTag(root);
        // Runs after every tag is set. With no presenter yet, the first pass sees flags 0x2, and
        // 0x2 & 0x3 is non-zero. Both listener locals stay null, so every key starts with a null
        // listener.
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable IrTVDetailFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next pass reattaches listeners for the new
            // presenter; a null presenter detaches them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which also passes the 0x3 mask and so rewires
            // every key.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class ControlClickListener implements View.OnClickListener{
        /**
         * Set by withPresenter; onClick uses it with no null check, and executeBindings only
         * attaches an instance after withPresenter got a non-null presenter.
         */
        private IrTVDetailFragment value;
        public ControlClickListener withPresenter(IrTVDetailFragment value) {
            this.value = value;
            // Returns null for a null presenter, so the views get no listener at all; otherwise it
            // returns this for use in the same assignment.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view; its tag identifies which control key was pressed.
            this.value.onKeyClicked(view);
        }
    }

    public static class NumberClickListener implements View.OnClickListener{
        private IrTVDetailFragment value;
        /**
         * Same contract as ControlClickListener.withPresenter: null in gives null out, otherwise
         * this instance holding the presenter.
         */
        public NumberClickListener withPresenter(IrTVDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked number view; ten and ten2 arrive with equal tags.
            this.value.onNumberClicked(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setPresenter during the pass sets bit 0x1
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both listeners are built against the same presenter even if the field
        // changes mid-pass.
        IrTVDetailFragment Presenter = mPresenter;
        NumberClickListener PresenterOnNumberClickedAndroidViewViewOnClickListener = null;
        ControlClickListener PresenterOnKeyClickedAndroidViewViewOnClickListener = null;

        // E.g. setPresenter alone leaves flags 0x1, and 0x1 & 0x3 = 0x1, so the listeners are
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null presenter skips this block, and both locals stay null, which detaches
                // listeners from every key below.
                if (Presenter != null) {
                    // read presenter.onNumberClicked(android.view.View)
                    PresenterOnNumberClickedAndroidViewViewOnClickListener = (mPresenterOnNumberClickedAndroidViewViewOnClickListener == null) ? (mPresenterOnNumberClickedAndroidViewViewOnClickListener = new NumberClickListener()) : mPresenterOnNumberClickedAndroidViewViewOnClickListener;
                    PresenterOnNumberClickedAndroidViewViewOnClickListener = PresenterOnNumberClickedAndroidViewViewOnClickListener.withPresenter(Presenter);
                    // read presenter.onKeyClicked(android.view.View)
                    PresenterOnKeyClickedAndroidViewViewOnClickListener = (mPresenterOnKeyClickedAndroidViewViewOnClickListener == null) ? (mPresenterOnKeyClickedAndroidViewViewOnClickListener = new ControlClickListener()) : mPresenterOnKeyClickedAndroidViewViewOnClickListener;
                    PresenterOnKeyClickedAndroidViewViewOnClickListener = PresenterOnKeyClickedAndroidViewViewOnClickListener.withPresenter(Presenter);
                }

        }
        // Same mask as above, so listeners are reattached whenever they were recomputed, including
        // when they are null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView1.setOnClickListener(PresenterOnKeyClickedAndroidViewViewOnClickListener);
            this.imageView2.setOnClickListener(PresenterOnKeyClickedAndroidViewViewOnClickListener);
            this.imageView3.setOnClickListener(PresenterOnKeyClickedAndroidViewViewOnClickListener);
            this.imageView4.setOnClickListener(PresenterOnKeyClickedAndroidViewViewOnClickListener);
            this.imageView5.setOnClickListener(PresenterOnKeyClickedAndroidViewViewOnClickListener);
            this.imageView6.setOnClickListener(PresenterOnKeyClickedAndroidViewViewOnClickListener);
            this.imageView7.setOnClickListener(PresenterOnKeyClickedAndroidViewViewOnClickListener);
            this.imageView8.setOnClickListener(PresenterOnKeyClickedAndroidViewViewOnClickListener);
            this.imageView9.setOnClickListener(PresenterOnKeyClickedAndroidViewViewOnClickListener);
            this.imageView10.setOnClickListener(PresenterOnKeyClickedAndroidViewViewOnClickListener);
            this.imageView11.setOnClickListener(PresenterOnKeyClickedAndroidViewViewOnClickListener);
            this.imageView12.setOnClickListener(PresenterOnKeyClickedAndroidViewViewOnClickListener);

            // Thirteen number keys, ten and ten2 included, all go to onNumberClicked.
            this.one.setOnClickListener(PresenterOnNumberClickedAndroidViewViewOnClickListener);
            this.two.setOnClickListener(PresenterOnNumberClickedAndroidViewViewOnClickListener);
            this.three.setOnClickListener(PresenterOnNumberClickedAndroidViewViewOnClickListener);
            this.four.setOnClickListener(PresenterOnNumberClickedAndroidViewViewOnClickListener);
            this.five.setOnClickListener(PresenterOnNumberClickedAndroidViewViewOnClickListener);
            this.six.setOnClickListener(PresenterOnNumberClickedAndroidViewViewOnClickListener);
            this.seven.setOnClickListener(PresenterOnNumberClickedAndroidViewViewOnClickListener);
            this.eight.setOnClickListener(PresenterOnNumberClickedAndroidViewViewOnClickListener);
            this.nine.setOnClickListener(PresenterOnNumberClickedAndroidViewViewOnClickListener);
            this.ten.setOnClickListener(PresenterOnNumberClickedAndroidViewViewOnClickListener);
            this.ten2.setOnClickListener(PresenterOnNumberClickedAndroidViewViewOnClickListener);
            this.eleven.setOnClickListener(PresenterOnNumberClickedAndroidViewViewOnClickListener);
            this.twelve.setOnClickListener(PresenterOnNumberClickedAndroidViewViewOnClickListener);

            // Text keys go to onKeyClicked, not to the number handler, matching their control
            // tags.
            this.textView1.setOnClickListener(PresenterOnKeyClickedAndroidViewViewOnClickListener);
            this.textView2.setOnClickListener(PresenterOnKeyClickedAndroidViewViewOnClickListener);
            this.textView3.setOnClickListener(PresenterOnKeyClickedAndroidViewViewOnClickListener);
            this.textView4.setOnClickListener(PresenterOnKeyClickedAndroidViewViewOnClickListener);
        }
    }
}
