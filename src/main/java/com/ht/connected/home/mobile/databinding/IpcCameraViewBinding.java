/*
 * Defines the abstract view holder for the IPC camera view screen. The constructor receives forty
 * view references in a fixed order and stores each in a public final field. One protected field
 * keeps the IpcViewFragment the layout binds to. Nothing here reads or changes widget state:
 * callers use the fields directly, and the abstract setIpcView leaves it to a concrete subclass to
 * take in the fragment.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewFragment;
import com.videogo.widget.CheckTextButton;

/**
 * Holds platform widgets, an AndroidX ConstraintLayout and a CheckTextButton type from an imported
 * widget package, all fixed at construction.
 */
public abstract class IpcCameraViewBinding extends ViewDataBinding {
    public final Button button;
    public final ConstraintLayout constraintLayout;
    /**
     * The two CheckTextButton fields are the only widget types here that come from neither the
     * platform nor AndroidX.
     */
    public final CheckTextButton checkTextButton1;
    public final CheckTextButton checkTextButton2;
    public final ImageButton imageButton1;
    public final ImageButton imageButton2;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final RelativeLayout relativeLayout;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    public final LinearLayout linearLayout7;
    /**
     * The plain View references, view1 here and view2 at the end, expose only View methods unless
     * they are cast.
     */
    public final View view1;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public final ImageView imageView10;
    public final ImageView imageView11;
    public final ImageView imageView12;
    public final ToggleButton toggleButton;
    public final RelativeLayout relativeLayout2;
    public final ImageButton imageButton3;
    public final ImageView imageView13;
    public final LinearLayout linearLayout8;
    public final TextView textView;
    public final LinearLayout linearLayout9;
    public final ImageView imageView14;
    /**
     * A SurfaceView draws on its own surface, separate from the normal view drawing pass. Content
     * rendered into it therefore does not go through the other widgets' drawing.
     */
    public final SurfaceView surfaceView;
    public final ImageButton imageButton4;
    /**
     * Two plain CheckBox widgets, distinct from the CheckTextButton pair above.
     */
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final View view2;

    /**
     * Protected fragment reference that starts null by Java default.
     */
    protected IpcViewFragment ipcView;

    /**
     * Arguments are assigned in the listed order, each to the field with the matching name.
     * Several share a type: fourteen ImageViews, nine LinearLayouts and two RelativeLayouts.
     * Swapping two of those compiles without warning but binds the wrong view.
     */
    protected IpcCameraViewBinding(Object bindingComponent, View root, int localFieldCount, Button button, ConstraintLayout constraintLayout, CheckTextButton checkTextButton1, CheckTextButton checkTextButton2, ImageButton imageButton1, ImageButton imageButton2, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout1, LinearLayout linearLayout2, RelativeLayout relativeLayout, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, View view1, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ToggleButton toggleButton, RelativeLayout relativeLayout2, ImageButton imageButton3, ImageView imageView13, LinearLayout linearLayout8, TextView textView, LinearLayout linearLayout9, ImageView imageView14, SurfaceView surfaceView, ImageButton imageButton4, CheckBox checkBox1, CheckBox checkBox2, View view2) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.checkTextButton1 = checkTextButton1;
        this.checkTextButton2 = checkTextButton2;
        this.imageButton1 = imageButton1;
        this.imageButton2 = imageButton2;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.relativeLayout = relativeLayout;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.view1 = view1;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.toggleButton = toggleButton;
        this.relativeLayout2 = relativeLayout2;
        this.imageButton3 = imageButton3;
        this.imageView13 = imageView13;
        this.linearLayout8 = linearLayout8;
        this.textView = textView;
        this.linearLayout9 = linearLayout9;
        this.imageView14 = imageView14;
        this.surfaceView = surfaceView;
        this.imageButton4 = imageButton4;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.view2 = view2;
    }

    /**
     * Declared abstract, so the concrete binding decides how the fragment reaches the layout.
     */
    public abstract void setIpcView(IpcViewFragment ipcView);
}
