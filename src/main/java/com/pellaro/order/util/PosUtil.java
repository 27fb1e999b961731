/*
 * Completes a point-of-sale payment. It builds the request objects for the server and for a local
 * print server from a finished transaction and the bill's stored receipt lines. It writes the
 * payment back to the bill and to the running cash totals, and pulses a bill-view flag. handleTrx
 * runs the usual end of a payment in order: saveBillPaymentInfo, then runTrxThread, then
 * finishTrx. sendUnSentApis resends pending cashier-close records and stores each server answer as
 * a sync state; because the network calls are queued with Retrofit, their results arrive later in
 * callbacks.
 */
package com.pellaro.order.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.pellaro.order.ApplicationLoader;
import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.database.model.Cashier;
import com.pellaro.order.database.model.CloseHistory;
import com.pellaro.order.database.model.Item;
import com.pellaro.order.database.model.ItemBill;
import com.pellaro.order.model.ApiResult;
import com.pellaro.order.model.FinishTransactionDto;
import com.pellaro.order.view.activity.MainActivity;
import com.pellaro.order.viewmodel.SharedViewModel;
import com.pellaro.order.webservice.LocalApiClient;
import com.pellaro.order.webservice.PellaroApiClient;
import com.pellaro.order.webservice.serializer.request.CloseCashierRequest;
import com.pellaro.order.webservice.serializer.request.ItemDetail;
import com.pellaro.order.webservice.serializer.request.PaymentInfo;
import com.pellaro.order.webservice.serializer.request.PrintFactor;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;
import com.pellaro.order.webservice.serializer.response.CloseCashierResponse;
import com.pellaro.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PosUtil {
    private static final String TAG = "PosUtil";

    /**
     * Builds a TrxRun for the context and calls its run method directly, so that work starts on
     * the calling thread.
     */
    public static void runTrxThread(Context context) {
        new TrxRun(context).run();

    }

    /**
     * Any exception from MainActivity.pay is reported through captureError and printed, then
     * dropped, so the caller carries on without an error.
     */
    public static void startPaymentPos(MainActivity context, Bill mBill) {
        try {
            context.pay(mBill);
        } catch (Exception e) {
            PellaroUtil.captureError(e);
            e.printStackTrace();
        }
    }

    /**
     * One ItemDetail is built per receipt line, while tax, off, amount, final amount and payment
     * details are copied from finishTransactionDto rather than recomputed from the lines.
     */
    public static SendBillToServerRequest prepareBillForServer(FinishTransactionDto finishTransactionDto, Bill mBill, Context context) {

        List<ItemDetail> items = new ArrayList<>();

        // Receipt lines are found by the DTO's bill id, while header fields come from mBill, so
        // both are expected to describe the same bill.
        for (ItemBill itemBill : AppDataBase.getInstance(context).getItemBillDao().getBillReceipt(finishTransactionDto.getBillID())) {

            Item item = AppDataBase.getInstance(context).getItemDao().getItem(itemBill.getItem_id());
            // Tax and off are worked out from the line's own price and count with the catalog
            // item's percentages: price 1200, count 3 and tax 9 give 324.
            items.add(new ItemDetail(item.getId(), itemBill.getCount(), itemBill.getCustom_price(), MathUtil.getTax(itemBill.getCustom_price(), itemBill.getCount(), item.getTax()), MathUtil.getOff(item.getOff(), itemBill.getCount(), itemBill.getCustom_price()), itemBill.getTitle(), itemBill.getDescription(), item.isDefaultItem(), item.getPrinterType(), item.getBarCode()));
        }


        // The cashier is looked up by the pin stored on the bill; when none matches, pin and name
        // are sent as empty strings.
        Cashier cashier = AppDataBase.getInstance(context).getCashierDao().getCashierByPin(mBill.getPin(), 1, 2, 16, 64);

        String cashier_pin = "";
        String cashier_name = "";
        if (cashier != null) {
            cashier_pin = cashier.getPin();
            cashier_name = cashier.getName();
        }

        // The DTO's create time fills two arguments, preference key 15 is read with default 1, and
        // the last argument is 0.
        return new SendBillToServerRequest(mBill.getId(), mBill.getCreditLoyalty(), mBill.getCustomerName(), mBill.getCustomerID(), mBill.isUseCredit(), mBill.getFactor_type(), mBill.getSerial(), mBill.getDailyID(), cashier_pin, cashier_name, finishTransactionDto.getTax(), finishTransactionDto.getOff(), finishTransactionDto.getAmount(), finishTransactionDto.getFinal_amount(), finishTransactionDto.isOpen(), SpHelper.getInt(context, 15, 1), finishTransactionDto.getCreate_at(), items, new PaymentInfo(finishTransactionDto.getOnline(), finishTransactionDto.getCash(), finishTransactionDto.getPos(), finishTransactionDto.getTerminalNo(), finishTransactionDto.getMaskedPan(), finishTransactionDto.getRef(), finishTransactionDto.getTypeTitle(), finishTransactionDto.getPanHash(), finishTransactionDto.getTraceNumber(), finishTransactionDto.getReserveNumber(), finishTransactionDto.getRrn(), finishTransactionDto.getPosSerial(), finishTransactionDto.getMerchantId(), finishTransactionDto.getCredit(), finishTransactionDto.getCreditDescription()), finishTransactionDto.getFactorUUID(), finishTransactionDto.getCreate_at(), mBill.getLabel_name(), finishTransactionDto.getDescription(), mBill.getOffType(), mBill.getExtraOff(), mBill.getKey(), finishTransactionDto.isCancel(), mBill.getPositionIndex(), finishTransactionDto.getFactorState(), finishTransactionDto.getLat(), finishTransactionDto.getLon(), mBill.getCustomerPhone(), 0);
    }


    /**
     * Sets the bill-view-closed flag to true, then back to false 500 ms later on the main thread,
     * so the flag is false again before a later call sets it; a null view model is skipped at both
     * points.
     */
    public static void finishTrx(SharedViewModel sharedViewModel) {

        if (null != sharedViewModel)
            sharedViewModel.setIsBillViewClosed(true);

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (null != sharedViewModel)
                sharedViewModel.setIsBillViewClosed(false);
        }, 500);
    }

    /**
     * Each unsent close record gets its own request, queued without waiting; the callbacks run
     * later and may finish in any order.
     */
    public static void sendUnSentApis(Context context) {
        for (CloseHistory closeHistory : AppDataBase.getInstance(context).getCloseHistoryDao().getAllUnSendBills()) {

            CloseCashierRequest closeCashierRequest = new CloseCashierRequest(
                    closeHistory.getCreditLoyalty(),
                    closeHistory.getCredit(),
                    closeHistory.getPos(),
                    closeHistory.getCash(),
                    closeHistory.getCloseTime(),
                    closeHistory.getCashierPIN(),
                    closeHistory.getCashierName(),
                    closeHistory.getTotalAmount(),
                    closeHistory.getStartTime());

            // Each request carries the auth token and the int at preference key 20 (default 0).
            new PellaroApiClient(context).getServiceInterface().CLOSE_CASHIER_CALL(
                    PellaroUtil.getAuthToken(context),
                    SpHelper.getInt(context, 20, 0),
                    closeCashierRequest
            ).enqueue(new Callback<CloseCashierResponse>() {
                @Override
                public void onResponse(Call<CloseCashierResponse> call, Response<CloseCashierResponse> response) {
                    // A 401 or 403 leaves the record's sync state untouched.
                    if (response.code() == 401 || response.code() == 403) {
                        // unauthorized: leave the sync state unchanged
                    } else if (response.isSuccessful()) {

                        // A successful HTTP answer marks the record 2 only when the body reports
                        // success; a false body flag, any other error status or a network failure
                        // marks it 1.
                        if (response.body().getSuccess())
                            AppDataBase.getInstance(context).getCloseHistoryDao().updateSyncStatus(closeHistory.getId(), 2);
                        else
                            AppDataBase.getInstance(context).getCloseHistoryDao().updateSyncStatus(closeHistory.getId(), 1);
                    } else AppDataBase.getInstance(context).getCloseHistoryDao().updateSyncStatus(closeHistory.getId(), 1);
                }

                @Override
                public void onFailure(Call<CloseCashierResponse> call, Throwable t) {
                    // A network failure is reported and printed before the record is marked 1.
                    PellaroUtil.captureError(t.getMessage());
                    t.printStackTrace();
                    AppDataBase.getInstance(context).getCloseHistoryDao().updateSyncStatus(closeHistory.getId(), 1);
                }
            });

        }
    }

    /**
     * Turns a server request back into a report serializer: each ItemDetail becomes an ItemBill
     * with zeros for the fields the request lacks, and the payment split comes from its
     * PaymentInfo.
     */
    public static FactorsReportSerializer getFactorsReportSerializer(SendBillToServerRequest sendBillToServerRequest) {
        List<ItemBill> itemBills = new ArrayList<>();
        for (ItemDetail item : sendBillToServerRequest.getItems()) {
            itemBills.add(
                    new ItemBill(item.getId(), 0, item.getTitle(), 0, 0L, item.getCount(), item.getPrice(), item.getDescription(), item.getOff(), item.getBarcode())
            );
        }
        return new FactorsReportSerializer(sendBillToServerRequest.getId(), sendBillToServerRequest.getAmount(), sendBillToServerRequest.getFinalAmount(), sendBillToServerRequest.getTax(), sendBillToServerRequest.getOff(), sendBillToServerRequest.getFactorCreateTime(), "", sendBillToServerRequest.getSerial(), sendBillToServerRequest.getClientID(), sendBillToServerRequest.getTitle(), itemBills, sendBillToServerRequest.isCancel(), "", sendBillToServerRequest.getComment(), sendBillToServerRequest.getPaymentInfo().getPos(), sendBillToServerRequest.getPaymentInfo().getCash(), sendBillToServerRequest.getPaymentInfo().getCredit(), sendBillToServerRequest.getPaymentInfo().getCreditDescription(), sendBillToServerRequest.getFactorState(), sendBillToServerRequest.getCredit(), sendBillToServerRequest.getCustomerName(), sendBillToServerRequest.getCustomerPhone(), sendBillToServerRequest.getCustomerID(), sendBillToServerRequest.getMerchantType(), false, sendBillToServerRequest.getUuid(), "");
    }

    /**
     * Copies totals and payment amounts from bsr onto the bill, stamps it with the active pin and
     * the current time in seconds, and marks it inactive. payment_state_status and callback_status
     * go straight into payment state and sync state.
     */
    public static void saveBillPaymentInfo(Bill bill, SendBillToServerRequest bsr, Context context, int payment_state_status, boolean isCancel, int callback_status) {
        bill.setFinal_amount(bsr.getFinalAmount());
        bill.setAmount(bsr.getAmount());
        bill.setTax(bsr.getTax());
        bill.setPos(bsr.getPaymentInfo().getPos());
        bill.setOnline(bsr.getPaymentInfo().getOnline());
        bill.setCash(bsr.getPaymentInfo().getCash());
        bill.setOff(bsr.getOff());
        bill.setPayment_state(payment_state_status);
        bill.setCancel(isCancel);
        bill.setCredit(bsr.getPaymentInfo().getCredit());
        bill.setSync_state(callback_status);
        bill.setCreditLoyalty(bsr.getCredit());
        bill.setPin(PellaroUtil.getActivePin(context));
        bill.setCreate_at(TimeUtils.getCurrentTimeInSecond());
        bill.setActive(false);
        // The bill row is written first; saveCustomerID then updates the loyalty fields of the
        // same row by id.
        AppDataBase.getInstance(context).getBillDao().updateWithTry(
                0,
                bill
        );
        saveCustomerID(context, bill.getId(), bill.getCustomerID(), bill.isUseCredit(), bill.getCredit());
        // Cancelled bills are stored but not added to the running totals.
        if (!isCancel) {
            // The values read back here were just set from bsr, so the running totals move by
            // exactly what was saved.
            increaseCash(
                    context,
                    bill.getCash()
                    , bill.getPos(), bill.getCredit(), bill.getFinal_amount(), bill.getCreditLoyalty(), bill.getOnline());
        }
    }

    /**
     * Adds each amount to its own running total in shared preferences, with a missing key counting
     * as 0; each update is a read followed by a write.
     */
    private static void increaseCash(Context context, long cash, long pos, long credit, long final_amount, long creditLoyalty, long online) {
        SpHelper.setLong(context, 41, SpHelper.getLong(context, 41, 0L) + cash);
        SpHelper.setLong(context, 55, SpHelper.getLong(context, 55, 0L) + online);
        SpHelper.setLong(context, 42, SpHelper.getLong(context, 42, 0L) + pos);
        SpHelper.setLong(context, 44, SpHelper.getLong(context, 44, 0L) + credit);
        SpHelper.setLong(context, 43, SpHelper.getLong(context, 43, 0L) + final_amount);
        SpHelper.setLong(context, 45, SpHelper.getLong(context, 45, 0L) + creditLoyalty);
    }

    /**
     * Writes only the loyalty fields (customer id, credit use and credit) of the bill with billID.
     */
    public static void saveCustomerID(Context context, int billID, long customerID, boolean useCredit, long credit) {
        AppDataBase.getInstance(context).getBillDao().updateLoyalty(billID, customerID, useCredit, credit);
    }

    /**
     * Success is posted at once when no local printer is connected. Otherwise the factor is sent
     * to the local print server and its answer is posted.
     */
    public static MutableLiveData<ApiResult<Boolean>> sendAfterPayPrintFactor(SendBillToServerRequest requestBody, Context context) {
        MutableLiveData<ApiResult<Boolean>> printLiveData = new MutableLiveData<>();
        // postValue may be called from any thread, and observers of the returned LiveData get the
        // result on the main thread.
        if (!ApplicationLoader.isLocalPrinterConnected(context)) printLiveData.postValue(new ApiResult(true, ""));
        else LocalApiClient.getInstance(context).getServiceInterface().CALL_PRINT_FACTOR_POST(getPrintFactorData(requestBody, context)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Success follows the HTTP status alone; the response body is not read.
                printLiveData.postValue(new ApiResult(response.isSuccessful(), response.message()));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure posts false with the error message.
                printLiveData.postValue(new ApiResult(false, t.getMessage()));
            }
        });
        return printLiveData;

    }


    /**
     * Like prepareBillForServer, but sends only the part of each line not yet printed, and takes
     * the cashier from the active cashier instead of the bill's pin.
     */
    public static SendBillToServerRequest prepareBillForLocalPrintServer(FinishTransactionDto finishTransactionDto, Bill mBill, Context context) {

        List<ItemDetail> items = new ArrayList<>();

        for (ItemBill itemBill : AppDataBase.getInstance(context).getItemBillDao().getBillReceipt(finishTransactionDto.getBillID())) {

            Item item = AppDataBase.getInstance(context).getItemDao().getItem(itemBill.getItem_id());
            // Count minus printed count, cast to int so any fraction is dropped: a count of 5 with
            // 3 printed sends 2.
            int countToSend = (int) (itemBill.getCount() - itemBill.getPrintCount());
            // Lines already fully printed are left out, and tax and off are computed on the
            // unprinted count only.
            if (countToSend > 0) {
                items.add(
                        new ItemDetail(item.getId(),
                                countToSend,
                                itemBill.getCustom_price(),
                                MathUtil.getTax(itemBill.getCustom_price(), countToSend, item.getTax()),
                                MathUtil.getOff(item.getOff(), countToSend, itemBill.getCustom_price()),
                                itemBill.getTitle(),
                                itemBill.getDescription(),
                                item.isDefaultItem(),
                                item.getPrinterType(),
                                item.getBarCode()
                        )
                );
            }
        }


        // The same four numeric arguments as in prepareBillForServer; when no active cashier is
        // found, pin and name are sent as empty strings.
        Cashier activeCashierSimple = AppDataBase.getInstance(context).getCashierDao().getActiveCashierSimple(1, 2, 16, 64);

        String cashier_pin = "";
        String cashier_name = "";
        if (activeCashierSimple != null) {
            cashier_pin = activeCashierSimple.getPin();
            cashier_name = activeCashierSimple.getName();
        }

        return new SendBillToServerRequest(
                mBill.getId(),
                mBill.getCreditLoyalty(),
                mBill.getCustomerName(),
                mBill.getCustomerID(),
                mBill.isUseCredit(),
                mBill.getFactor_type(),
                mBill.getSerial(),
                mBill.getDailyID(),
                cashier_pin,
                cashier_name,
                finishTransactionDto.getTax(),
                finishTransactionDto.getOff(),
                finishTransactionDto.getAmount(),
                finishTransactionDto.getFinal_amount(),
                finishTransactionDto.isOpen(),
                SpHelper.getInt(context, 15, 1),
                finishTransactionDto.getCreate_at(),
                items,
                new PaymentInfo(
                        finishTransactionDto.getOnline(),
                        finishTransactionDto.getCash(),
                        finishTransactionDto.getPos(),
                        finishTransactionDto.getTerminalNo(),
                        finishTransactionDto.getMaskedPan(),
                        finishTransactionDto.getRef(),
                        finishTransactionDto.getTypeTitle(),
                        finishTransactionDto.getPanHash(),
                        finishTransactionDto.getTraceNumber(),
                        finishTransactionDto.getReserveNumber(),
                        finishTransactionDto.getRrn(),
                        finishTransactionDto.getPosSerial(),
                        finishTransactionDto.getMerchantId(),
                        finishTransactionDto.getCredit(),
                        finishTransactionDto.getCreditDescription()
                ),
                finishTransactionDto.getFactorUUID(),
                finishTransactionDto.getCreate_at(),
                mBill.getLabel_name(),
                finishTransactionDto.getDescription(),
                mBill.getOffType(),
                mBill.getExtraOff(),
                mBill.getKey(),
                finishTransactionDto.isCancel(),
                mBill.getPositionIndex(),
                finishTransactionDto.getFactorState(),
                finishTransactionDto.getLat(),
                finishTransactionDto.getLon(),
                mBill.getCustomerPhone(),
                0
        );
    }


    /**
     * Business title, address and phone come from PellaroUtil, the time is the current second, and
     * a null customer name becomes an empty string. Amount, final amount, tax and off are narrowed
     * to int, which keeps only the low 32 bits of larger values.
     */
    private static PrintFactor getPrintFactorData(SendBillToServerRequest bsr, Context context) {
        return new PrintFactor(
                bsr.getId(),
                PellaroUtil.getBusinessTitle(context),
                PellaroUtil.getBusinessAddress(context),
                PellaroUtil.getBusinessTel(context),
                TimeUtils.getCurrentTimeInSecond(),
                bsr.getSerial(),
                bsr.getClientID(),
                bsr.getTitle(),
                bsr.getItems(),
                true,
                bsr.getCustomerName() == null ? "" : bsr.getCustomerName(),
                "",
                bsr.getComment(),
                (int) bsr.getAmount(),
                (int) bsr.getFinalAmount(),
                (int) bsr.getTax(),
                0,
                (int) bsr.getOff()
        );

    }

    /**
     * Saves the bill with payment state 2, not cancelled and sync state 3, which also adds it to
     * the running totals. It then runs TrxRun and finally pulses the bill-view-closed flag.
     */
    public static void handleTrx(Bill bill, SendBillToServerRequest bsr, Activity context, SharedViewModel sharedViewModel) {
        PosUtil.saveBillPaymentInfo(bill, bsr, context, 2, false, 3);
        runTrxThread(context);
        finishTrx(sharedViewModel);

    }

}
