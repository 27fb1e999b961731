/*
 * Pushes locally stored bills that are not yet synced to the backend and reconciles cancelled
 * online factors. run() loads the unsynced bills and turns each into a SendBillToServerRequest
 * through getFDTObject and PosUtil.prepareBillForServer. It sends them all in parallel and, once
 * every response has arrived, marks the successful ones with state 2. Cancelled bills that carry
 * an online factor link are also deleted remotely, and their local online factor is removed on
 * success. Responses are matched to requests by list index, so each request list and its
 * observable list must be built in the same order.
 */
package com.pellaro.order.util;

import android.content.Context;
import android.util.Log;

import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.FactorDataBase;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.database.model.FactorThirdParty;
import com.pellaro.order.model.FinishTransactionDto;
import com.pellaro.order.model.OnlineFactorDelete;
import com.pellaro.order.webservice.PellaroApiClient;
import com.pellaro.order.webservice.ApiInterface;
import com.pellaro.order.webservice.ThirdPartyApiClient;
import com.pellaro.order.webservice.serializer.BaseSerializer;
import com.pellaro.order.webservice.serializer.request.ItemDetail;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;
import com.pellaro.order.webservice.serializer.request.SendFactorToServer;
import com.pellaro.order.webservice.serializer.request.zinoo.FactorRequest;
import com.pellaro.order.webservice.serializer.response.onlinefactor.CheckOnlineFactorResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TrxRun {
    private static final String TAG = "TrxRun";

    /**
     * Used for database access, preference reads, the auth token and the API clients.
     */
    private final Context context;

    public TrxRun(Context context) {
        this.context = context;
    }

    /**
     * Besides the new state, stores the date (yyyy/MM/dd) and hour (HH) taken at call time and the
     * request's invoice number type.
     */
    public static void changeBillState(SendBillToServerRequest bsr, int state, Context context) {
        AppDataBase.getInstance(context).getBillDao().changeBillStateToSync(
                bsr.getBillID(),
                state,
                TimeUtils.getDateWithoutHour(),
                TimeUtils.getHour(),
                bsr.getInvoiceNumberType()
        );
    }

    /**
     * The sends are subscribed on the io scheduler, so sendFactorsToServer returns before any
     * response, and PosUtil.sendUnSentApis runs without waiting for them.
     */
    public void run() {
        List<Bill> unSyncedFactors = AppDataBase.getInstance(context).getBillDao().getAllUnSyncedFactors();
        if (unSyncedFactors.size() > 0) {
            sendFactorsToServer(unSyncedFactors);
        }
        PosUtil.sendUnSentApis(context);

    }


    private void sendFactorsToServer(List<Bill> unSyncedFactors) {
        List<SendBillToServerRequest> sendReq = new ArrayList<>();
        List<OnlineFactorDelete> onlineIds = new ArrayList<>();
        for (Bill bill : unSyncedFactors) {
            SendBillToServerRequest bsr = PosUtil.prepareBillForServer(
                    getFDTObject(bill), bill, context);

            // The delete entry is recorded before the skip check below, so a cancelled bill that
            // is skipped for having no amount and no items still gets its online factor deleted.
            if (bsr.isCancel() && bill.getOnlineFactorLink() != null) {
                onlineIds.add(new OnlineFactorDelete(bill.getOnlineFactorID(), bill.getId()));
            }

            // Skip cancelled bills that have no amount and no items
            if (bsr.isCancel() && bsr.getFinalAmount() == 0 && (bsr.getItems() == null || bsr.getItems().size() == 0))
                continue;
            sendReq.add(bsr);
        }

        List<Observable<?>> sendFactors = new ArrayList<>();
        String token = PellaroUtil.getAuthToken(context);
        ApiInterface apiInterface = new PellaroApiClient(context).getServiceInterface();
        // One observable per request, in sendReq order, which handleResponses relies on for index
        // matching.
        for (SendBillToServerRequest bsr : sendReq) {
            sendFactors.add(apiInterface.SEND_BILL_TO_SERVER_CALL(token, bsr));
        }
        // With no requests, zip has no sources and completes without emitting, so handleResponses
        // is not called.
        sendBillToServer(sendFactors, context, sendReq);

        List<Observable<?>> deleteOnlineFactors = new ArrayList<>();
        int businessId = PellaroUtil.getBusinessID(context);
        for (OnlineFactorDelete onlineFactorDelete : onlineIds) {
            deleteOnlineFactors.add(apiInterface.DELETE_FACTOR_ONLINE_CALL(token,
                    businessId, onlineFactorDelete.getOnlineID()));
        }
        sendDeletedOnlineBillsToServer(deleteOnlineFactors, context, onlineIds);
    }

    private void sendDeletedOnlineBillsToServer(List<Observable<?>> deleteOnlineFactors
            , Context context, List<OnlineFactorDelete> onlineIds) {
        // Same all-or-nothing zip as sendBillToServer: local online factors are removed only if
        // every delete call responds without error.
        Observable.zip(deleteOnlineFactors, os -> os)
                .subscribeOn(Schedulers.io())
                .subscribe(os -> {
                    handleDeleteOnlineResponses(os, onlineIds, context);
                            Log.e(TAG, "syncAll: 11 " + onlineIds);
                        }, error -> {
                            Log.e(TAG, "syncAll: 22 " + error.toString() + " " + onlineIds);
                        }
                );
    }

    /**
     * os[i] is the response for onlineIds.get(i) because zip keeps source order. The local row is
     * removed by getBillID.
     */
    private void handleDeleteOnlineResponses(Object[] os,
                                             List<OnlineFactorDelete> onlineIds, Context context) {
        for (int i = 0; i < onlineIds.size(); i++) {
            // os[i] is cast to CheckOnlineFactorResponse, so each delete call must yield that
            // type.
            CheckOnlineFactorResponse response = (CheckOnlineFactorResponse) os[i];
            if (response.getSuccess()) {
                Log.i(TAG, "handleDeleteOnlineResponses: " + onlineIds.get(i).getBillID());
                AppDataBase.getInstance(context).getBillDao().removeOnlineFactor(onlineIds.get(i).getBillID());
            }
        }
    }

    /**
     * Resends every stored third-party factor one at a time on the calling thread, because
     * sendFactorThirdParty blocks on execute().
     */
    private void sendErrorFactors() {
        FactorDataBase fdb = FactorDataBase.getInstance(context);
        List<FactorThirdParty> thirdParties = fdb.getFactorDao().getAll();
        for (FactorThirdParty fact : thirdParties)
            sendFactorThirdParty(fact, context);
    }

    /**
     * Payment type codes outside 1 to 3 get an empty label. Unlike TrxLog's version, the first
     * argument is bill.getOnline().
     */
    private FinishTransactionDto getFDTObject(Bill bill) {
        String paymentType = "";
        if (bill.getPaymentType() == 1)
            paymentType = "\u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0642\u062f\u06cc \u0627\u0633\u062a";
        else if (bill.getPaymentType() == 2)
            paymentType = "\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u067e\u0648\u0632 \u0627\u0633\u062a";
        else if (bill.getPaymentType() == 3)
            paymentType = "\u067e\u0631\u062f\u0627\u062e\u062a \u062a\u0631\u06a9\u06cc\u0628\u06cc \u0627\u0633\u062a";

        return new FinishTransactionDto(bill.getOnline(), bill.getCustomerID(), false,
                bill.getPaymentType(), paymentType, bill.getPos(), bill.getCash(),
                bill.getId(), bill.getTerminalID(),
                bill.getMerchantId(),
                bill.getPosSerial(), bill.getReserveNumber(), bill.getTraceNumber(), bill.getRrn(),
                bill.getRef(), bill.getMaskedPan(), bill.getPanHash(), bill.getCreate_at(), bill.getOff(),
                bill.getTax(), bill.getAmount(), bill.getFinal_amount(), bill.getFactor_type(),
                bill.getPosSerial(), bill.getDescription(), bill.getUuid(),
                bill.getKey(), bill.getCredit(), bill.getCreditDescription(), bill.isCancel(), null, SpHelper.getFloat(context, 21, 0f),
                SpHelper.getFloat(context, 22, 0f));
    }

    private void sendBillToServer(List<Observable<?>> sendFactors
            , Context context, List<SendBillToServerRequest> bills) {
        // zip emits a single array holding one response per source, in source order, only after
        // every source has responded. One failed call sends the whole batch to the error handler,
        // which only logs, so no bill in that batch changes state.
        Observable.zip(sendFactors, os -> os)
                .subscribeOn(Schedulers.io())
                .subscribe(os -> {
                    handleResponses(os, bills, context);
                            Log.e(TAG, "syncAll: 1");
                        }, error -> {
                            Log.e(TAG, "syncAll: 2");
                        }
                );
    }

    private void handleResponses(Object[] os
            , List<SendBillToServerRequest> bills, Context context) {
        // Only successful responses move a bill to state 2; bills whose response was unsuccessful
        // are left unchanged.
        for (int i = 0; i < bills.size(); i++) {
            BaseSerializer response = (BaseSerializer) os[i];
            if (response.getSuccess()) {
                changeBillState(bills.get(i),
                        2,
                        context);
            }
        }
    }

    /**
     * The call is synchronous. An unsuccessful response or an exception inserts the factor again
     * so it stays stored, and only a successful response deletes it.
     */
    private void sendFactorThirdParty(FactorThirdParty factor, Context context) {
        try {
            if (!new ThirdPartyApiClient(ThirdPartyApiClient.BASE_URL_FACTOR, 45).getInterfaceService()
                    .SEND_BILL_TO_SERVER_CALL(PellaroUtil.getFactorToken(), new SendFactorToServer(factor.getData(),
                            "pellaro", PellaroUtil.getTerminalID(context))).execute().isSuccessful()) {
                FactorDataBase.getInstance(context).getFactorDao().insert(factor);
            } else {
                FactorDataBase.getInstance(context).getFactorDao().delete(factor);
            }
        } catch (Exception e) {
            FactorDataBase.getInstance(context).getFactorDao().insert(factor);
            PellaroUtil.captureError(e);
        }
    }

    /**
     * Sends unsynced bills to a third-party factor endpoint, reusing the same preparation and
     * empty-cancel filtering as sendFactorsToServer, then converts each request's items into
     * FactorRequest items.
     */
    private void sendZinoFactor(Context context) {
        List<SendBillToServerRequest> sendReq = new ArrayList<>();
        List<Bill> zinoFactors = AppDataBase.getInstance(context).getBillDao()
                .getZinoUnsyncedFactors();

        for (Bill bill : zinoFactors) {
            SendBillToServerRequest bsr = PosUtil.prepareBillForServer(
                    getFDTObject(bill), bill, context);
            // Skip cancelled bills that have no amount and no items
            if (bsr.isCancel() && bsr.getFinalAmount() == 0 && (bsr.getItems() == null || bsr.getItems().size() == 0))
                continue;
            sendReq.add(bsr);
        }

        List<Observable<?>> sendFactors = new ArrayList<>();
        ThirdPartyApiClient apiClient = new ThirdPartyApiClient(
                "https://foodserver.zinoo.app/api/services/", 45);

        String token = PellaroUtil.getZinoToken(context);
        for (SendBillToServerRequest bsr : sendReq) {
            // Requests whose merchant sync value is 2 are left out, so sendFactors can be shorter
            // than sendReq.
            if (bsr.getMerchantSync() == 2)
                continue;

            List<FactorRequest.Item> items = new ArrayList<>();

            for (ItemDetail detail : bsr.getItems()) {
                FactorRequest.Item item = new FactorRequest.Item();
                item.setId(detail.getBarcode());
                item.setCount((long) detail.getCount());
                // Going through String.valueOf lets the off value be parsed as a double whatever
                // numeric type getOff returns.
                double off_amount = Double.parseDouble(String.valueOf(detail.getOff()));
                double item_amount = detail.getPrice() * detail.getCount();
                // A zero price or count makes item_amount 0, and then the line has no off.
                double off_percent = item_amount == 0 ? 0 : (off_amount / item_amount) * 100.0;
                item.setOff(off_percent / 100.0);
                // With price 50,000, count 2 and off 10,000: item_amount is 100,000, off_percent
                // is 10, setOff gets 0.1, and pr = 100,000 - 50,000 x 0.1 x 2 = 90,000. The price
                // sent is 900,000 and the product price is 500,000, both scaled by 10.
                double pr = item_amount - (detail.getPrice() * item.getOff() * detail.getCount());
                item.setPrice((long) pr * 10L);
                item.setProductPrice(detail.getPrice() * 10L);
                items.add(item);
            }

            // The discount is 1 - finalAmount/amount; for example, amount 200,000 and final
            // 180,000 give 0.1.
            FactorRequest factorRequest = new FactorRequest(bsr.getUuid(),
                    bsr.getCustomerName(),
                    bsr.getCustomerPhone(),
                    bsr.getCustomerPhone(),
                    bsr.getTitle(),
                    bsr.getPaymentInfo().getPos(),
                    bsr.getPaymentInfo().getCash(),
                    1.0 - (Double.parseDouble(String.valueOf(bsr.getFinalAmount()))
                            / bsr.getAmount()),
                    items,
                    bsr.getPaymentInfo(),
                    null);
            sendFactors.add(apiClient.getInterfaceService().POST_ZINO_FACTOR(token, factorRequest));
        }
        // Follows the same zip pattern: one emission after every posted factor has responded, or a
        // logged error.
        Observable.zip(sendFactors, os -> os)
                .subscribeOn(Schedulers.io())
                .subscribe(os -> {
                    handleZinoResponses(os, sendReq, context);
                            Log.e(TAG, "syncAll: 1");
                        }, error -> {
                            Log.e(TAG, "syncAll: 2");
                        }
                );
    }

    private void handleZinoResponses(Object[] os
            , List<SendBillToServerRequest> bills, Context context) {
        for (int i = 0; i < bills.size(); i++) {
        }
    }

}
