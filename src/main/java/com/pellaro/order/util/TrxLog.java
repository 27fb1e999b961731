/*
 * Builds a FinishTransactionDto from a stored Bill by copying its payment, terminal, card and
 * amount fields. It labels payment type codes 1, 2 and 3 with fixed strings and appends two floats
 * read from shared preferences through the held Context.
 */
package com.pellaro.order.util;

import android.content.Context;

import com.pellaro.order.database.model.Bill;
import com.pellaro.order.model.FinishTransactionDto;

public class TrxLog {
    private static final String TAG = "TrxLog";

    /**
     * Used only for the SpHelper float reads inside getFDTObject.
     */
    private Context context;

    public TrxLog(Context context) {
        this.context = context;
    }

    public void run(Bill bill) {

    }

    /**
     * A payment type other than 1, 2 or 3 leaves the label empty. The first argument is fixed at
     * 0L, whereas TrxRun's version passes bill.getOnline(). getPosSerial() fills two positions,
     * and preference keys 21 and 22 fall back to 0f when unset.
     */
    private FinishTransactionDto getFDTObject(Bill bill) {
        String paymentType = "";
        if (bill.getPaymentType() == 1)
            paymentType = "\u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0642\u062f\u06cc \u0627\u0633\u062a";
        else if (bill.getPaymentType() == 2)
            paymentType = "\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u067e\u0648\u0632 \u0627\u0633\u062a";
        else if (bill.getPaymentType() == 3)
            paymentType = "\u067e\u0631\u062f\u0627\u062e\u062a \u062a\u0631\u06a9\u06cc\u0628\u06cc \u0627\u0633\u062a";

        return new FinishTransactionDto(0L, bill.getCustomerID(), false,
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
}
