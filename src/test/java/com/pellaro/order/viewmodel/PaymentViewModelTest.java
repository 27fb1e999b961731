/*
 * Checks that useCredit applies or returns credit according to usingCredit: with 50,000 to pay and
 * 70,000 credit, using it leaves 0 to pay and 20,000 credit, and turning it off restores 50,000
 * and 70,000.
 */
package com.pellaro.order.viewmodel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentViewModelTest {

    @Test
    public void usingCreditLowersFinalAmountAndCreditLabelAndGivesItBack() {
        PaymentViewModel viewModel = new PaymentViewModel(RuntimeEnvironment.getApplication());
        viewModel.getFinalAmount().setValue(50000L);
        viewModel.getCreditLabel().setValue("70000");

        viewModel.getUsingCredit().setValue(true);
        viewModel.useCredit(70000);
        assertEquals(0, viewModel.safeNumber(viewModel.getFinalAmount()));
        assertEquals("20000", viewModel.getCreditLabel().getValue());

        // The same call with the flag false gives the credit back, so the flag picks the
        // direction.
        viewModel.getUsingCredit().setValue(false);
        viewModel.useCredit(70000);
        assertEquals(50000, viewModel.safeNumber(viewModel.getFinalAmount()));
        assertEquals("70000", viewModel.getCreditLabel().getValue());
    }
}
