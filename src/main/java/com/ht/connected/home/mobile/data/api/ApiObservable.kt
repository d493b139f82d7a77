/*
 * Wraps Retrofit call observables so that HTTP failures become ErrorApi values written to a
 * LiveData, alongside a progress flag. getObservable runs the call on the IO scheduler and
 * delivers results on the main thread. A non-2xx response is parsed from its error body by
 * parseResponseBody, or by createUnknownError when parsing fails, given a user-facing description
 * and posted to errorMessage; the response itself still flows downstream unchanged. Thrown errors
 * such as connection failures go through postErrorMessage, which checks connectivity before
 * choosing a message.
 */
package com.ht.connected.home.mobile.data.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonSyntaxException
import com.orhanobut.logger.Logger
import com.ht.connected.home.mobile.R
import com.ht.connected.home.mobile.api.common.ErrorApi
import com.ht.connected.home.mobile.api.common.ApiResponse as ResultData
import com.ht.connected.home.mobile.preference.GsonPrefs
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response
import java.nio.charset.Charset

/**
 * Copies resultCode into errorTitle and errorCode, and resultMessage into errorDescription.
 * Returns null when body is null. If JsonSyntaxException is thrown, it falls back to createUnknownError with the raw
 * body text.
 */
private fun parseResponseBody(code: Int,
                              body: ResponseBody?,
                              preferenceProvider: GsonPrefs,
                              requestType : ErrorApi.RequestType) : ErrorApi? {
    var errorApi: ErrorApi? = null
    // The three catches cover JSON that cannot be parsed, a missing resultCode hitting the !!
    // calls, and a non-numeric resultCode; each rebuilds the error from the HTTP code and the raw
    // body text.
    try {
        body?.run {
            Logger.i("getObservable Json Body : " + readBodyString(this))
            errorApi = preferenceProvider.gson.fromJson(readBodyString(this), ErrorApi::class.java)
            // errorTitle holds the code as text because getObservable later embeds it in the
            // description; for example, resultCode "500" yields api_error followed by (500).
            errorApi!!.errorTitle = errorApi!!.resultCode
            errorApi!!.errorCode = errorApi!!.resultCode!!.toInt()
            errorApi!!.errorDescription = errorApi!!.resultMessage
            errorApi!!.requestType = requestType

            Logger.i("getObservable map errorTitle: \n" + errorApi!!.errorTitle + "\n" +
                    "errorCode: " + errorApi!!.errorCode +"\n"+
                    "errorDescription: " + errorApi!!.errorDescription)
        }
    } catch (e : JsonSyntaxException){
        errorApi = createUnknownError(code, readBodyString(body!!), requestType)
    } catch (e : NullPointerException) {
        errorApi = createUnknownError(code, readBodyString(body!!), requestType)
    } catch (e : NumberFormatException) {
        errorApi = createUnknownError(code, readBodyString(body!!), requestType)
    }
    return errorApi
}

fun readBodyString(body: ResponseBody): String {
    // Cloning the already-buffered bytes reads them without consuming the source. That is why one
    // error body can be read for logging, for the result-code check and again in
    // parseResponseBody.
    val buffer = body.source().buffer.clone()
    // Uses the charset from the Content-Type header, else UTF-8.
    return buffer.readString(body.contentType()?.charset(Charset.forName("UTF-8"))
            ?: Charset.forName("UTF-8")
    )
}

fun <T : Any> Observable<Response<T>>.getObservable(
    progressVisibility: MutableLiveData<Boolean>? = null,
    errorMessage : MutableLiveData<ErrorApi>? = null,
    preferenceProvider: GsonPrefs,
    requestType : ErrorApi.RequestType = ErrorApi.RequestType.REQUEST_TYPE_NONE,
    callback: (() -> Unit)? = null,
) : Observable<Response<T>> {
    // Main-thread observation matters because map, doFinally and doOnError set LiveData values
    // directly.
    return this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map {
            if (!it.isSuccessful) {
                var errorApi: ErrorApi? = null

                it.errorBody()?.run {
                    // Reads only resultCode to pick the message. A non-numeric code becomes null
                    // through toIntOrNull and bad JSON becomes null through the catch, and both
                    // fall into the generic branch.
                    val resultCode = try {
                        preferenceProvider.gson.fromJson(readBodyString(this), ErrorApi::class.java)?.resultCode?.toIntOrNull()
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                    //방문차량 예약 관련
                    if (resultCode == 710) {
                        //이미 등록한 차량입니다.
                        errorApi = parseResponseBody(it.code(), it.errorBody(), preferenceProvider, requestType)
                        // For 710 and 711 the description is replaced by a fixed local string and
                        // the title is cleared, so the server's resultMessage is not shown.
                        errorApi?.run {
                            errorDescription = preferenceProvider.context.getString(R.string.info_visit_car_reservation_already_registered_message)
                            errorTitle = ""
                        }
                    } else if (resultCode == 711) {
                        //방문정보 등록제한 횟수를 초과하였습니다.
                        errorApi = parseResponseBody(it.code(), it.errorBody(), preferenceProvider, requestType)
                        errorApi?.run {
                            errorDescription = preferenceProvider.context.getString(R.string.info_visit_car_reservation_over_registered_message)
                            errorTitle = ""
                        }
                    } else {
                        errorApi = parseResponseBody(it.code(), it.errorBody(), preferenceProvider, requestType)
                        errorApi?.run {
                            // Any other code gets a generic text that depends on requestType; for
                            // a createUnknownError result, the part in brackets reads like 404
                            // Unknown.
                            errorDescription = when (this.requestType) {
                                ErrorApi.RequestType.PUT_SERUCIRTY_GUARD_CONTROL -> {
                                    preferenceProvider.context.getString(R.string.setucity_setting_dialog_control_error)
                                }
                                else -> {
                                    preferenceProvider.context.getString(R.string.api_error) + "(" + errorTitle + ")"
                                }
                            }
                            errorTitle = ""
                        }
                    }
                } ?: run {
                    // With no error body, the code and message come from the parsed body instead.
                    val apiResponse = it.body() as ResultData<Any>
                    errorApi = ErrorApi().apply {
                        errorTitle = apiResponse.resultCode.toString()
                        errorCode = apiResponse.resultCode
                        errorDescription = apiResponse.resultMessage
                        this.requestType = requestType
                    }
                }

                // Only the LiveData is updated; the failed Response is still emitted to the
                // subscriber, which has to check isSuccessful itself.
                if (errorApi != null) {
                    errorMessage?.value = errorApi!!
                }
            }
            return@map it
        }

            .doOnSubscribe {
                // progressVisibility stays true from subscription until the stream completes,
                // fails or is disposed.
                progressVisibility?.value = true
            }
            .doFinally {
                progressVisibility?.value = false
            }
            .doOnError {
                Logger.i("getObservable onError")
                // doOnError only reports; the throwable still reaches the subscriber.
                postErrorMessage(preferenceProvider.context, it.message, errorMessage, requestType)
            }

}

private fun createUnknownError(code: Int, message: String, requestType: ErrorApi.RequestType): ErrorApi {
    var errorApi: ErrorApi? = ErrorApi().apply {
        // For example, code 404 gives the title "404 Unknown" with the raw body text as
        // description.
        errorTitle = code.toString() + " " + "Unknown"
        errorDescription = message
        errorCode = code
        this.requestType = requestType
    }
    return errorApi!!
}

fun isNetworkConnected(context: Context) : Boolean {
    var result = false
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE)
    if (connectivityManager is ConnectivityManager) {
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // Returns false when the service is not a ConnectivityManager or there is no active
        // network.
        result = networkInfo?.isConnected ?: false
    }
    return result
}

private fun postErrorMessage(context: Context, message: String?, errorMessage: MutableLiveData<ErrorApi>?, requestType: ErrorApi.RequestType) {
    var errorApi = ErrorApi()
    if (isNetworkConnected(context)) {
        if (message != null) {
            // When connected, a message naming the API host is shown with the host and 9443
            // replaced, so "...api.smarthome.example:9443" becomes "...Server:Port". Other
            // messages get a generic text ending in (500), and a null message leaves the
            // description as ErrorApi was constructed.
            if (message.contains("api.smarthome.example")) {
                // Hide the server host and port in the shown message
                errorApi.errorDescription = message.replace("api.smarthome.example", "Server")
                errorApi.errorDescription = errorApi.errorDescription.replace("9443", "Port")
            } else {
                errorApi.errorDescription = context.getString(R.string.api_error) + "(500)"
                errorApi.errorTitle = ""
            }
        }
    } else {
        errorApi.errorDescription =
            context.getString(R.string.network_error)
    }
    errorApi.requestType = requestType
    Logger.i("getAuthObservable or getObservable errorApi.requestType : " + errorApi.requestType)
    errorMessage?.value = errorApi

}

/**
 * Adds the disposable to this container, exactly as add does.
 */
fun CompositeDisposable.addDisposable(disposable: Disposable) {
    add(disposable)
}
