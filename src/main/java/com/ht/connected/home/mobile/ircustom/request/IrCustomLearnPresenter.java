/*
 * Handles the reply to a learn request for one LearnAction and drives the learn presenter from it.
 * Construction shows the progress indicator and registers this object as the result callback, so
 * onSuccess or onError follows the request. A successful HTTP reply goes through
 * NetworkResponseHandler: a refreshed login is stored and the same action dispatched again, while
 * a normal reply is checked for result code "100" and routed by action to start, complete or stop
 * learning. Failures end learning and show an error dialog.
 */
package com.ht.connected.home.mobile.ircustom.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.learn.IrCustomLearnPresentationModel;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.learn.LearnPresenterImpl;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.learn.LearnView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

import retrofit2.Response;

public class IrCustomLearnPresenter extends ResponseHandler<LearnView,
        LearnPresenterImpl, IrCustomLearnPresentationModel,
        Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    /**
     * Decides what a "100" result means, and is dispatched again unchanged after a login refresh.
     */
    private IrCustomLearnPresentationModel.LearnAction learnAction;

    public IrCustomLearnPresenter(LearnPresenterImpl presenter,
                                  IrCustomLearnPresentationModel.LearnAction learnAction) {
        super(presenter);
        // The indicator stays visible from construction until a reply or an error hides it.
        getView().showProgress();
        super.setResultCallback(this);
        this.learnAction = learnAction;
    }

    private void hideProgress() {
        getView().hideProgress();
    }

    @Override
    public void onSuccess(final Response<ApiResult> response) {

        // Besides the listener, a callback that only hides the progress indicator is passed.
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // Stores the new login on the model before dispatching the same action again, so a
                // request built from the model afterwards carries it.
                getModel().setLoginItem(loginItem);
                getPresenter().dispatchAction(learnAction);
            }

            @Override
            public void onHttpSucceceAction(int responseHttpCode) {
                getView().hideProgress();

                // Any result code other than "100" stops learning and shows a dialog with the code
                // in its title and a message looked up from the result message.
                switch (response.body().getResultCode()) {
                    case "100":
                        switch (learnAction) {
                            case LEARN_START:
                                getPresenter().onStartLearning(getModel().getSelectItem());
                                break;
                            case COMPLETE_STOP:
                                getPresenter().onLearnComplete();
                                break;
                            case USER_STOP:
                                // USER_STOP passes no message, while TIME_OUT_STOP passes the
                                // ir_study_error text; any other action only hides the progress
                                // indicator.
                                getPresenter().onLearnStopped(null);
                                break;
                            case TIME_OUT_STOP:
                                getPresenter().onLearnStopped(getContext().getString(R.string.ir_study_error));
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        getPresenter().onLearnStopped(null);
                        getView().showDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }

            }
        },
                () -> hideProgress());

    }

    @Override
    public void onError(final Throwable throwable) {
        // A failed request also ends learning with no message, then hides progress and shows the
        // generic network error dialog.
        getPresenter().onLearnStopped(null);
        getView().hideProgress();
        getView().showDialog(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

}
