/*
 * Shows a Wi-Fi connection guide whose texts and images depend on a product type and on whether
 * the step-four form is wanted. The constructor stores both values before calling initView. That
 * order matters because initView ends with updateGuide, which reads them. The layout must be
 * inflated before any binding view is wired. Close and got-it both dismiss by default, and callers
 * can replace either handler afterwards through the public setters.
 */
package com.ht.connected.home.mobile.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.databinding.PasswordItemBinding;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

public class ConnectWifiGuideDialog extends BaseBindingDialog<PasswordItemBinding> {
    /**
     * Picks which set of strings and images updateGuide applies. It is read only there.
     */
    private ProductItem.ProductType productType;
    /**
     * When false, updateGuide builds the step-two form with an HTML hint. When true, it builds the
     * step-four form with step images.
     */
    private boolean showStepFour;

    public ConnectWifiGuideDialog(Context context, ProductItem.ProductType productType, boolean showStepFour) {
        super(context, R.style.CustomDialogDim);
        this.productType = productType;
        this.showStepFour = showStepFour;
        // Runs last so that productType and showStepFour are already set when updateGuide reads
        // them.
        initView(R.layout.dialog_connect_wifi_guide);
    }

    private void initView(int resId) {
        inflateLayout(resId);
        // null installs the default close and got-it handlers, which dismiss the dialog.
        setCloseListener(null);
        setGotItListener(null);
        updateGuide();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onGotItClicked(View view) {
        dismiss();
    }

    /**
     * A non-null listener replaces the dismiss handler, and null puts the default back.
     * setOnClickListener keeps only the last listener, so each call overrides the previous one.
     */
    public void setCloseListener(View.OnClickListener listener) {
        if (listener == null) {
            getBinding().closeButton.setOnClickListener(view -> {
                onCloseClicked(view);
            });
        } else {
            getBinding().closeButton.setOnClickListener(listener);
        }
    }

    public void setGotItListener(View.OnClickListener listener) {
        if (listener == null) {
            getBinding().gotItButton.setOnClickListener(view -> {
                onGotItClicked(view);
            });
        } else {
            getBinding().gotItButton.setOnClickListener(listener);
        }
    }

    /**
     * Fills the guide from showStepFour and productType and hides the views that belong to the
     * other form. Neither switch has a default, so a product type other than HOST, SDB or IOTM
     * leaves the layout's own texts in place.
     */
    public void updateGuide() {
        if (!showStepFour) {
            // Step-two form: both hints and the serial image are hidden, and only the step-two
            // text and the guide hint are replaced.
            getBinding().firstHint.setVisibility(View.GONE);
            getBinding().secondHint.setVisibility(View.GONE);
            getBinding().serialImage.setVisibility(View.GONE);
            switch (productType) {
                case HOST:
                    getBinding().guideStepTwo.setText(getContext().getResources().getString(R.string.product_step2_dialog_host_guide2));
                    // The hint goes through CommonUtils.setHtmlText rather than setText, unlike
                    // the step texts.
                    CommonUtils.setHtmlText(getBinding().guideHint, getContext().getResources().getString(R.string.product_step2_dialog_host_guide4));
                    break;
                case SDB:
                    getBinding().guideStepTwo.setText(getContext().getResources().getString(R.string.product_step2_dialog_sdb_guide2));
                    CommonUtils.setHtmlText(getBinding().guideHint, getContext().getResources().getString(R.string.product_step2_dialog_sdb_guide4));
                    break;
                case IOTM:
                    getBinding().guideStepTwo.setText(getContext().getResources().getString(R.string.product_step2_dialog_iotm_guide2));
                    CommonUtils.setHtmlText(getBinding().guideHint, getContext().getResources().getString(R.string.product_step2_dialog_iotm_guide4));
                    break;
            }
        } else {
            // Step-four form: the HTML hint is hidden, steps one to three and both images are set,
            // and step three uses one string shared by all three types.
            getBinding().guideHint.setVisibility(View.GONE);
            switch (productType) {
                case HOST:
                    getBinding().guideStepOne.setText(getContext().getResources().getString(R.string.product_step4_dialog_host_guide1));
                    getBinding().guideStepTwo.setText(getContext().getResources().getString(R.string.product_step4_dialog_host_guide2));
                    getBinding().guideStepThree.setText(getContext().getResources().getString(R.string.product_step4_dialog_guide3));
                    getBinding().serialImage.setImageResource(R.drawable.image_icon_guide_host_serial);
                    getBinding().phoneImage.setImageResource(R.drawable.image_icon_guide_host_phone);
                    break;
                case SDB:
                    getBinding().guideStepOne.setText(getContext().getResources().getString(R.string.product_step4_dialog_sdb_guide1));
                    getBinding().guideStepTwo.setText(getContext().getResources().getString(R.string.product_step4_dialog_sdb_guide2));
                    getBinding().guideStepThree.setText(getContext().getResources().getString(R.string.product_step4_dialog_guide3));
                    getBinding().serialImage.setImageResource(R.drawable.image_icon_guide_sdb_serial);
                    // Only SDB resizes the serial image, to 100 dp wide with a 20 dp left margin
                    // and a 10 dp right margin, each converted to pixels for the device density.
                    // The cast requires the image's parent to be a LinearLayout. The params object
                    // is edited in place without setLayoutParams. When this runs from the
                    // constructor, that happens before the first layout pass.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getBinding().serialImage.getLayoutParams();
                    layoutParams.width = CommonUtils.dpToPx(getContext(), 100);
                    layoutParams.leftMargin = CommonUtils.dpToPx(getContext(), 20);
                    layoutParams.rightMargin = CommonUtils.dpToPx(getContext(), 10);
                    getBinding().phoneImage.setImageResource(R.drawable.image_icon_guide_sdb_phone);
                    break;
                case IOTM:
                    getBinding().guideStepOne.setText(getContext().getResources().getString(R.string.product_step4_dialog_iotm_guide1));
                    getBinding().guideStepTwo.setText(getContext().getResources().getString(R.string.product_step4_dialog_iotm_guide2));
                    getBinding().guideStepThree.setText(getContext().getResources().getString(R.string.product_step4_dialog_guide3));
                    getBinding().serialImage.setImageResource(R.drawable.image_icon_guide_iotm_serial);
                    getBinding().phoneImage.setImageResource(R.drawable.image_icon_guide_iotm_phone);
                    break;
            }
        }
    }
}
