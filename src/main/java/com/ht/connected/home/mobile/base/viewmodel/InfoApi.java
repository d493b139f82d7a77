package com.ht.connected.home.mobile.base.viewmodel;

import com.ht.connected.home.mobile.di.model.info.visit_car.VisitCarBody;
import com.ht.connected.home.mobile.di.model.info.visit_car.VisitCarsData;
import com.ht.connected.home.mobile.api.common.ApiResponse;
import com.ht.connected.home.mobile.api.push.SipConfigData;

import d.b.j_2;

import j.b0.f_2;

/**
 * Requests for SIP configuration and for visit-car records. The last three calls share one path
 * and differ only in annotation and parameters.
 */
public interface InfoApi {
    @f_2("imazu-app/sip/config")
    j_2<j.t<ApiResponse<SipConfigData>>> getSipConfig(
            @j.b0.t("siteId") Integer siteId
    );

    @j.b0.o("imazu/visit/cars")
    j_2<j.t<ApiResponse<Object>>> postVisitCars(
            @j.b0.a VisitCarBody visitCarBody
    );

    /**
     * Both query values are boxed or reference types and may be null. deleteVisitCar$default
     * passes a null id when bit 0 of the mask is set.
     */
    @j.b0.b_2("imazu/visit/cars")
    j_2<j.t<ApiResponse<Object>>> deleteVisitCar(
            @j.b0.t("id") Integer id,
            @j.b0.t("carNo") String carNo
    );

    /**
     * pageNum and listCount are primitives, so both are always supplied as query values.
     */
    @f_2("imazu/visit/cars")
    j_2<j.t<ApiResponse<VisitCarsData>>> getVisitCars(
            @j.b0.t("pageNum") int pageNum,
            @j.b0.t("listCount") int listCount
    );

    final class DefaultImpls {
        // Default-argument bridge: bit 0 of the mask leaves the id null.
        public static j_2 deleteVisitCar$default(InfoApi infoApi, Integer id, String carNo, int mask, Object obj) {
            // A non-null trailing argument is rejected before the mask is read.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteVisitCar");
            } else if ((mask & 1) != 0) {
                id = null;
            }
            return infoApi.deleteVisitCar(id, carNo);
        }
    }
}
