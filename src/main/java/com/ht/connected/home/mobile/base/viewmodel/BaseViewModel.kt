/*
 * Holds what a screen view model shares for API calls: one response callback, a disposable
 * container and an error LiveData. Once setCallback has run, subclasses pass each Retrofit
 * response to handleResponse. It sends successful responses to onSuccess and error bodies whose
 * result code is 701, 704, 705 or 706 to onAuthError. Other failures go to onError with the
 * ErrorApi currently stored in errorMessage.
 */
package com.ht.connected.home.mobile.base.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ht.connected.home.mobile.data.api.readBodyString
import com.ht.connected.home.mobile.api.common.ErrorApi
import com.ht.connected.home.mobile.api.common.ApiResponse as ResultData
import com.ht.connected.home.mobile.preference.GsonPrefs
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Response

open class BaseViewModel constructor(private val preferenceProvider: GsonPrefs){
    /**
     * Only one callback is kept and setCallback replaces it; while none is set, handleResponse
     * reports nothing.
     */
    private var callback: ResponseCallback<Any>? = null

    interface ResponseCallback<T> {
        fun <T> onSuccess(res: Response<ResultData<T>>)

        fun onError(errorApi: ErrorApi?)

        fun <T> onAuthError(res: Response<ResultData<T>>)
    }

    private val compositeDisposable : CompositeDisposable = CompositeDisposable()
    /**
     * Never reassigned after construction; onError receives whatever value it holds at that
     * moment, which may be null if nothing has filled it.
     */
    private var errorMessage : MutableLiveData<ErrorApi> = MutableLiveData()



    protected fun notifyError() {
        callback.let {
            callback?.onError(errorMessage.value)
        }
    }

    protected fun <T> handleResponse(res: Response<ResultData<T>>) {
        callback?.let {
            if (res.isSuccessful) {
                callback?.onSuccess(res)
            } else {

                res.errorBody()?.run {

                    // readBodyString reads a copy of the buffered bytes, so the error body stays
                    // readable when the callback gets the response.
                    var resultCode = readBodyString(this).let {
                        preferenceProvider.gson.fromJson(it, ErrorApi::class.java)?.resultCode?.toInt()
                    }

                    if (resultCode == 701 || resultCode == 704 || resultCode == 706 || resultCode == 705) {
                        // SessionType Error
                        callback?.onAuthError(res) ?: return
                        return
                    }
                }

                callback?.onError(errorMessage.value) ?: return

            }
        } ?: callback?.onError(errorMessage.value)
    }


    fun setCallback(callback: ResponseCallback<Any>) {
        this.callback = callback
    }

    fun getCompositeDisposable() : CompositeDisposable {
        return this.compositeDisposable
    }

    protected fun getErrorMessage() : MutableLiveData<ErrorApi> {
        return errorMessage
    }
}
