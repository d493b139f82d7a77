/*
 * Declares the Retrofit endpoints for a site's SIP configuration and for adding, deleting and
 * paging visit-car entries. Every call returns an RxJava Observable of the raw Retrofit Response
 * wrapping an ApiResponse. DefaultImpls lets a caller leave out the delete id:
 * InfoRepository.deleteVisitCar passes mask 1, so only carNo is sent.
 */
package com.ht.connected.home.mobile.base.viewmodel;

import com.ht.connected.home.mobile.di.model.info.visit_car.VisitCarBody;
import com.ht.connected.home.mobile.di.model.info.visit_car.VisitCarsData;
import com.ht.connected.home.mobile.api.common.ApiResponse;
import com.ht.connected.home.mobile.api.push.SIPConfigData;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface InfoApi {
    @GET("imazu-app/sip/config")
    Observable<retrofit2.Response<ApiResponse<SIPConfigData>>> getSipConfig(
            @retrofit2.http.Query("siteId") Integer siteId
    );

    @retrofit2.http.POST("imazu/visit/cars")
    Observable<retrofit2.Response<ApiResponse<Object>>> postVisitCars(
            @retrofit2.http.Body VisitCarBody visitCarBody
    );

    /**
     * Both query values are nullable; Retrofit leaves a query parameter out of the URL when its
     * value is null.
     */
    @retrofit2.http.DELETE("imazu/visit/cars")
    Observable<retrofit2.Response<ApiResponse<Object>>> deleteVisitCar(
            @retrofit2.http.Query("id") Integer id,
            @retrofit2.http.Query("carNo") String carNo
    );

    @GET("imazu/visit/cars")
    Observable<retrofit2.Response<ApiResponse<VisitCarsData>>> getVisitCars(
            @retrofit2.http.Query("pageNum") int pageNum,
            @retrofit2.http.Query("listCount") int listCount
    );

    final class DefaultImpls {
        // Default-argument bridge: bit 0 of the mask leaves the id null.
        public static Observable<retrofit2.Response<ApiResponse<Object>>> deleteVisitCar$default(InfoApi infoApi, Integer id, String carNo, int mask, Object obj) {
            // A non-null last argument marks a super call, and this bridge rejects it with
            // UnsupportedOperationException.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteVisitCar");
            } else if ((mask & 1) != 0) {
                // Example: mask 1 gives 1 & 1 = 1, so any id passed in is replaced with null. Mask
                // 0 keeps the caller's id.
                id = null;
            }
            return infoApi.deleteVisitCar(id, carNo);
        }
    }
}
