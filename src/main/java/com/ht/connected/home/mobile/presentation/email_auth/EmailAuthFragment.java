/*
 * Shows the e-mail check message with the sign-up address drawn in red, and closes the host
 * activity when the user confirms. It reads the address from the presenter that render() supplies.
 * render() is called when the activity builds the presenter, before the view exists. On destroy it
 * clears that presenter, which in turn hides this fragment's progress bar.
 */
package com.ht.connected.home.mobile.presentation.email_auth;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.EmailAuthBinding;

public class EmailAuthFragment extends BaseBindingFragment<EmailAuthBinding> implements EmailAuthView {

    /**
     * Set only through render(); stays null if no presenter was built, hence the null check in
     * onDestroy().
     */
    private EmailAuthPresenter presenter;

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // getActivity() is null once the fragment is detached, so the finish is skipped
                // then.
                if(getActivity() != null) {
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void render(EmailAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideProgress() {
        // progressBar is assigned in setupMessage(), so it is still null when the view was never
        // set up, for example with an empty server host.
        if(progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_email_auth;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no server host the activity is already restarting the app, so the message is not
        // built.
        if(ServerConfig.serverHost.isEmpty()) return;

        // Binds this fragment, not the presenter object, as the layout's presenter variable.
        getBinding().setPresenter(this);
        setupMessage(view, savedInstanceState);
    }

    private void setupMessage(View view, Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        TextView text = getBinding().firstText;
        text.setTypeface(text.getTypeface(), Typeface.BOLD);

        // Depends on render() having run; a null or empty address becomes "" so format() and
        // indexOf() get a real string.
        String email = TextUtils.isEmpty(presenter.getModel().getSignUpEmail()) ? "" : presenter.getModel().getSignUpEmail();
        String string = String.format(
                getString(R.string.fragment_email_check_message), email);

        // Highlight the e-mail address inside the message
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(string);
        int start = string.indexOf(email);
        int end = start + (email.length());
        stringBuilder.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_text_red)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        getBinding().thirdText.setText(stringBuilder);
    }
}
