/*
 * Declares one Retrofit endpoint that POSTs a bill body with an Authorization header and returns
 * an Observable, so its Retrofit instance needs an RxJava 3 call adapter.
 */
package com.pellaro.order.webservice;

import com.pellaro.order.webservice.serializer.BaseSerializer;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface FMCGInterface {

    @POST("Order")
    Observable<BaseSerializer> SEND_BILL_TO_SERVER_CALL(
            @Header("Authorization") String authorization,
            @Body SendBillToServerRequest data
    );

}
