/*
 * Declares the HTTP endpoints of the main server as Retrofit methods. Each method names a verb and
 * a relative path, and its arguments become path segments, query parameters, headers or a
 * Gson-serialized JSON body. Methods returning Call are run by the caller through execute or
 * enqueue. Methods returning Observable need an RxJava 3 call adapter on the Retrofit builder,
 * which the client in this package that creates this interface registers. Every method except
 * login takes the Authorization value as an explicit argument, so each caller must pass the
 * current token itself.
 */
package com.pellaro.order.webservice;

import com.pellaro.order.webservice.serializer.BaseSerializer;
import com.pellaro.order.webservice.serializer.request.CloseCashierRequest;
import com.pellaro.order.webservice.serializer.request.LastSyncRequestSerializer;
import com.pellaro.order.webservice.serializer.request.LoginRequestSerializer;
import com.pellaro.order.webservice.serializer.request.ReturnFactorRequest;
import com.pellaro.order.webservice.serializer.request.ReturnItemsRequest;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;
import com.pellaro.order.webservice.serializer.request.localserver.CustomerSerializer;
import com.pellaro.order.webservice.serializer.request.localserver.NewFactorSerializer;
import com.pellaro.order.webservice.serializer.request.loyalty.AddNewCustomerSerializer;
import com.pellaro.order.webservice.serializer.request.loyalty.CustomerInfo;
import com.pellaro.order.webservice.serializer.request.onlinefactor.CreateOnlineFactorRequest;
import com.pellaro.order.webservice.serializer.response.CloseCashierResponse;
import com.pellaro.order.webservice.serializer.response.OpenFactorsLocal;
import com.pellaro.order.webservice.serializer.response.SyncBusinessModel;
import com.pellaro.order.webservice.serializer.response.TransactionHistory;
import com.pellaro.order.webservice.serializer.response.cashier.SyncCashierModel;
import com.pellaro.order.webservice.serializer.response.customer.CustomerListResponse;
import com.pellaro.order.webservice.serializer.response.factorReport.FactorsReportResponse;
import com.pellaro.order.webservice.serializer.response.localserver.CustomerInfoLocal;
import com.pellaro.order.webservice.serializer.response.localserver.DeleteBillLocalResponse;
import com.pellaro.order.webservice.serializer.response.localserver.LocalNewFactorInfo;
import com.pellaro.order.webservice.serializer.response.localserver.Store;
import com.pellaro.order.webservice.serializer.response.login.LoginResponseSerializer;
import com.pellaro.order.webservice.serializer.response.onlinefactor.ApiResponse;
import com.pellaro.order.webservice.serializer.response.onlinefactor.CheckOnlineFactorResponse;
import com.pellaro.order.webservice.serializer.response.onlinefactor.CreateOnlineFactorResponse;
import com.pellaro.order.webservice.serializer.response.staff.StaffSerializer;
import com.pellaro.order.webservice.serializer.response.syncCategory.SyncCategoryModel;
import com.pellaro.order.webservice.serializer.response.syncItem.SyncItemModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * A multipart upload whose Part carries its own name and content headers, so the annotation
     * names none; the int business id is written into the path as a decimal string.
     */
    @PUT("app/upload/{bid}")
    @Multipart
    Call<BaseSerializer> PUT_UPLOAD_FILE(
            @Header("Authorization") String authorization,
            @Path("bid") int businessID,
            @Part MultipartBody.Part file
    );

    /**
     * This call and the category, item, staff and cashier sync calls all take the same
     * LastSyncRequestSerializer body and return Observables, so they can be chained or combined as
     * streams; no request is sent until the Observable is subscribed.
     */
    @POST("business/sync")
    Observable<SyncBusinessModel> SYNC_BUSINESS_CALL(
            @Header("Authorization") String accessToken,
            @Body LastSyncRequestSerializer data
    );

    /**
     * With a Void response type Retrofit discards any body, so only the status code and whether
     * the call failed carry information.
     */
    @GET("ping")
    Call<Void> GET_PING_CALL(
            @Header("Authorization") String authorization
    );

    /**
     * The only method in this interface without an Authorization header; it sends just the
     * credentials body.
     */
    @POST("login")
    Call<LoginResponseSerializer> LOGIN_REQUEST_CALL(
            @Body LoginRequestSerializer data
    );

    @POST("category/sync")
    Observable<SyncCategoryModel> SYNC_CATEGORY_POST_CALL(
            @Header("Authorization") String accessToken,
            @Body LastSyncRequestSerializer data
    );

    @POST("item/sync")
    Observable<SyncItemModel> SYNC_ITEM_POST_CALL(
            @Header("Authorization") String accessToken,
            @Body LastSyncRequestSerializer data
    );

    @POST("staff/sync")
    Observable<StaffSerializer> SYNC_STAFFS_POST_CALL(
            @Header("Authorization") String accessToken,
            @Body LastSyncRequestSerializer data
    );

    /**
     * Creates an order with POST; PATCH_SEND_BILL_TO_SERVER_CALL sends the same body type to the
     * same path with PATCH and returns a Call instead of an Observable.
     */
    @POST("order")
    Observable<BaseSerializer> SEND_BILL_TO_SERVER_CALL(
            @Header("Authorization") String authorization,
            @Body SendBillToServerRequest data
    );

    @POST("Cashier/sync")
    Observable<SyncCashierModel> SYNC_CASHIER_MODEL_CALL(
            @Header("Authorization") String accessToken,
            @Body LastSyncRequestSerializer data
    );

    /**
     * The path id is the server-side order id, the same billServerId value that the two print
     * endpoints take.
     */
    @DELETE("order/{id}/cancel")
    Call<DeleteBillLocalResponse> DELETE_BILL_LOCAL_CALL(
            @Header("Authorization") String authorization,
            @Path("id") int billServerId
    );

    @GET("customer?")
    Call<CustomerInfoLocal> GET_CUSTOMER_INFO_LOCAL(
            @Header("Authorization") String authorization,
            @Query("tel") String customerPhone
    );

    @POST("customer")
    Call<CustomerSerializer> POST_NEW_CUSTOMER_LOCAL(
            @Header("Authorization") String authorization,
            @Body CustomerSerializer customerSerializer
    );

    @PUT("order")
    Call<LocalNewFactorInfo> PUT_NEW_FACTOR_DATA_LOCAL(
            @Header("Authorization") String authorization,
            @Body NewFactorSerializer newFactorSerializer
    );

    /**
     * Retrofit omits a header or string query whose value is null, so start, end, terminal and
     * X-version can be left out, while the int count is always sent.
     */
    @GET("order/report?")
    Call<FactorsReportResponse> GET_FACTOR_REPORT_CALL(
            @Header("X-version") String version,
            @Header("Authorization") String authorization,
            @Query("start") String startDate,
            @Query("end") String endDate,
            @Query("terminal") String device,
            @Query("count") int numberOfRows);

    /**
     * Unlike PUT_RETURN_ITEM, this passes the version as the api-version query parameter instead
     * of an X-version header, and bill is an int query selecting the return type.
     */
    @PUT("order/return")
    Call<BaseSerializer> PUT_RETURN_ORDER(
            @Header("Authorization") String authorization,
            @Query("bill") int returnBillType,
            @Query("api-version") String apiVersion,
            @Body ReturnFactorRequest factorRequest
    );

    @PUT("order/{bid}/item/return")
    Call<BaseSerializer> PUT_RETURN_ITEM(
            @Header("X-version") String version,
            @Header("Authorization") String authorization,
            @Path("bid") int displayBusinessId,
            @Body ReturnItemsRequest factorRequest
    );

    /**
     * All four values go into path segments, and Retrofit percent-encodes the barcode, so a space
     * or slash in a barcode cannot split the path into extra segments.
     */
    @PUT("item/{bid}/{id}/{barcode}/{count}")
    Call<BaseSerializer> ASSIGN_BARCODE_TO_ITEM_CALL(
            @Header("Authorization") String authorization,
            @Path("bid") int businessId,
            @Path("id") int serverId,
            @Path("barcode") String barcode,
            @Path("count") int barcodeCount
    );

    /**
     * The online invoice calls share the onlinefactor/{bid} prefix: POST creates an invoice, while
     * GET, DELETE and PATCH address an existing one by fid; of these, only the DELETE returns an
     * Observable.
     */
    @POST("onlinefactor/{bid}")
    Call<CreateOnlineFactorResponse> POST_CREATE_ONLINE_FACTOR(
            @Header("Authorization") String authorization,
            @Path("bid") int businessId,
            @Body CreateOnlineFactorRequest createOnlineFactorRequest
    );

    @GET("onlinefactor/{bid}/{fid}")
    Call<CheckOnlineFactorResponse> GET_CHECK_ONLINE_FACTOR_CALL(
            @Header("Authorization") String authorization,
            @Path("bid") int businessId,
            @Path("fid") int invoiceId
    );

    @DELETE("onlinefactor/{bid}/{fid}")
    Observable<CheckOnlineFactorResponse> DELETE_FACTOR_ONLINE_CALL(
            @Header("Authorization") String authorization,
            @Path("bid") int businessId,
            @Path("fid") int invoiceId
    );

    @PATCH("onlinefactor/{bid}/{fid}")
    Call<CreateOnlineFactorResponse> PATCH_SEND_SMS_FACTOR_CALL(
            @Header("Authorization") String authorization,
            @Path("bid") int businessId,
            @Path("fid") int invoiceId
    );

    /**
     * The declared type List<ApiResponse> is exactly the type the ApiInterface client's Gson
     * registers ApiResponseDeserializer for, so this response is parsed by that adapter instead of
     * by reflection.
     */
    @GET("onlinefactor/hamta_mobile_wallet/{bid}/{reference}")
    Call<List<ApiResponse>> GET_MOBILE_WALLET_INVOICE_STATUS(
            @Header("Authorization") String authorization,
            @Path("bid") int businessId,
            @Path("reference") String referenceNumber
    );

    /**
     * The mobile number is substituted inside the segment after the literal customer=, so it
     * travels in the URL path rather than as a query string.
     */
    @GET("customer/{bid}/customer={mobile}")
    Call<CustomerInfo> GET_CUSTOMER_INFO_CALL(
            @Header("Authorization") String headerToken,
            @Path("bid") int businessID,
            @Path("mobile") String mobile
    );

    @POST("customer/{bid}")
    Call<CustomerInfo> POST_CUSTOMER_INFO_CALL(
            @Header("Authorization") String headerToken,
            @Path("bid") int businessID,
            @Body AddNewCustomerSerializer addNewCustomerSerializer
    );

    /**
     * Print endpoints return the raw ResponseBody without conversion; the caller reads it and must
     * close it to free the connection.
     */
    @GET("report/print/{id}")
    Call<ResponseBody> GET_PRINT_KITCHEN_LOCAL(
            @Header("Authorization") String authorization,
            @Path("id") int billServerId
    );

    @GET("report/printafterpay/{id}")
    Call<ResponseBody> GET_PRINT_AFTER_PAY_LOCAL(
            @Header("Authorization") String authorization,
            @Path("id") int billServerId
    );

    @PATCH("order")
    Call<BaseSerializer> PATCH_SEND_BILL_TO_SERVER_CALL(
            @Header("Authorization") String authorization,
            @Body SendBillToServerRequest data
    );

    @GET("order")
    Call<OpenFactorsLocal> GET_OPEN_FACTORS_LOCAL(
            @Header("Authorization") String accessToken
    );

    /**
     * customerId is a long while the business id is an int; the page and count ints are always
     * sent and drive paging, while the from and to strings are omitted when null.
     */
    @GET("report/{bid}/bill/customer={customerID}")
    Call<TransactionHistory> GET_CUSTOMER_TRANSACTION_HISTORY(
            @Header("Authorization") String headerToken,
            @Path("bid") int businessId, @Path("customerID") long customerId,
            @Query("from") String fromDate,
            @Query("to") String toDate,
            @Query("page") int newPage,
            @Query("count") int count
    );

    /**
     * A paged customer list in which both count and page are ints, so both always appear in the
     * query.
     */
    @GET("customer/{bid}")
    Call<CustomerListResponse> GET_CUSTOMER_LIST(
            @Header("Authorization") String headerToken,
            @Path("bid") int businessId,
            @Query("count") int count,
            @Query("page") int page
    );

    /**
     * Both store-count calls return Store: the cloud one is scoped by the business id in the path,
     * the local one only by the token.
     */
    @GET("item/{bid}/store/count")
    Call<Store> GET_STORE_STATUS_CLOUD(
            @Header("Authorization") String headerToken,
            @Path("bid") int businessId
    );

    @GET("item/store")
    Call<Store> GET_STORE_STATUS_LOCAL(
            @Header("Authorization") String headerToken
    );

    /**
     * Sends the close request body with PATCH to the business's closed path and parses the result
     * as CloseCashierResponse.
     */
    @PATCH("business/{bid}/closed")
    Call<CloseCashierResponse> CLOSE_CASHIER_CALL(
            @Header("Authorization") String authorization,
            @Path("bid") int businessID,
            @Body CloseCashierRequest closeCashierRequest
    );


}
