/*
 * Collects a visitor's photo and name and then starts the upload. Tapping the frame offers camera
 * capture or a gallery pick; the chosen image is shown circle-cropped in leftIcon and sets
 * hasImage. Name edits and image results both rerun the same check. A name containing a space
 * shows dateText as a warning and disables subtitleText, which is enabled only for a non-empty,
 * space-free name with an image. Confirm saves the shown bitmap to a file, then stores the name in
 * the presenter's model and calls onFaceSaved.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.util.ImageSaver;
import com.ht.connected.home.mobile.databinding.RegistVisitBinding;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.convenience.dialog.VisitorImageDialog;
import com.ht.connected.home.mobile.presentation.convenience.scene.camera.CameraConstants;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegistVisitFragment extends BaseBindingFragment<RegistVisitBinding> implements RegistVisitFragmentView {

    /**
     * Set by render when the presenter is built, and used for the model and for onFaceSaved, so
     * those calls need render to have run first.
     */
    private RegistVisitView visitView;
    /**
     * Request code for gallery picks; camera capture uses the literal 1, so the two results can be
     * told apart.
     */
    private final int pickRequestCode = 200;
    /**
     * True once any image has loaded into leftIcon; no code in this class sets it back to false.
     */
    private boolean hasImage = false;

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_regist_visit;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Skips binding and listeners when the server host is empty, matching the activity's early
        // return.
        if (ServerConfig.serverHost.isEmpty()) return;

        getBinding().setPresentationModel(this);

        setupViews(view, savedInstanceState);
    }

    private void setupViews(View view, Bundle savedInstanceState) {
        // progressBar comes from the base fragment; showProgress and hideProgress act on it.
        progressBar = view.findViewById(R.id.clayout_progress_bar);

        getBinding().frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //방문자 머리 + 프로필 사진 등록
                VisitorImageDialog dialog = new VisitorImageDialog(getContext(), -1);
                dialog.setListener(new VisitorImageDialog.OnImageSelectedListener() {
                    @Override
                    public void onImageSelected(int type) {
                        // Type 0 launches the camera only if some app can handle capture; the
                        // thumbnail comes back under request code 1.
                        if (type == 0) { // 0 : camera
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivityForResult(takePictureIntent, 1);
                            }
                        } else if (type == 1) { // 1 : photo
                            Intent pickPhoto = new Intent(Intent.ACTION_PICK);
                            pickPhoto.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(pickPhoto, pickRequestCode);
                        }
                    }
                });
                dialog.show();
            }
        });

        //default button disabled
        CommonUtils.setEnabledWithAlpha(getBinding().subtitleText, false);

        getBinding().inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so deletions take the else
                // branch even when some text remains.
                if (count > 0) {
                    // 닉네임에 스페이스가 있으면 경고 노출
                    boolean canSave = !getBinding().inputEdit.getText().toString().contains(" ");
                    getBinding().dateText.setVisibility(canSave ? View.INVISIBLE : View.VISIBLE);
                    CommonUtils.setEnabledWithAlpha(getBinding().subtitleText, canSave);
                } else {
                    getBinding().dateText.setVisibility(View.INVISIBLE);
                    CommonUtils.setEnabledWithAlpha(getBinding().subtitleText, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs after onTextChanged for the same edit, so its result is the state that
                // sticks; unlike onTextChanged, it also requires hasImage.
                if (getBinding().inputEdit.getText().toString().length() > 0) {

                    // 닉네임에 스페이스가 있으면 경고 노출
                    if (getBinding().inputEdit.getText().toString().contains(" ")) {
                        getBinding().dateText.setVisibility(View.VISIBLE);
                        CommonUtils.setEnabledWithAlpha(getBinding().subtitleText, false);
                    } else {
                        getBinding().dateText.setVisibility(View.INVISIBLE);

                        // Example: the name "abc" with no image leaves subtitleText disabled;
                        // picking a photo later reruns this check through updateNameWarning.
                        if (hasImage)
                            CommonUtils.setEnabledWithAlpha(getBinding().subtitleText, true);
                        else
                            CommonUtils.setEnabledWithAlpha(getBinding().subtitleText, false);
                    }
                } else {
                    getBinding().dateText.setVisibility(View.INVISIBLE);
                    CommonUtils.setEnabledWithAlpha(getBinding().subtitleText, false);
                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        // Only REFRESH_TOKEN_LOGIN is handled: the refreshed login item replaces the one in the
        // presenter's model.
        RefreshTokenLogin.RefreshTokenAction action = event.getType();

        switch (action) {
            case REFRESH_TOKEN_LOGIN:
                visitView.getPresentationModel().setLoginItem(event.getData());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery result: it needs RESULT_OK and a non-null Uri, and Glide loads the image
        // asynchronously into leftIcon.
        if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            Glide.with(getContext()).load(uri)
                    .apply(new RequestOptions().circleCrop())
                    .into(getBinding().leftIcon);
            hasImage = true;
            // Rechecks the name now that an image exists, so a valid name already typed enables
            // subtitleText.
            updateNameWarning();
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            Bitmap bitmap = (Bitmap) extras.get("data");

            Glide.with(getContext())
                    .load(bitmap)
                    .apply(new RequestOptions().circleCrop())
                    .into(getBinding().leftIcon);
            hasImage = true;
            updateNameWarning();
        }
    }

    private void updateNameWarning() {
        // 방문자 이름 체크 동시에 걸러서 이름 입력여부 체크
        if (getBinding().inputEdit.getText().toString().length() > 0) {
            // 닉네임에 스페이스가 있으면 경고 노출
            if (getBinding().inputEdit.getText().toString().contains(" ")) {
                getBinding().dateText.setVisibility(View.VISIBLE);
                CommonUtils.setEnabledWithAlpha(getBinding().subtitleText, false);
            } else {
                getBinding().dateText.setVisibility(View.INVISIBLE);

                //체크후에 사진여부에 따라 버튼 활성화
                if (hasImage)
                    CommonUtils.setEnabledWithAlpha(getBinding().subtitleText, true);
                else
                    CommonUtils.setEnabledWithAlpha(getBinding().subtitleText, false);
            }
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_visitor_name_clear:
                // Clearing the text fires the watcher, which hides the warning and disables
                // subtitleText.
                getBinding().inputEdit.setText("");
                break;
            case R.id.tv_cancel:
                //취소
                MessageDialog dialog = new MessageDialog(getContext(), -1);
                dialog.setContentVisible(false);
                dialog.setMessage(getString(R.string.dialog_visitor_registraion_cancel));
                dialog.setPrimaryVisible(false);
                // Only the secondary button is wired; it finishes the activity without saving
                // anything.
                dialog.setSecondaryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });
                dialog.show();
                break;
            case R.id.tv_confirm:
                submitRegistration();
                break;
        }
    }

    private void submitRegistration() {
        // The same path under getFilesDir is used on every confirm.
        File f = new File(getActivity().getFilesDir(), CameraConstants.picFileName);
        // The cast expects leftIcon to hold a BitmapDrawable from a loaded image.
        Bitmap bitmap = ((BitmapDrawable) getBinding().leftIcon.getDrawable()).getBitmap();
        ImageSaver imageSaver = new ImageSaver(bitmap, f, this.getBinding().leftIcon);
        // The name is copied into the model only when saving completes, right before onFaceSaved
        // starts the upload.
        imageSaver.setOnSaveCompleteListener(new ImageSaver.OnSaveCompleteListener() {
            @Override
            public void onSaveComplete() {
                visitView.getPresentationModel().setFaceName(getBinding().inputEdit.getText().toString());
                visitView.onFaceSaved();
            }
        });
        // Posted to a Handler on the current thread's looper, so the save runs after this click
        // handler returns.
        new Handler().post(imageSaver);
    }

    @Override
    public void closeScreen() {
        getActivity().finish();
    }

    @Override
    public void hideProgress() {
        // The null check covers calls made before setupViews has found the bar.
        if (progressBar != null)
            progressBar.hide();
    }

    @Override
    public void render(RegistVisitView view) {
        // Called from the presenter's constructor; this is how the fragment gets visitView.
        this.visitView = view;
    }

    @Override
    public void showDialog(String start, String end) {
        showTitledLoadingDialog(start, end);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

}
