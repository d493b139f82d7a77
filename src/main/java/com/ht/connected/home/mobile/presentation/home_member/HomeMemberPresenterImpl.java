/*
 * Presenter for the home member list, working on the member list held by the presentation model.
 * reloadMembers fetches the list through HomeMemberLoader and passes the outcome to
 * HomeMemberListCallback, which is built with this presenter. deleteMember and swapMembers edit
 * the model's list in place and do not notify the view.
 */
package com.ht.connected.home.mobile.presentation.home_member;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.home_member.request.HomeMemberListCallback;
import com.ht.connected.home.mobile.presentation.home_member.request.HomeMemberLoader;

public class HomeMemberPresenterImpl extends BasePresenter<HomeMemberFragmentView, HomeMemberPresentationModel> implements HomeMemberPresenter {

    /**
     * Renders the view with this presenter as soon as it exists, so the view is wired before any
     * reload is requested.
     */
    public HomeMemberPresenterImpl(Context context, HomeMemberFragmentView view, HomeMemberPresentationModel model) {
        super(context, view, model);
        getView().render(this);
    }

    @Override
    public void clear2() {
        // Also hides the progress indicator, so clearing while a load is running leaves no spinner
        // on screen.
        super.clear2();
        getView().hideProgress();
    }

    @Override
    public void reloadMembers() {
        // When the network check fails, no request is sent and the current list stays as it is.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // The loader is built around the same model object that getModel returns.
            new HomeMemberLoader(getContext(), getDataManager(), getModel2()).subscribe(new HomeMemberListCallback(this));
        }
    }

    @Override
    public HomeMemberPresentationModel getModel() {
        return getModel2();
    }

    /**
     * Example: with members [a, b, c], deleteMember(1) leaves [a, c], and each later member's
     * index drops by one.
     */
    @Override
    public void deleteMember(int fromPosition) {
        // Removes by index (List.remove(int)), and an index outside the list throws. Only the
        // model changes here; the view is not told.
        getModel2().getHomeMemberItemList().getMembertList().remove(fromPosition);
    }

    @Override
    public void swapMembers(int fromPosition, int toPosition) {
        // Index checks and the move itself are left to swapPositionGroupItem on the model.
        getModel2().swapPositionGroupItem(fromPosition, toPosition);
    }
}
