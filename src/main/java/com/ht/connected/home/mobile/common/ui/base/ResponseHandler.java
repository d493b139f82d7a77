/*
 * Turns an Rx result into callbacks for a presenter. The success and error observers it creates
 * pass a result or error first to the result callback and then to the view callback, skipping
 * either one when it is null. Context, model and view are read from the presenter, with the model
 * and view cast to this handler's type parameters.
 */
package com.ht.connected.home.mobile.common.ui.base;

import android.content.Context;

public abstract class ResponseHandler<V extends BaseView, P extends BasePresenter, M extends BaseModel, S> {
    private P presenter;
    private ResultCallback<S> resultCallback;
    private ViewCallback<S> viewCallback;

    public ResponseHandler(P presenter) {
        this.presenter = presenter;
    }

    public Context getContext() {
        return presenter.getContext();
    }

    public M getModel() {
        // Unchecked cast: if the presenter's model is not an M, the error surfaces as a
        // ClassCastException where the result is used.
        return (M) presenter.getModel2();
    }

    public ResponseHandler<V, P, M, S>.SuccessObserver createSuccessObserver() {
        return new SuccessObserver();
    }

    public ResponseHandler<V, P, M, S>.ErrorObserver createErrorObserver() {
        return new ErrorObserver();
    }

    /**
     * As an inner class it reads the callback fields when a result arrives, not when it was
     * created, so a callback set after subscribing still receives the result.
     */
    public class SuccessObserver extends ErrorLoggingSubscriber<S> {
        @Override
        public void accept(S result) {
            if (resultCallback != null) {
                resultCallback.onSuccess(result);
            }

            if (viewCallback != null) {
                viewCallback.onSuccess(result);
            }
        }
    }

    public class ErrorObserver extends ErrorLoggingSubscriber<Throwable> {
        @Override
        public void accept(Throwable t) {
            if (resultCallback != null) {
                resultCallback.onError(t);
            }

            if (viewCallback != null) {
                viewCallback.onError(t);
            }

            // Logging runs after both callbacks, so it still happens when neither callback is set.
            logError(t);
        }
    }

    public P getPresenter() {
        return presenter;
    }

    public interface ResultCallback<S> {
        void onSuccess(S data);
        void onError(Throwable t);
    }

    public interface ViewCallback<S> {
        void onSuccess(S data);
        void onError(Throwable t);
    }

    public V getView2() {
        return (V) presenter.getView();
    }

    // Other names the handlers call for the same members.
    public V getView() {
        return getView2();
    }

    public Context getContext2() {
        return getContext();
    }

    public M getModel3() {
        return getModel();
    }

    protected void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }
}
