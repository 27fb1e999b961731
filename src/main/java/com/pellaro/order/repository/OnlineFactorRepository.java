/*
 * Creates, resends and checks online payment invoices ("online factors") for a bill, and reports
 * each outcome through a LiveData that the caller observes. sendOnlineFactor picks one of two
 * providers from a stored setting. sendBijak fetches a token and hands off to doBijakApiCall.
 * sendHamta creates the factor on the backend, then either requests a mobile-wallet QR or asks the
 * backend to send an SMS. checkFactor follows the same split, querying either the backend factor
 * endpoint or the wallet-status endpoint. All network work uses Retrofit enqueue callbacks, so
 * results arrive later through setValue. The invoice-number prefix and tenfold amount written by
 * sendHamta are the values checkMobileWalletStatus matches against.
 */
package com.pellaro.order.repository;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.database.model.ItemBill;
import com.pellaro.order.model.CheckOnlineFactorStatusEnum;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.util.SpHelper;
import com.pellaro.order.webservice.PellaroApiClient;
import com.pellaro.order.webservice.ThirdPartyApiClient;
import com.pellaro.order.webservice.serializer.request.bijak.BijakTokenRequest;
import com.pellaro.order.webservice.serializer.request.bijak.CreateInvoiceRequest;
import com.pellaro.order.webservice.serializer.request.bijak.InvoiceDetails;
import com.pellaro.order.webservice.serializer.request.onlinefactor.CreateOnlineFactorRequest;
import com.pellaro.order.webservice.serializer.response.bijak.BijakCreateInvoiceResponse;
import com.pellaro.order.webservice.serializer.response.bijak.BijakTokenResponse;
import com.pellaro.order.webservice.serializer.response.bijak.InvoiceDetail;
import com.pellaro.order.webservice.serializer.response.onlinefactor.ApiResponse;
import com.pellaro.order.webservice.serializer.response.onlinefactor.ArrayResponse;
import com.pellaro.order.webservice.serializer.response.onlinefactor.CheckOnlineFactorResponse;
import com.pellaro.order.webservice.serializer.response.onlinefactor.CreateOnlineFactorResponse;
import com.pellaro.order.webservice.serializer.response.onlinefactor.SingleResponse;
import com.pellaro.order.webservice.serializer.response.syncItem.DatumOnline;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no per-call state besides the Context; each public method either creates a fresh LiveData
 * or fills one passed in, so separate calls never share a result holder.
 */
public class OnlineFactorRepository {

    private static final String TAG = OnlineFactorRepository.class.getSimpleName();
    /**
     * Used for settings lookups, database access and building each API client; every request reads
     * the auth token and business id through it at call time.
     */
    private Context context;

    public OnlineFactorRepository(Context context) {
        this.context = context;
    }

    /**
     * Returns at once with a LiveData that receives one result later. With type 1, the name,
     * datum, mobileWallet, onlineFactorID and billID arguments are ignored. For a type other than
     * 1 or 2 the returned LiveData is never set, so an observer receives no value.
     */
    public MutableLiveData<BijakCreateInvoiceResponse> sendOnlineFactor(String name, String mobile, String description, long totalPrice, List<DatumOnline> datum, boolean mobileWallet, int onlineFactorID, int billID) {
        MutableLiveData<BijakCreateInvoiceResponse> liveData = new MutableLiveData<>();

        int onlineFactorType = PellaroUtil.getOnlineFactorType(context);
        if (onlineFactorType == 1) {
            return sendBijak(liveData, mobile, description, totalPrice);
        } else if (onlineFactorType == 2) {
            return sendHamta(liveData, name, mobile, description, totalPrice, datum, mobileWallet, onlineFactorID, billID);
        }

        return liveData;

    }

    /**
     * On success the caller gets a response with statusCode true. Its invoice number is the new
     * factor id, and its link is either the wallet QR response (mobileWallet true) or the factor
     * URL after the SMS call succeeds. Every failure path posts statusCode false, with a
     * description when one is at hand.
     */
    private MutableLiveData<BijakCreateInvoiceResponse> sendHamta(MutableLiveData<BijakCreateInvoiceResponse> liveData, String name, String mobile, String description, long totalPrice, List<DatumOnline> datum, boolean mobileWallet, int onlineFactorID, int billID) {

        // The amount goes to the backend as given; only the wallet link below multiplies it by
        // ten.
        CreateOnlineFactorRequest request = new CreateOnlineFactorRequest(totalPrice, description, name, mobile, "", 1, datum, billID);

        // Zero means there is no earlier factor. The delete is subscribed on an io thread and not
        // awaited: the create request below is enqueued straight away whatever the delete returns,
        // and the delete's outcome is only logged.
        if (onlineFactorID != 0) {
            List<Observable<?>> observableList = new ArrayList<>();

            observableList.add(
                    new PellaroApiClient(context).getServiceInterface().
                            DELETE_FACTOR_ONLINE_CALL(PellaroUtil.getAuthToken(context), PellaroUtil.getBusinessID(context), onlineFactorID)
            );

            // zip over a one-element list just forwards that single emission as an Object array.
            Observable.zip(observableList, objects -> objects)
                    .subscribeOn(Schedulers.io())
                    .subscribe(item -> {
                                Log.e(TAG, "delete: 11 ");
                            },
                            throwable -> {
                                Log.e(TAG, "delete: 22 " + throwable.toString());

                            });

        }

        // Retrofit on Android delivers these callbacks on the main thread, which is why the
        // setValue calls and nested enqueues inside them can run directly.
        new PellaroApiClient(context).getServiceInterface().POST_CREATE_ONLINE_FACTOR(PellaroUtil.getAuthToken(context), PellaroUtil.getBusinessID(context), request).enqueue(new Callback<CreateOnlineFactorResponse>() {
            @Override
            public void onResponse(Call<CreateOnlineFactorResponse> call, Response<CreateOnlineFactorResponse> response) {
                // Work continues only on HTTP success with the body's success flag set. Any other
                // response posts a failure.
                if (response.isSuccessful() && response.body().getSuccess()) {
                    // mobileWallet chooses the second step: a QR request to the wallet service
                    // instead of the backend SMS send.
                    if (mobileWallet) {

                        // A one-element array lets the anonymous callback below reach this
                        // response, since captured locals must be effectively final.
                        final BijakCreateInvoiceResponse[] bodyResponse = {new BijakCreateInvoiceResponse()};
                        bodyResponse[0].setStatusCode(true);

                        InvoiceDetail invoiceDetail = new InvoiceDetail();
                        invoiceDetail.setInvoiceNumber(response.body().getOnlineFactor().getId());


                        // The link carries totalPrice times ten, so 5000 becomes 50000.
                        // checkMobileWalletStatus compares a paid amount against the same product,
                        // so both places must change together.
                        new ThirdPartyApiClient("https://login.saybanpay.com/mobile/api/", 30).getInterfaceService().
                                GET_SAYBAN_QR_CALL(createMobileWalletLink(context, response.body().getOnlineFactor().getId(), totalPrice * 10L)).enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> qrResponse) {
                                // Overwrites the true set above, so the final status is the HTTP
                                // success of the QR call; the QR body string becomes the invoice
                                // link.
                                bodyResponse[0].setStatusCode(qrResponse.isSuccessful());
                                bodyResponse[0].setInvoiceLink(qrResponse.body());
                                bodyResponse[0].setInvoiceDetail(invoiceDetail);
                                liveData.setValue(bodyResponse[0]);
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                BijakCreateInvoiceResponse bodyResponse = new BijakCreateInvoiceResponse();
                                bodyResponse.setStatusCode(false);
                                bodyResponse.setInvoiceDescription(t.toString());
                                liveData.setValue(bodyResponse);
                            }
                        });

                    } else {
                        // Without the wallet, the backend is asked to send the factor by SMS. The
                        // link returned to the caller comes from the create response, not from
                        // this SMS response.
                        new PellaroApiClient(context).getServiceInterface().PATCH_SEND_SMS_FACTOR_CALL(PellaroUtil.getAuthToken(context), PellaroUtil.getBusinessID(context), response.body().getOnlineFactor().getId())
                                .enqueue(new Callback<CreateOnlineFactorResponse>() {
                                    @Override
                                    public void onResponse(Call<CreateOnlineFactorResponse> call, Response<CreateOnlineFactorResponse> smsResponse) {
                                        // There are three failure shapes. A false success flag
                                        // carries the body's message, an HTTP failure carries the
                                        // status message, and a transport failure carries no
                                        // description.
                                        if (smsResponse.isSuccessful()) {
                                            if (smsResponse.body().getSuccess()) {

                                                BijakCreateInvoiceResponse bodyResponse = new BijakCreateInvoiceResponse();
                                                bodyResponse.setStatusCode(true);

                                                InvoiceDetail invoiceDetail = new InvoiceDetail();
                                                invoiceDetail.setInvoiceNumber(response.body().getOnlineFactor().getId());

                                                bodyResponse.setInvoiceLink(response.body().getOnlineFactor().getUrl());
                                                bodyResponse.setInvoiceDetail(invoiceDetail);
                                                liveData.setValue(bodyResponse);

                                            } else {
                                                BijakCreateInvoiceResponse bodyResponse = new BijakCreateInvoiceResponse();
                                                bodyResponse.setStatusCode(false);
                                                bodyResponse.setInvoiceDescription(smsResponse.body().getMessage());
                                                liveData.setValue(bodyResponse);
                                            }
                                        } else {
                                            BijakCreateInvoiceResponse bodyResponse = new BijakCreateInvoiceResponse();
                                            bodyResponse.setStatusCode(false);
                                            bodyResponse.setInvoiceDescription(smsResponse.message());
                                            liveData.setValue(bodyResponse);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<CreateOnlineFactorResponse> call, Throwable t) {
                                        t.printStackTrace();
                                        BijakCreateInvoiceResponse bodyResponse = new BijakCreateInvoiceResponse();
                                        bodyResponse.setStatusCode(false);
                                        liveData.setValue(bodyResponse);
                                    }
                                });
                    }
                } else {
                    BijakCreateInvoiceResponse bodyResponse = new BijakCreateInvoiceResponse();
                    bodyResponse.setStatusCode(false);
                    // For an HTTP success with a false flag, the body's message is used; otherwise
                    // the HTTP status message is used.
                    bodyResponse.setInvoiceDescription(response.isSuccessful() ? response.body().getMessage() : response.message());
                    liveData.setValue(bodyResponse);
                }
            }

            @Override
            public void onFailure(Call<CreateOnlineFactorResponse> call, Throwable t) {
                t.printStackTrace();
                // The error is printed but not copied into the description, unlike the wallet and
                // sendBijak failure paths, which store t.toString().
                BijakCreateInvoiceResponse bodyResponse = new BijakCreateInvoiceResponse();
                bodyResponse.setStatusCode(false);
                liveData.setValue(bodyResponse);
            }
        });
        return liveData;
    }

    /**
     * Builds a GET URL by plain concatenation, with no encoding of the values. For example,
     * onlineFactorId 42 and totalPrice 50000 give the query
     * MobileNo=0&Amount=50000&TerminalNo=<wallet id>&InvoiceNo=Hamta42. The caller already
     * multiplies by ten, so this method uses its amount argument as it is.
     */
    private String createMobileWalletLink(Context context, int onlineFactorId, long totalPrice) {
        //https://login.saybanpay.com/mobile/api/purchase
        String paramMobile = "MobileNo=" + "0";
        String paramAmount = "Amount=" + totalPrice;
        String paramTerminal = "TerminalNo=" + PellaroUtil.getHamtaWalletID(context);
        // This invoice number is also the key checkMobileWalletStatus sends when it looks up the
        // payment, so the prefix must match there.
        String paramInvoice = "InvoiceNo=Hamta" + onlineFactorId;

        String queryParams = paramMobile + "&" + paramAmount + "&" + paramTerminal + "&" + paramInvoice;

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("https://login.saybanpay.com/mobile/api/").append("purchase").append("?").append(queryParams);

        return stringBuilder.toString();
    }

    /**
     * Public, and works on a LiveData supplied by the caller. Credentials come from a JSON string
     * in settings; a missing setting, bad JSON or missing field throws inside the try and is
     * posted at once as a failure with the exception text. That post uses setValue on the calling
     * thread, so the method must be called on the main thread.
     */
    public MutableLiveData<BijakCreateInvoiceResponse> sendBijak(MutableLiveData<BijakCreateInvoiceResponse> liveData, String mobile, String description, long totalPrice) {
        try {

            BijakTokenRequest request = new BijakTokenRequest();
            // The stored value must be a JSON object holding the bijakUserName and bijakPassword
            // strings.
            JsonObject asJsonObject = JsonParser.parseString(SpHelper.getString(context, 52, null)).getAsJsonObject();
            String userName = asJsonObject.get("bijakUserName").getAsString();
            String password = asJsonObject.get("bijakPassword").getAsString();
            request.setUserName(userName);
            request.setPassword(password);


            new ThirdPartyApiClient("https://apibijak.pna.co.ir/api/", 45).getInterfaceService().POST_BIJAK_TOKEN(request).enqueue(new Callback<BijakTokenResponse>() {
                @Override
                public void onResponse(Call<BijakTokenResponse> call, Response<BijakTokenResponse> response) {

                    if (response.isSuccessful()) {
                        // The token is saved with its "Bearer " prefix and also passed on
                        // directly, so the invoice call doesn't depend on reading it back from
                        // settings.
                        SpHelper.setString(context, 51, "Bearer " + response.body().getValue());
                        // The price is multiplied by ten here, so doBijakApiCall receives 50000
                        // for a totalPrice of 5000.
                        doBijakApiCall(liveData, "Bearer " + response.body().getValue(), mobile, description, totalPrice * 10L);
                    } else {
                        BijakCreateInvoiceResponse bodyResponse = new BijakCreateInvoiceResponse();
                        bodyResponse.setStatusCode(false);
                        liveData.setValue(bodyResponse);
                    }

                }

                @Override
                public void onFailure(Call<BijakTokenResponse> call, Throwable t) {
                    BijakCreateInvoiceResponse bodyResponse = new BijakCreateInvoiceResponse();
                    bodyResponse.setStatusCode(false);
                    bodyResponse.setInvoiceDescription(t.toString());
                    liveData.setValue(bodyResponse);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            BijakCreateInvoiceResponse bodyResponse = new BijakCreateInvoiceResponse();
            bodyResponse.setStatusCode(false);
            bodyResponse.setInvoiceDescription(e.toString());
            liveData.setValue(bodyResponse);
        }
        return liveData;
    }

    /**
     * Sends a single invoice line holding the whole amount with quantity 1, and uses the same
     * amount as the invoice total, so the two always agree. The return value is the same LiveData
     * it was given; the result arrives later through setValue.
     */
    private MutableLiveData<BijakCreateInvoiceResponse> doBijakApiCall(MutableLiveData<BijakCreateInvoiceResponse> liveData, String bijakToken, String mobile, String description, long totalPrice) {
        InvoiceDetails invoiceDetails = new InvoiceDetails("product", -1, totalPrice, 1);
        List<InvoiceDetails> invoiceDetailsList = new ArrayList<>();
        invoiceDetailsList.add(invoiceDetails);
        CreateInvoiceRequest createInvoiceRequest = new CreateInvoiceRequest(mobile, totalPrice, invoiceDetailsList, description);

        new ThirdPartyApiClient("https://apibijak.pna.co.ir/api/", 45).getInterfaceService().POST_CREATE_BIJAK_INVOICE(bijakToken, createInvoiceRequest).enqueue(new Callback<BijakCreateInvoiceResponse>() {
            @Override
            public void onResponse(Call<BijakCreateInvoiceResponse> call, Response<BijakCreateInvoiceResponse> response) {
                Log.e(TAG, "onResponse: " + response.body());

                // On HTTP success the provider's own body is posted unchanged, so its statusCode
                // and link are whatever the provider sent; only the error paths build a response
                // here.
                if (response.isSuccessful()) {
                    liveData.setValue(response.body());
                } else {
                    BijakCreateInvoiceResponse bodyResponse = new BijakCreateInvoiceResponse();
                    bodyResponse.setStatusCode(false);
                    liveData.setValue(bodyResponse);
                }
            }

            @Override
            public void onFailure(Call<BijakCreateInvoiceResponse> call, Throwable t) {
                t.printStackTrace();
                BijakCreateInvoiceResponse bodyResponse = new BijakCreateInvoiceResponse();
                bodyResponse.setStatusCode(false);
                liveData.setValue(bodyResponse);
            }
        });
        return liveData;
    }

    /**
     * Returns a LiveData that receives PAYED, NOT_PAYED or ERROR. totalPrice is used only on the
     * wallet path, where it is compared after the same times-ten scaling used when the wallet link
     * was built.
     */
    public MutableLiveData<CheckOnlineFactorStatusEnum> checkFactor(int onlineFactorId, long totalPrice, boolean mobileWallet) {
        MutableLiveData<CheckOnlineFactorStatusEnum> liveData = new MutableLiveData<>();

        if (mobileWallet) {
            checkMobileWalletStatus(liveData, onlineFactorId, totalPrice);
        } else {
            new PellaroApiClient(context).getServiceInterface().GET_CHECK_ONLINE_FACTOR_CALL(PellaroUtil.getAuthToken(context), PellaroUtil.getBusinessID(context), onlineFactorId).enqueue(new Callback<CheckOnlineFactorResponse>() {
                @Override
                public void onResponse(Call<CheckOnlineFactorResponse> call, Response<CheckOnlineFactorResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getSuccess()) {
                            // An empty factor list posts nothing, so the observer gets no value in
                            // that case.
                            if (response.body().getFactorSerializers().size() > 0) {
                                // Only the first factor is examined: a link starting with an
                                // underscore counts as paid, and any other link as unpaid.
                                if (response.body().getFactorSerializers().get(0).getLink().startsWith("_")) {
                                    liveData.setValue(CheckOnlineFactorStatusEnum.PAYED);
                                } else {
                                    liveData.setValue(CheckOnlineFactorStatusEnum.NOT_PAYED);
                                }
                            }
                        } else {
                            liveData.setValue(CheckOnlineFactorStatusEnum.ERROR);
                        }
                    } else {
                        liveData.setValue(CheckOnlineFactorStatusEnum.ERROR);
                    }
                }

                @Override
                public void onFailure(Call<CheckOnlineFactorResponse> call, Throwable t) {
                    t.printStackTrace();
                    liveData.setValue(CheckOnlineFactorStatusEnum.ERROR);
                }
            });

        }
        return liveData;
    }

    /**
     * Looks up the payment by the same prefixed invoice number used in createMobileWalletLink. The
     * body is a list of polymorphic ApiResponse items, and each item posts its own status, so an
     * observer can see several values and the last one written is the final state. A null or empty
     * body posts nothing.
     */
    private void checkMobileWalletStatus(MutableLiveData<CheckOnlineFactorStatusEnum> liveData, int onlineFactorId, long totalPrice) {

        new PellaroApiClient(context).getServiceInterface().GET_MOBILE_WALLET_INVOICE_STATUS(PellaroUtil.getAuthToken(context), PellaroUtil.getBusinessID(context), "Hamta" + onlineFactorId).enqueue(new Callback<List<ApiResponse>>() {
            @Override
            public void onResponse(Call<List<ApiResponse>> call, Response<List<ApiResponse>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        for (ApiResponse apiResponse : response.body()) {
                            // A SingleResponse item is the provider's error form here and is
                            // reported as NOT_PAYED rather than ERROR.
                            if (apiResponse instanceof SingleResponse) {
                                //error state
                                liveData.setValue(CheckOnlineFactorStatusEnum.NOT_PAYED);
                            } else if (apiResponse instanceof ArrayResponse) {
                                ArrayResponse data = (ArrayResponse) apiResponse;
                                if (data.rsDescription.equals("Verified")) {
                                    // A verified record counts as paid only when its amount equals
                                    // totalPrice times ten. For totalPrice 5000, Amount "50000"
                                    // gives PAYED and "5000" gives NOT_PAYED. Long.parseLong
                                    // throws on a non-numeric Amount, and that would happen inside
                                    // this callback.
                                    long amount = Long.parseLong(data.Amount);
                                    if (amount == totalPrice * 10)
                                        liveData.setValue(CheckOnlineFactorStatusEnum.PAYED);
                                    else
                                        liveData.setValue(CheckOnlineFactorStatusEnum.NOT_PAYED);
                                } else {
                                    liveData.setValue(CheckOnlineFactorStatusEnum.NOT_PAYED);
                                }
                            }
                        }
                    }
                } else {
                    // On this path, only an HTTP failure or a transport failure yields ERROR.
                    liveData.setValue(CheckOnlineFactorStatusEnum.ERROR);
                }
            }

            @Override
            public void onFailure(Call<List<ApiResponse>> call, Throwable t) {
                //error state
                liveData.setValue(CheckOnlineFactorStatusEnum.ERROR);
            }
        });

    }

    /**
     * Synchronous: unlike the network methods, it returns only after the DAO call completes on the
     * calling thread.
     */
    public void updateBill(Bill bill) {
        AppDataBase.getInstance(context).getBillDao().updateWithTry(0, bill);
    }

    /**
     * Returns readable text rather than a digest: each item's id and count in the DAO's sort
     * order, separated by spaces, then the mobile. For example, items (12, 2) and (7, 1) with
     * mobile m give "12 2 7 1 m". Bills with the same items, counts, order and mobile give equal
     * strings, and a bill with no items yields just the mobile.
     */
    public String calculateOnlineFactorHash(Bill bill, String mobile) {
        List<ItemBill> billsItemList = AppDataBase.getInstance(context).getItemBillDao().getBillReceiptWithSort(bill.getId());
        String hash = "";
        for (int i = 0; i < billsItemList.size(); i++) {
            hash += billsItemList.get(i).getItem_id() + " " + billsItemList.get(i).getCount() + " ";
        }
        hash += mobile;
        return hash;
    }

    /**
     * Asks the backend to send an existing factor by SMS again and reports the result in the same
     * response shape as sendHamta, so callers can handle both the same way.
     */
    public MutableLiveData<BijakCreateInvoiceResponse> resendFactorSMS(int onlineFactorID) {
        MutableLiveData<BijakCreateInvoiceResponse> liveData = new MutableLiveData<>();

        new PellaroApiClient(context).getServiceInterface().PATCH_SEND_SMS_FACTOR_CALL(PellaroUtil.getAuthToken(context), PellaroUtil.getBusinessID(context), onlineFactorID).enqueue(new Callback<CreateOnlineFactorResponse>() {
            @Override
            public void onResponse(Call<CreateOnlineFactorResponse> call, Response<CreateOnlineFactorResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {

                        BijakCreateInvoiceResponse bodyResponse = new BijakCreateInvoiceResponse();
                        bodyResponse.setStatusCode(true);

                        InvoiceDetail invoiceDetail = new InvoiceDetail();
                        // The invoice number is the id passed in, while the link comes from the
                        // factor in this SMS response.
                        invoiceDetail.setInvoiceNumber(onlineFactorID);

                        bodyResponse.setInvoiceLink(response.body().getOnlineFactor().getUrl());
                        bodyResponse.setInvoiceDetail(invoiceDetail);
                        liveData.setValue(bodyResponse);

                    } else {
                        BijakCreateInvoiceResponse bodyResponse = new BijakCreateInvoiceResponse();
                        bodyResponse.setStatusCode(false);
                        bodyResponse.setInvoiceDescription(response.body().getMessage());
                        liveData.setValue(bodyResponse);
                    }
                } else {
                    BijakCreateInvoiceResponse bodyResponse = new BijakCreateInvoiceResponse();
                    bodyResponse.setStatusCode(false);
                    bodyResponse.setInvoiceDescription(response.message());
                    liveData.setValue(bodyResponse);
                }
            }

            @Override
            public void onFailure(Call<CreateOnlineFactorResponse> call, Throwable t) {
                t.printStackTrace();
                BijakCreateInvoiceResponse bodyResponse = new BijakCreateInvoiceResponse();
                bodyResponse.setStatusCode(false);
                liveData.setValue(bodyResponse);
            }
        });
        return liveData;
    }
}
