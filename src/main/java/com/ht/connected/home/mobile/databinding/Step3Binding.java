/*
 * Holds final references to sixteen views: ten ImageViews, three RelativeLayouts and three
 * TextViews. It also declares a protected ProductModeGuideFragment presenter. All views are
 * assigned once in the constructor, and a concrete subclass must implement setPresenter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.product_resist.step.step3.ProductModeGuideFragment;

public abstract class Step3Binding extends ViewDataBinding {
    /**
     * The ImageViews form three sets of scale, finger and fade-in images, one set each for the
     * prefixes host, iotm and sdb, and each set has a RelativeLayout with the same prefix;
     * introImage stands apart.
     */
    public final ImageView hostScaleImage;
    public final ImageView hostFingerImage;
    public final ImageView hostFadeInImage;
    public final ImageView iotmScaleImage;
    public final ImageView iotmFingerImage;
    public final ImageView iotmFadeInImage;
    public final ImageView introImage;
    public final ImageView sdbScaleImage;
    public final ImageView sdbFingerImage;
    public final ImageView sdbFadeInImage;
    public final RelativeLayout hostGuideLayout;
    public final RelativeLayout iotmGuideLayout;
    public final RelativeLayout sdbGuideLayout;
    public final TextView contentText;
    public final TextView guideText1;
    public final TextView guideText2;
    // variables
    protected ProductModeGuideFragment mPresenter;

    /**
     * Parameters are positional and ten of them are ImageViews, so swapping, for example,
     * hostScaleImage and sdbScaleImage still compiles but binds each field to the other view.
     */
    protected Step3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView hostScaleImage
        , ImageView hostFingerImage
        , ImageView hostFadeInImage
        , ImageView iotmScaleImage
        , ImageView iotmFingerImage
        , ImageView iotmFadeInImage
        , ImageView introImage
        , ImageView sdbScaleImage
        , ImageView sdbFingerImage
        , ImageView sdbFadeInImage
        , RelativeLayout hostGuideLayout
        , RelativeLayout iotmGuideLayout
        , RelativeLayout sdbGuideLayout
        , TextView contentText
        , TextView guideText1
        , TextView guideText2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hostScaleImage = hostScaleImage;
        this.hostFingerImage = hostFingerImage;
        this.hostFadeInImage = hostFadeInImage;
        this.iotmScaleImage = iotmScaleImage;
        this.iotmFingerImage = iotmFingerImage;
        this.iotmFadeInImage = iotmFadeInImage;
        this.introImage = introImage;
        this.sdbScaleImage = sdbScaleImage;
        this.sdbFingerImage = sdbFingerImage;
        this.sdbFadeInImage = sdbFadeInImage;
        this.hostGuideLayout = hostGuideLayout;
        this.iotmGuideLayout = iotmGuideLayout;
        this.sdbGuideLayout = sdbGuideLayout;
        this.contentText = contentText;
        this.guideText1 = guideText1;
        this.guideText2 = guideText2;
    }

    /**
     * Abstract, so storing the presenter and any rebind it triggers are left to the subclass.
     */
    public abstract void setPresenter(ProductModeGuideFragment Presenter);
}
