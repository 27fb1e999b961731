/*
 * Declares three endpoints that return a raw, unparsed ResponseBody: two POST a PrintFactor body
 * to the pay and print report paths, and LOGIN posts with no body or header arguments.
 */
package com.pellaro.order.webservice;

import com.pellaro.order.webservice.serializer.request.PrintFactor;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LocalApiInterface {

    @POST("report/bill/pay")
    Call<ResponseBody> CALL_PRINT_FACTOR_POST(
            @Body PrintFactor data
    );

    @POST("report/bill/print")
    Call<ResponseBody> CALL_PRINT_KITCHEN_FACTOR_POST(
            @Body PrintFactor data
    );

    @POST("login")
    Call<ResponseBody> LOGIN();

}
