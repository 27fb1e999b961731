/*
 * Turns an inflated view plus its layout resource id into the matching view binding object for one
 * of 72 layouts, and answers two reverse queries: which layout a tag string names, and which name
 * a binding variable id has. getDataBinder converts the R.layout value to an internal id from 1 to
 * 72 through INTERNAL_LAYOUT_ID_LOOKUP and picks one of two switch methods by that id's group of
 * 50. The chosen switch then compares the root view's tag with exact strings, which picks the
 * portrait or landscape binding class or throws. getLayoutId and convertBrIdToString read two
 * nested tables that are filled the first time they are touched. Every table is written only in
 * static blocks, so the order of calls to the public methods does not matter.
 */
package com.pellaro.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellaro.order.databinding.ActivityDailyFactorsReportBindingImpl;
import com.pellaro.order.databinding.ActivityFactorReportBindingImpl;
import com.pellaro.order.databinding.ActivityLoginBindingImpl;
import com.pellaro.order.databinding.ActivityLoginBindingLandImpl;
import com.pellaro.order.databinding.ActivityMainBindingImpl;
import com.pellaro.order.databinding.ActivityManagingBindingImpl;
import com.pellaro.order.databinding.ActivityOnlineOrderBindingImpl;
import com.pellaro.order.databinding.ActivityPrintBindingImpl;
import com.pellaro.order.databinding.ActivityReportPrintBindingImpl;
import com.pellaro.order.databinding.ActivityReportsBindingImpl;
import com.pellaro.order.databinding.ActivitySearchBindingImpl;
import com.pellaro.order.databinding.ActivitySplashBindingImpl;
import com.pellaro.order.databinding.ActivityTestBindingImpl;
import com.pellaro.order.databinding.DialogItemBarcodeAssignBindingImpl;
import com.pellaro.order.databinding.DialogItemInformationBindingImpl;
import com.pellaro.order.databinding.DialogOffBindingImpl;
import com.pellaro.order.databinding.DialogOffBindingLandImpl;
import com.pellaro.order.databinding.DialogOffCreditBindingImpl;
import com.pellaro.order.databinding.DialogQuickBuyBindingImpl;
import com.pellaro.order.databinding.DialogQuickBuyBindingLandImpl;
import com.pellaro.order.databinding.DialogReportBindingImpl;
import com.pellaro.order.databinding.DialogReportPrintBindingImpl;
import com.pellaro.order.databinding.DialogReportPrintT1BindingImpl;
import com.pellaro.order.databinding.FactorRowPrintA75BindingImpl;
import com.pellaro.order.databinding.FactorRowPrintP3BindingImpl;
import com.pellaro.order.databinding.FactorRowPrintT1BindingImpl;
import com.pellaro.order.databinding.FactorRowPrintUrovoBindingImpl;
import com.pellaro.order.databinding.FactorSampleFishPrinterRowBindingImpl;
import com.pellaro.order.databinding.FactorSampleRowBindingImpl;
import com.pellaro.order.databinding.FishPrinterSetupFragmentBindingImpl;
import com.pellaro.order.databinding.FragmentAddPrinterBindingImpl;
import com.pellaro.order.databinding.FragmentAssignItemBarcodeBindingImpl;
import com.pellaro.order.databinding.FragmentBarcodeReaderBindingImpl;
import com.pellaro.order.databinding.FragmentBijakResponseBindingImpl;
import com.pellaro.order.databinding.FragmentBillBindingImpl;
import com.pellaro.order.databinding.FragmentBillBindingLandImpl;
import com.pellaro.order.databinding.FragmentBillHistoryBindingImpl;
import com.pellaro.order.databinding.FragmentCashlessBindingImpl;
import com.pellaro.order.databinding.FragmentChangePaymentMethodBindingImpl;
import com.pellaro.order.databinding.FragmentCouponOtpBindingImpl;
import com.pellaro.order.databinding.FragmentCustomerBindingImpl;
import com.pellaro.order.databinding.FragmentCustomerHistoryBindingImpl;
import com.pellaro.order.databinding.FragmentCustomerOnlineBindingImpl;
import com.pellaro.order.databinding.FragmentDailyFactorsReportBindingImpl;
import com.pellaro.order.databinding.FragmentFactorOperationBindingImpl;
import com.pellaro.order.databinding.FragmentFactorSettingBindingImpl;
import com.pellaro.order.databinding.FragmentItemListBindingImpl;
import com.pellaro.order.databinding.FragmentItemsBindingImpl;
import com.pellaro.order.databinding.FragmentMoreInfoFactorReportBindingImpl;
import com.pellaro.order.databinding.FragmentOnlineFactorsListBindingImpl;
import com.pellaro.order.databinding.FragmentOrderBindingImpl;
import com.pellaro.order.databinding.FragmentOrderBindingLandImpl;
import com.pellaro.order.databinding.FragmentPayCashBindingImpl;
import com.pellaro.order.databinding.FragmentPayCashBindingLandImpl;
import com.pellaro.order.databinding.FragmentPaymentBindingImpl;
import com.pellaro.order.databinding.FragmentPaymentBindingLandImpl;
import com.pellaro.order.databinding.FragmentPaymentHybridBindingImpl;
import com.pellaro.order.databinding.FragmentPaymentHybridBindingLandImpl;
import com.pellaro.order.databinding.FragmentPcPosBindingImpl;
import com.pellaro.order.databinding.FragmentPcPosSettingBindingImpl;
import com.pellaro.order.databinding.FragmentPrintA75BindingImpl;
import com.pellaro.order.databinding.FragmentPrintFishPrinterBindingImpl;
import com.pellaro.order.databinding.FragmentPrintP3BindingImpl;
import com.pellaro.order.databinding.FragmentPrintSampleBindingImpl;
import com.pellaro.order.databinding.FragmentPrintT1BindingImpl;
import com.pellaro.order.databinding.FragmentPrintUrovoBindingImpl;
import com.pellaro.order.databinding.FragmentPrinterSettingBindingImpl;
import com.pellaro.order.databinding.FragmentScanQrPaymentBindingImpl;
import com.pellaro.order.databinding.FragmentSelectTableBindingImpl;
import com.pellaro.order.databinding.NavHeaderOrderBindingImpl;
import com.pellaro.order.databinding.PosPrinterSetupFragmentBindingImpl;
import com.pellaro.order.databinding.RowChipFactorBindingImpl;
import com.pellaro.order.databinding.RowFactorReportBindingImpl;
import com.pellaro.order.databinding.RowItemCategoryLinearBindingImpl;
import com.pellaro.order.databinding.RowItemForBillHistoryBindingImpl;
import com.pellaro.order.databinding.RowItemForSearchBindingImpl;
import com.pellaro.order.databinding.RowItemManageBindingImpl;
import com.pellaro.order.databinding.RowItemsForBillBindingImpl;
import com.pellaro.order.databinding.RowItemsForCategoryGridBindingImpl;
import com.pellaro.order.databinding.RowItemsForCategoryGridBindingLandImpl;
import com.pellaro.order.databinding.RowTransactionHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; all lookup state is in static tables. Each public method reads those
 * tables and builds new objects, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats a result of 0 as an unknown layout. Ids 1 to 50 form the
   * first lookup group and ids 51 to 72 form the second.
   */
  private static final int LAYOUT_ACTIVITYDAILYFACTORSREPORT = 1;

  private static final int LAYOUT_ACTIVITYFACTORREPORT = 2;

  /**
   * activity_login has a default file and a landscape file, and both share this one id. The view's
   * tag later picks ActivityLoginBindingImpl or ActivityLoginBindingLandImpl.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMANAGING = 5;

  private static final int LAYOUT_ACTIVITYONLINEORDER = 6;

  private static final int LAYOUT_ACTIVITYPRINT = 7;

  private static final int LAYOUT_ACTIVITYREPORTPRINT = 8;

  private static final int LAYOUT_ACTIVITYREPORTS = 9;

  private static final int LAYOUT_ACTIVITYSEARCH = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYTEST = 12;

  private static final int LAYOUT_DIALOGITEMBARCODEASSIGN = 13;

  private static final int LAYOUT_DIALOGITEMINFORMATION = 14;

  /**
   * dialog_off is one of the nine layouts with a landscape variant. One id covers both files, and
   * the tag decides between DialogOffBindingImpl and DialogOffBindingLandImpl.
   */
  private static final int LAYOUT_DIALOGOFF = 15;

  private static final int LAYOUT_DIALOGOFFCREDIT = 16;

  /**
   * dialog_quick_buy also has two variants under this single id, told apart by tag in the first
   * lookup method.
   */
  private static final int LAYOUT_DIALOGQUICKBUY = 17;

  private static final int LAYOUT_DIALOGREPORT = 18;

  private static final int LAYOUT_DIALOGREPORTPRINT = 19;

  private static final int LAYOUT_DIALOGREPORTPRINTT1 = 20;

  private static final int LAYOUT_FACTORROWPRINTA75 = 21;

  private static final int LAYOUT_FACTORROWPRINTP3 = 22;

  private static final int LAYOUT_FACTORROWPRINTT1 = 23;

  private static final int LAYOUT_FACTORROWPRINTUROVO = 24;

  private static final int LAYOUT_FACTORSAMPLEFISHPRINTERROW = 25;

  private static final int LAYOUT_FACTORSAMPLEROW = 26;

  private static final int LAYOUT_FISHPRINTERSETUPFRAGMENT = 27;

  private static final int LAYOUT_FRAGMENTADDPRINTER = 28;

  private static final int LAYOUT_FRAGMENTASSIGNITEMBARCODE = 29;

  private static final int LAYOUT_FRAGMENTBARCODEREADER = 30;

  private static final int LAYOUT_FRAGMENTBIJAKRESPONSE = 31;

  /**
   * fragment_bill has default and landscape files under this id, so the case for 32 accepts two
   * tag strings.
   */
  private static final int LAYOUT_FRAGMENTBILL = 32;

  private static final int LAYOUT_FRAGMENTBILLHISTORY = 33;

  private static final int LAYOUT_FRAGMENTCASHLESS = 34;

  private static final int LAYOUT_FRAGMENTCHANGEPAYMENTMETHOD = 35;

  private static final int LAYOUT_FRAGMENTCOUPONOTP = 36;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 37;

  private static final int LAYOUT_FRAGMENTCUSTOMERHISTORY = 38;

  private static final int LAYOUT_FRAGMENTCUSTOMERONLINE = 39;

  private static final int LAYOUT_FRAGMENTDAILYFACTORSREPORT = 40;

  private static final int LAYOUT_FRAGMENTFACTOROPERATION = 41;

  private static final int LAYOUT_FRAGMENTFACTORSETTING = 42;

  private static final int LAYOUT_FRAGMENTITEMLIST = 43;

  private static final int LAYOUT_FRAGMENTITEMS = 44;

  private static final int LAYOUT_FRAGMENTMOREINFOFACTORREPORT = 45;

  private static final int LAYOUT_FRAGMENTONLINEFACTORSLIST = 46;

  /**
   * fragment_order, id 47, accepts both a default and a landscape tag in its case.
   */
  private static final int LAYOUT_FRAGMENTORDER = 47;

  /**
   * fragment_pay_cash, id 48, accepts two tags, like fragment_order.
   */
  private static final int LAYOUT_FRAGMENTPAYCASH = 48;

  /**
   * fragment_payment, id 49, accepts two tags as well.
   */
  private static final int LAYOUT_FRAGMENTPAYMENT = 49;

  /**
   * Id 50 is the last one in the first group, because (50 - 1) / 50 = 0. It also accepts both a
   * default and a landscape tag.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTHYBRID = 50;

  /**
   * Id 51 opens the second group, because (51 - 1) / 50 = 1. Its case therefore has to live in the
   * second lookup method, not the first.
   */
  private static final int LAYOUT_FRAGMENTPCPOS = 51;

  private static final int LAYOUT_FRAGMENTPCPOSSETTING = 52;

  private static final int LAYOUT_FRAGMENTPRINTA75 = 53;

  /**
   * This id is 59: in name order fragment_printer_setting follows fragment_print_urovo (58). Its
   * case belongs in the second lookup method, because (59 - 1) / 50 = 1. Ids must stay unique within 1..72, and each
   * case must live in the method that its id's group selects.
   */
  private static final int LAYOUT_FRAGMENTPRINTERSETTING = 59;

  /**
   * Ids 54 to 58 also belong to the second group: (54 - 1) / 50 = 1 and (58 - 1) / 50 = 1. Their
   * cases sit in the second method before the case for 59.
   */
  private static final int LAYOUT_FRAGMENTPRINTFISHPRINTER = 54;

  private static final int LAYOUT_FRAGMENTPRINTP3 = 55;

  private static final int LAYOUT_FRAGMENTPRINTSAMPLE = 56;

  private static final int LAYOUT_FRAGMENTPRINTT1 = 57;

  private static final int LAYOUT_FRAGMENTPRINTUROVO = 58;

  /**
   * Ids 60 to 72 carry on after 59. Any new id must be unique, and it must be
   * handled in the lookup method for its group of 50.
   */
  private static final int LAYOUT_FRAGMENTSCANQRPAYMENT = 60;

  private static final int LAYOUT_FRAGMENTSELECTTABLE = 61;

  private static final int LAYOUT_NAVHEADERORDER = 62;

  private static final int LAYOUT_POSPRINTERSETUPFRAGMENT = 63;

  private static final int LAYOUT_ROWCHIPFACTOR = 64;

  private static final int LAYOUT_ROWFACTORREPORT = 65;

  private static final int LAYOUT_ROWITEMCATEGORYLINEAR = 66;

  private static final int LAYOUT_ROWITEMFORBILLHISTORY = 67;

  private static final int LAYOUT_ROWITEMFORSEARCH = 68;

  private static final int LAYOUT_ROWITEMMANAGE = 69;

  private static final int LAYOUT_ROWITEMSFORBILL = 70;

  /**
   * row_items_for_category_grid is the only row layout here with a landscape variant. Its single
   * id 71 covers both tags.
   */
  private static final int LAYOUT_ROWITEMSFORCATEGORYGRID = 71;

  /**
   * 72 is the highest id, and (72 - 1) / 50 = 1 keeps it in the second group. The table capacity
   * below and the second method's range both end at this value.
   */
  private static final int LAYOUT_ROWTRANSACTIONHISTORY = 72;

  /**
   * Keys are R.layout resource values and values are internal ids. It is sized 72, one slot per
   * layout, since landscape variants share their layout's resource value and add no entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    // Each put pairs one resource value with its internal id. If a key were put twice, the later
    // put would replace the earlier id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_factors_report, LAYOUT_ACTIVITYDAILYFACTORSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factor_report, LAYOUT_ACTIVITYFACTORREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_managing, LAYOUT_ACTIVITYMANAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_order, LAYOUT_ACTIVITYONLINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print, LAYOUT_ACTIVITYPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_print, LAYOUT_ACTIVITYREPORTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reports, LAYOUT_ACTIVITYREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_barcode_assign, LAYOUT_DIALOGITEMBARCODEASSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_information, LAYOUT_DIALOGITEMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_off, LAYOUT_DIALOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_off_credit, LAYOUT_DIALOGOFFCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_buy, LAYOUT_DIALOGQUICKBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_print, LAYOUT_DIALOGREPORTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_print_t1, LAYOUT_DIALOGREPORTPRINTT1);
    // The four factor_row_print layouts get consecutive ids 21 to 24, all in the first group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.factor_row_print_a75, LAYOUT_FACTORROWPRINTA75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.factor_row_print_p3, LAYOUT_FACTORROWPRINTP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.factor_row_print_t1, LAYOUT_FACTORROWPRINTT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.factor_row_print_urovo, LAYOUT_FACTORROWPRINTUROVO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.factor_sample_fish_printer_row, LAYOUT_FACTORSAMPLEFISHPRINTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.factor_sample_row, LAYOUT_FACTORSAMPLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fish_printer_setup_fragment, LAYOUT_FISHPRINTERSETUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_printer, LAYOUT_FRAGMENTADDPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assign_item_barcode, LAYOUT_FRAGMENTASSIGNITEMBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_reader, LAYOUT_FRAGMENTBARCODEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bijak_response, LAYOUT_FRAGMENTBIJAKRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_history, LAYOUT_FRAGMENTBILLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cashless, LAYOUT_FRAGMENTCASHLESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_payment_method, LAYOUT_FRAGMENTCHANGEPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_otp, LAYOUT_FRAGMENTCOUPONOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_history, LAYOUT_FRAGMENTCUSTOMERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_online, LAYOUT_FRAGMENTCUSTOMERONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_factors_report, LAYOUT_FRAGMENTDAILYFACTORSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_factor_operation, LAYOUT_FRAGMENTFACTOROPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_factor_setting, LAYOUT_FRAGMENTFACTORSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_list, LAYOUT_FRAGMENTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_items, LAYOUT_FRAGMENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_info_factor_report, LAYOUT_FRAGMENTMOREINFOFACTORREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_factors_list, LAYOUT_FRAGMENTONLINEFACTORSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_cash, LAYOUT_FRAGMENTPAYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_hybrid, LAYOUT_FRAGMENTPAYMENTHYBRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pc_pos, LAYOUT_FRAGMENTPCPOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pc_pos_setting, LAYOUT_FRAGMENTPCPOSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_print_a75, LAYOUT_FRAGMENTPRINTA75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_print_fish_printer, LAYOUT_FRAGMENTPRINTFISHPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_print_p3, LAYOUT_FRAGMENTPRINTP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_print_sample, LAYOUT_FRAGMENTPRINTSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_print_t1, LAYOUT_FRAGMENTPRINTT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_print_urovo, LAYOUT_FRAGMENTPRINTUROVO);
    // This put gives fragment_printer_setting id 59, which the second lookup method handles.
    // Without it, SparseIntArray.get would return 0 for that layout and getDataBinder would return
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_printer_setting, LAYOUT_FRAGMENTPRINTERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_qr_payment, LAYOUT_FRAGMENTSCANQRPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_table, LAYOUT_FRAGMENTSELECTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_order, LAYOUT_NAVHEADERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pos_printer_setup_fragment, LAYOUT_POSPRINTERSETUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chip_factor, LAYOUT_ROWCHIPFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_factor_report, LAYOUT_ROWFACTORREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_category_linear, LAYOUT_ROWITEMCATEGORYLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_for_bill_history, LAYOUT_ROWITEMFORBILLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_for_search, LAYOUT_ROWITEMFORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_manage, LAYOUT_ROWITEMMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_items_for_bill, LAYOUT_ROWITEMSFORBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_items_for_category_grid, LAYOUT_ROWITEMSFORCATEGORYGRID);
    // With 72 as the top id, a further layout would take 73. Since (73 - 1) / 50 = 1, it would
    // still need its case in the second method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction_history, LAYOUT_ROWTRANSACTIONHISTORY);
  }

  /**
   * Handles internal ids 1 to 50. Each case checks the view's tag against the exact string or
   * strings for its layout, and on a match returns a new binding built from the given component
   * and view. A tag matching none of them throws IllegalArgumentException naming the layout and
   * the tag received. The comparison uses String.equals, so a tag that is not a String never
   * matches. getDataBinder has already rejected a null tag before calling here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels are the LAYOUT_ constants, so a constant's value decides which case runs.
    // Changing a value without moving its case to the method for its new group leaves that layout
    // unhandled.
    switch(internalId) {
      // Worked case: R.layout.activity_daily_factors_report maps to 1, and (1 - 1) / 50 = 0
      // selects this method. A view tagged "layout/activity_daily_factors_report_0" then yields
      // ActivityDailyFactorsReportBindingImpl.
      case  LAYOUT_ACTIVITYDAILYFACTORSREPORT: {
        if("layout/activity_daily_factors_report_0".equals(tag)) {
          return new ActivityDailyFactorsReportBindingImpl(component, view);
        }
        // Reached for any other tag, including a landscape-style tag, because this layout accepts
        // only its default tag.
        throw new IllegalArgumentException("The tag for activity_daily_factors_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTORREPORT: {
        if("layout/activity_factor_report_0".equals(tag)) {
          return new ActivityFactorReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_factor_report is invalid. Received: " + tag);
      }
      // Two tags are accepted here. Each check is an exact match, so testing the landscape string
      // first has no effect on the result, only on which comparison runs first.
      case  LAYOUT_ACTIVITYLOGIN: {
        if("layout-land/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingLandImpl(component, view);
        }
        if("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        // Thrown only when the tag equals neither of the two strings above.
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGING: {
        if("layout/activity_managing_0".equals(tag)) {
          return new ActivityManagingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_managing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEORDER: {
        if("layout/activity_online_order_0".equals(tag)) {
          return new ActivityOnlineOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINT: {
        if("layout/activity_print_0".equals(tag)) {
          return new ActivityPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTPRINT: {
        if("layout/activity_report_print_0".equals(tag)) {
          return new ActivityReportPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_print is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTS: {
        if("layout/activity_reports_0".equals(tag)) {
          return new ActivityReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGITEMBARCODEASSIGN: {
        if("layout/dialog_item_barcode_assign_0".equals(tag)) {
          return new DialogItemBarcodeAssignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_barcode_assign is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGITEMINFORMATION: {
        if("layout/dialog_item_information_0".equals(tag)) {
          return new DialogItemInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_information is invalid. Received: " + tag);
      }
      // Like activity_login, the landscape tag is tested first here and yields
      // DialogOffBindingLandImpl. The default tag yields DialogOffBindingImpl.
      case  LAYOUT_DIALOGOFF: {
        if("layout-land/dialog_off_0".equals(tag)) {
          return new DialogOffBindingLandImpl(component, view);
        }
        if("layout/dialog_off_0".equals(tag)) {
          return new DialogOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_off is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOFFCREDIT: {
        if("layout/dialog_off_credit_0".equals(tag)) {
          return new DialogOffCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_off_credit is invalid. Received: " + tag);
      }
      // Here the default tag is tested before the landscape one, the reverse of dialog_off.
      // Because both checks are exact matches, either order returns the same binding.
      case  LAYOUT_DIALOGQUICKBUY: {
        if("layout/dialog_quick_buy_0".equals(tag)) {
          return new DialogQuickBuyBindingImpl(component, view);
        }
        if("layout-land/dialog_quick_buy_0".equals(tag)) {
          return new DialogQuickBuyBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORT: {
        if("layout/dialog_report_0".equals(tag)) {
          return new DialogReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTPRINT: {
        if("layout/dialog_report_print_0".equals(tag)) {
          return new DialogReportPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_print is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTPRINTT1: {
        if("layout/dialog_report_print_t1_0".equals(tag)) {
          return new DialogReportPrintT1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_print_t1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FACTORROWPRINTA75: {
        if("layout/factor_row_print_a75_0".equals(tag)) {
          return new FactorRowPrintA75BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for factor_row_print_a75 is invalid. Received: " + tag);
      }
      case  LAYOUT_FACTORROWPRINTP3: {
        if("layout/factor_row_print_p3_0".equals(tag)) {
          return new FactorRowPrintP3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for factor_row_print_p3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FACTORROWPRINTT1: {
        if("layout/factor_row_print_t1_0".equals(tag)) {
          return new FactorRowPrintT1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for factor_row_print_t1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FACTORROWPRINTUROVO: {
        if("layout/factor_row_print_urovo_0".equals(tag)) {
          return new FactorRowPrintUrovoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for factor_row_print_urovo is invalid. Received: " + tag);
      }
      case  LAYOUT_FACTORSAMPLEFISHPRINTERROW: {
        if("layout/factor_sample_fish_printer_row_0".equals(tag)) {
          return new FactorSampleFishPrinterRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for factor_sample_fish_printer_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FACTORSAMPLEROW: {
        if("layout/factor_sample_row_0".equals(tag)) {
          return new FactorSampleRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for factor_sample_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FISHPRINTERSETUPFRAGMENT: {
        if("layout/fish_printer_setup_fragment_0".equals(tag)) {
          return new FishPrinterSetupFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fish_printer_setup_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPRINTER: {
        if("layout/fragment_add_printer_0".equals(tag)) {
          return new FragmentAddPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_printer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSIGNITEMBARCODE: {
        if("layout/fragment_assign_item_barcode_0".equals(tag)) {
          return new FragmentAssignItemBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assign_item_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBARCODEREADER: {
        if("layout/fragment_barcode_reader_0".equals(tag)) {
          return new FragmentBarcodeReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_barcode_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIJAKRESPONSE: {
        if("layout/fragment_bijak_response_0".equals(tag)) {
          return new FragmentBijakResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bijak_response is invalid. Received: " + tag);
      }
      // fragment_bill returns FragmentBillBindingImpl for the default tag and
      // FragmentBillBindingLandImpl for the landscape tag, and throws for anything else.
      case  LAYOUT_FRAGMENTBILL: {
        if("layout/fragment_bill_0".equals(tag)) {
          return new FragmentBillBindingImpl(component, view);
        }
        if("layout-land/fragment_bill_0".equals(tag)) {
          return new FragmentBillBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLHISTORY: {
        if("layout/fragment_bill_history_0".equals(tag)) {
          return new FragmentBillHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHLESS: {
        if("layout/fragment_cashless_0".equals(tag)) {
          return new FragmentCashlessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashless is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPAYMENTMETHOD: {
        if("layout/fragment_change_payment_method_0".equals(tag)) {
          return new FragmentChangePaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONOTP: {
        if("layout/fragment_coupon_otp_0".equals(tag)) {
          return new FragmentCouponOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMER: {
        if("layout/fragment_customer_0".equals(tag)) {
          return new FragmentCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERHISTORY: {
        if("layout/fragment_customer_history_0".equals(tag)) {
          return new FragmentCustomerHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERONLINE: {
        if("layout/fragment_customer_online_0".equals(tag)) {
          return new FragmentCustomerOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_online is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYFACTORSREPORT: {
        if("layout/fragment_daily_factors_report_0".equals(tag)) {
          return new FragmentDailyFactorsReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_factors_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACTOROPERATION: {
        if("layout/fragment_factor_operation_0".equals(tag)) {
          return new FragmentFactorOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_factor_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACTORSETTING: {
        if("layout/fragment_factor_setting_0".equals(tag)) {
          return new FragmentFactorSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_factor_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMLIST: {
        if("layout/fragment_item_list_0".equals(tag)) {
          return new FragmentItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMS: {
        if("layout/fragment_items_0".equals(tag)) {
          return new FragmentItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREINFOFACTORREPORT: {
        if("layout/fragment_more_info_factor_report_0".equals(tag)) {
          return new FragmentMoreInfoFactorReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_info_factor_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEFACTORSLIST: {
        if("layout/fragment_online_factors_list_0".equals(tag)) {
          return new FragmentOnlineFactorsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_factors_list is invalid. Received: " + tag);
      }
      // fragment_order picks FragmentOrderBindingImpl or FragmentOrderBindingLandImpl by tag.
      case  LAYOUT_FRAGMENTORDER: {
        if("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        if("layout-land/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      // fragment_pay_cash picks its default or landscape binding class the same way.
      case  LAYOUT_FRAGMENTPAYCASH: {
        if("layout/fragment_pay_cash_0".equals(tag)) {
          return new FragmentPayCashBindingImpl(component, view);
        }
        if("layout-land/fragment_pay_cash_0".equals(tag)) {
          return new FragmentPayCashBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_cash is invalid. Received: " + tag);
      }
      // fragment_payment follows the same two-tag pattern.
      case  LAYOUT_FRAGMENTPAYMENT: {
        if("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        if("layout-land/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      // Last case of this method, id 50. The landscape tag is checked first and gives
      // FragmentPaymentHybridBindingLandImpl.
      case  LAYOUT_FRAGMENTPAYMENTHYBRID: {
        if("layout-land/fragment_payment_hybrid_0".equals(tag)) {
          return new FragmentPaymentHybridBindingLandImpl(component, view);
        }
        if("layout/fragment_payment_hybrid_0".equals(tag)) {
          return new FragmentPaymentHybridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_hybrid is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above that either returns or throws. So this null is
    // reached only if the method is called with an id outside that range.
    return null;
  }

  /**
   * Handles internal ids 51 to 72, the second group of 50. This includes 59
   * (fragment_printer_setting). The tag rules are the same as in
   * internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run from 51 to 72, with 59 placed after 58 so the case order follows the constants'
    // values. The position of a case in the switch does not affect which one runs.
    switch(internalId) {
      // fragment_pc_pos is id 51, and (51 - 1) / 50 = 1 routes it here rather than to the first
      // method.
      case  LAYOUT_FRAGMENTPCPOS: {
        if("layout/fragment_pc_pos_0".equals(tag)) {
          return new FragmentPcPosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pc_pos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPCPOSSETTING: {
        if("layout/fragment_pc_pos_setting_0".equals(tag)) {
          return new FragmentPcPosSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pc_pos_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRINTA75: {
        if("layout/fragment_print_a75_0".equals(tag)) {
          return new FragmentPrintA75BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_a75 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRINTFISHPRINTER: {
        if("layout/fragment_print_fish_printer_0".equals(tag)) {
          return new FragmentPrintFishPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_fish_printer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRINTP3: {
        if("layout/fragment_print_p3_0".equals(tag)) {
          return new FragmentPrintP3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_p3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRINTSAMPLE: {
        if("layout/fragment_print_sample_0".equals(tag)) {
          return new FragmentPrintSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRINTT1: {
        if("layout/fragment_print_t1_0".equals(tag)) {
          return new FragmentPrintT1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_t1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRINTUROVO: {
        if("layout/fragment_print_urovo_0".equals(tag)) {
          return new FragmentPrintUrovoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_urovo is invalid. Received: " + tag);
      }
      // Id 59: a view tagged "layout/fragment_printer_setting_0" builds
      // FragmentPrinterSettingBindingImpl. Any other tag throws, even one naming a neighbouring
      // print layout.
      case  LAYOUT_FRAGMENTPRINTERSETTING: {
        if("layout/fragment_printer_setting_0".equals(tag)) {
          return new FragmentPrinterSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_printer_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANQRPAYMENT: {
        if("layout/fragment_scan_qr_payment_0".equals(tag)) {
          return new FragmentScanQrPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_qr_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTTABLE: {
        if("layout/fragment_select_table_0".equals(tag)) {
          return new FragmentSelectTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_table is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERORDER: {
        if("layout/nav_header_order_0".equals(tag)) {
          return new NavHeaderOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_order is invalid. Received: " + tag);
      }
      case  LAYOUT_POSPRINTERSETUPFRAGMENT: {
        if("layout/pos_printer_setup_fragment_0".equals(tag)) {
          return new PosPrinterSetupFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_printer_setup_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHIPFACTOR: {
        if("layout/row_chip_factor_0".equals(tag)) {
          return new RowChipFactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chip_factor is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFACTORREPORT: {
        if("layout/row_factor_report_0".equals(tag)) {
          return new RowFactorReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_factor_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMCATEGORYLINEAR: {
        if("layout/row_item_category_linear_0".equals(tag)) {
          return new RowItemCategoryLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_category_linear is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMFORBILLHISTORY: {
        if("layout/row_item_for_bill_history_0".equals(tag)) {
          return new RowItemForBillHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_for_bill_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMFORSEARCH: {
        if("layout/row_item_for_search_0".equals(tag)) {
          return new RowItemForSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_for_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMMANAGE: {
        if("layout/row_item_manage_0".equals(tag)) {
          return new RowItemManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMSFORBILL: {
        if("layout/row_items_for_bill_0".equals(tag)) {
          return new RowItemsForBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_items_for_bill is invalid. Received: " + tag);
      }
      // The only case in this method with two tags. The landscape tag gives
      // RowItemsForCategoryGridBindingLandImpl and the default tag gives
      // RowItemsForCategoryGridBindingImpl.
      case  LAYOUT_ROWITEMSFORCATEGORYGRID: {
        if("layout-land/row_items_for_category_grid_0".equals(tag)) {
          return new RowItemsForCategoryGridBindingLandImpl(component, view);
        }
        if("layout/row_items_for_category_grid_0".equals(tag)) {
          return new RowItemsForCategoryGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_items_for_category_grid is invalid. Received: " + tag);
      }
      // Last case, id 72. (72 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_ROWTRANSACTIONHISTORY: {
        if("layout/row_transaction_history_0".equals(tag)) {
          return new RowTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_transaction_history is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 72 has a case above, so this null is reached only for an id outside that
    // range.
    return null;
  }

  /**
   * Builds the binding for a layout with one root view. The R.layout value is turned into an
   * internal id, a view with no tag is rejected, and the id's group of 50 picks the lookup method.
   * That method then uses the tag to choose the default or landscape binding. Returns null when
   * the layout is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource value the table does not hold, SparseIntArray.get returns 0, which the next
    // test treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for known layouts, so an unknown layout returns null even when its view
    // has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag would match no string in any case. Rejecting it here raises a RuntimeException
      // with its own message, instead of the lookup methods' IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per lookup method.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50 land here: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 72 land here: (51 - 1) / 50 = 1 and (72 - 1) / 50 = 1. For example,
        // fragment_printer_setting with id 59 gives 58 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout. A group other than 0 or 1 cannot arise while every id stays
    // within 1 to 72.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. A null or empty array returns null at
   * once. For a known layout, the first view must carry a tag or a RuntimeException is thrown.
   * Calls that do not throw return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, since indexing an empty array or a null reference would
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout value, with 0 for a null or unknown tag. A
   * layout's default and landscape tags give the same value. For example, both
   * "layout-land/dialog_off_0" and "layout/dialog_off_0" return R.layout.dialog_off.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here before touching InnerLayoutIdLookup means a null tag does not trigger that
    // table's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. So the
    // 81-entry map is built on the first non-null call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an absent tag is turned into 0
    // before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name; for example, 4 gives "bill" and 8 gives "vm". An id
   * outside 0 to 8 gives null, because SparseArray.get returns null for an absent key. The first
   * call runs InnerBrLookup's static block.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a new instance of the data binding
   * library's baseAdapters mapper. The list's initial capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the nine binding variable names keyed by id 0 to 8. As a nested static class, its table
   * is filled when convertBrIdToString first reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized 9 for the nine puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Ids are keys in a SparseArray, so a new name needs an unused id. Putting a new name under
      // an id from 0 to 8 would replace the name already stored there.
      sKeys.put(0, "_all");
      sKeys.put(1, "DEFAULT_TOP_MARGIN");
      sKeys.put(2, "END_LIST_BOTTOM_MARGIN");
      sKeys.put(3, "activeID");
      sKeys.put(4, "bill");
      sKeys.put(5, "item");
      sKeys.put(6, "model");
      sKeys.put(7, "transaction");
      sKeys.put(8, "vm");
    }
  }

  /**
   * Maps every accepted tag string to its R.layout value for getLayoutId. That is 72 default tags
   * plus 9 landscape tags, 81 entries, matching the constructor argument. It is filled on first
   * use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each tag here must equal a string that one of the lookup methods accepts. A tag found here
      // but not accepted there makes getLayoutId return a layout whose view then throws
      // IllegalArgumentException. A tag accepted there but missing here makes getLayoutId return
      // 0.
      sKeys.put("layout/activity_daily_factors_report_0", com.pellaro.order.R.layout.activity_daily_factors_report);
      sKeys.put("layout/activity_factor_report_0", com.pellaro.order.R.layout.activity_factor_report);
      // The landscape and default login tags map to the same resource value. Only the binding
      // classes, chosen later by tag, differ.
      sKeys.put("layout-land/activity_login_0", com.pellaro.order.R.layout.activity_login);
      sKeys.put("layout/activity_login_0", com.pellaro.order.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.pellaro.order.R.layout.activity_main);
      sKeys.put("layout/activity_managing_0", com.pellaro.order.R.layout.activity_managing);
      sKeys.put("layout/activity_online_order_0", com.pellaro.order.R.layout.activity_online_order);
      sKeys.put("layout/activity_print_0", com.pellaro.order.R.layout.activity_print);
      sKeys.put("layout/activity_report_print_0", com.pellaro.order.R.layout.activity_report_print);
      sKeys.put("layout/activity_reports_0", com.pellaro.order.R.layout.activity_reports);
      sKeys.put("layout/activity_search_0", com.pellaro.order.R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", com.pellaro.order.R.layout.activity_splash);
      sKeys.put("layout/activity_test_0", com.pellaro.order.R.layout.activity_test);
      sKeys.put("layout/dialog_item_barcode_assign_0", com.pellaro.order.R.layout.dialog_item_barcode_assign);
      sKeys.put("layout/dialog_item_information_0", com.pellaro.order.R.layout.dialog_item_information);
      // dialog_off's two tags both resolve to R.layout.dialog_off, as the two login tags do.
      sKeys.put("layout-land/dialog_off_0", com.pellaro.order.R.layout.dialog_off);
      sKeys.put("layout/dialog_off_0", com.pellaro.order.R.layout.dialog_off);
      sKeys.put("layout/dialog_off_credit_0", com.pellaro.order.R.layout.dialog_off_credit);
      sKeys.put("layout/dialog_quick_buy_0", com.pellaro.order.R.layout.dialog_quick_buy);
      sKeys.put("layout-land/dialog_quick_buy_0", com.pellaro.order.R.layout.dialog_quick_buy);
      sKeys.put("layout/dialog_report_0", com.pellaro.order.R.layout.dialog_report);
      sKeys.put("layout/dialog_report_print_0", com.pellaro.order.R.layout.dialog_report_print);
      sKeys.put("layout/dialog_report_print_t1_0", com.pellaro.order.R.layout.dialog_report_print_t1);
      sKeys.put("layout/factor_row_print_a75_0", com.pellaro.order.R.layout.factor_row_print_a75);
      sKeys.put("layout/factor_row_print_p3_0", com.pellaro.order.R.layout.factor_row_print_p3);
      sKeys.put("layout/factor_row_print_t1_0", com.pellaro.order.R.layout.factor_row_print_t1);
      sKeys.put("layout/factor_row_print_urovo_0", com.pellaro.order.R.layout.factor_row_print_urovo);
      sKeys.put("layout/factor_sample_fish_printer_row_0", com.pellaro.order.R.layout.factor_sample_fish_printer_row);
      sKeys.put("layout/factor_sample_row_0", com.pellaro.order.R.layout.factor_sample_row);
      sKeys.put("layout/fish_printer_setup_fragment_0", com.pellaro.order.R.layout.fish_printer_setup_fragment);
      sKeys.put("layout/fragment_add_printer_0", com.pellaro.order.R.layout.fragment_add_printer);
      sKeys.put("layout/fragment_assign_item_barcode_0", com.pellaro.order.R.layout.fragment_assign_item_barcode);
      sKeys.put("layout/fragment_barcode_reader_0", com.pellaro.order.R.layout.fragment_barcode_reader);
      sKeys.put("layout/fragment_bijak_response_0", com.pellaro.order.R.layout.fragment_bijak_response);
      // fragment_bill's default and landscape tags share one value here, as do those of
      // fragment_order, fragment_pay_cash, fragment_payment and fragment_payment_hybrid below.
      sKeys.put("layout/fragment_bill_0", com.pellaro.order.R.layout.fragment_bill);
      sKeys.put("layout-land/fragment_bill_0", com.pellaro.order.R.layout.fragment_bill);
      sKeys.put("layout/fragment_bill_history_0", com.pellaro.order.R.layout.fragment_bill_history);
      sKeys.put("layout/fragment_cashless_0", com.pellaro.order.R.layout.fragment_cashless);
      sKeys.put("layout/fragment_change_payment_method_0", com.pellaro.order.R.layout.fragment_change_payment_method);
      sKeys.put("layout/fragment_coupon_otp_0", com.pellaro.order.R.layout.fragment_coupon_otp);
      sKeys.put("layout/fragment_customer_0", com.pellaro.order.R.layout.fragment_customer);
      sKeys.put("layout/fragment_customer_history_0", com.pellaro.order.R.layout.fragment_customer_history);
      sKeys.put("layout/fragment_customer_online_0", com.pellaro.order.R.layout.fragment_customer_online);
      sKeys.put("layout/fragment_daily_factors_report_0", com.pellaro.order.R.layout.fragment_daily_factors_report);
      sKeys.put("layout/fragment_factor_operation_0", com.pellaro.order.R.layout.fragment_factor_operation);
      sKeys.put("layout/fragment_factor_setting_0", com.pellaro.order.R.layout.fragment_factor_setting);
      sKeys.put("layout/fragment_item_list_0", com.pellaro.order.R.layout.fragment_item_list);
      sKeys.put("layout/fragment_items_0", com.pellaro.order.R.layout.fragment_items);
      sKeys.put("layout/fragment_more_info_factor_report_0", com.pellaro.order.R.layout.fragment_more_info_factor_report);
      sKeys.put("layout/fragment_online_factors_list_0", com.pellaro.order.R.layout.fragment_online_factors_list);
      sKeys.put("layout/fragment_order_0", com.pellaro.order.R.layout.fragment_order);
      sKeys.put("layout-land/fragment_order_0", com.pellaro.order.R.layout.fragment_order);
      sKeys.put("layout/fragment_pay_cash_0", com.pellaro.order.R.layout.fragment_pay_cash);
      sKeys.put("layout-land/fragment_pay_cash_0", com.pellaro.order.R.layout.fragment_pay_cash);
      sKeys.put("layout/fragment_payment_0", com.pellaro.order.R.layout.fragment_payment);
      sKeys.put("layout-land/fragment_payment_0", com.pellaro.order.R.layout.fragment_payment);
      sKeys.put("layout-land/fragment_payment_hybrid_0", com.pellaro.order.R.layout.fragment_payment_hybrid);
      sKeys.put("layout/fragment_payment_hybrid_0", com.pellaro.order.R.layout.fragment_payment_hybrid);
      sKeys.put("layout/fragment_pc_pos_0", com.pellaro.order.R.layout.fragment_pc_pos);
      sKeys.put("layout/fragment_pc_pos_setting_0", com.pellaro.order.R.layout.fragment_pc_pos_setting);
      sKeys.put("layout/fragment_print_a75_0", com.pellaro.order.R.layout.fragment_print_a75);
      sKeys.put("layout/fragment_print_fish_printer_0", com.pellaro.order.R.layout.fragment_print_fish_printer);
      sKeys.put("layout/fragment_print_p3_0", com.pellaro.order.R.layout.fragment_print_p3);
      sKeys.put("layout/fragment_print_sample_0", com.pellaro.order.R.layout.fragment_print_sample);
      sKeys.put("layout/fragment_print_t1_0", com.pellaro.order.R.layout.fragment_print_t1);
      sKeys.put("layout/fragment_print_urovo_0", com.pellaro.order.R.layout.fragment_print_urovo);
      // The tag for internal id 59. Its layout value is the one INTERNAL_LAYOUT_ID_LOOKUP maps to
      // 59, which routes to the second lookup method.
      sKeys.put("layout/fragment_printer_setting_0", com.pellaro.order.R.layout.fragment_printer_setting);
      sKeys.put("layout/fragment_scan_qr_payment_0", com.pellaro.order.R.layout.fragment_scan_qr_payment);
      sKeys.put("layout/fragment_select_table_0", com.pellaro.order.R.layout.fragment_select_table);
      sKeys.put("layout/nav_header_order_0", com.pellaro.order.R.layout.nav_header_order);
      sKeys.put("layout/pos_printer_setup_fragment_0", com.pellaro.order.R.layout.pos_printer_setup_fragment);
      sKeys.put("layout/row_chip_factor_0", com.pellaro.order.R.layout.row_chip_factor);
      sKeys.put("layout/row_factor_report_0", com.pellaro.order.R.layout.row_factor_report);
      sKeys.put("layout/row_item_category_linear_0", com.pellaro.order.R.layout.row_item_category_linear);
      sKeys.put("layout/row_item_for_bill_history_0", com.pellaro.order.R.layout.row_item_for_bill_history);
      sKeys.put("layout/row_item_for_search_0", com.pellaro.order.R.layout.row_item_for_search);
      sKeys.put("layout/row_item_manage_0", com.pellaro.order.R.layout.row_item_manage);
      sKeys.put("layout/row_items_for_bill_0", com.pellaro.order.R.layout.row_items_for_bill);
      // The ninth and last layout with a landscape tag. With it, the map reaches 81 entries once
      // the final row tag below is added.
      sKeys.put("layout-land/row_items_for_category_grid_0", com.pellaro.order.R.layout.row_items_for_category_grid);
      sKeys.put("layout/row_items_for_category_grid_0", com.pellaro.order.R.layout.row_items_for_category_grid);
      sKeys.put("layout/row_transaction_history_0", com.pellaro.order.R.layout.row_transaction_history);
    }
  }
}
