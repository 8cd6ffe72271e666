/*
 * Maps the app's layout resources to their binding classes for the androidx data binding runtime.
 * A layout resource id is first turned into a dense internal id from 1 to 103 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then splits that id into blocks of 50 and hands it to
 * one of three switch methods, which check the root view's tag string and build the matching
 * binding. getLayoutId goes the other way, from a tag string back to a layout resource id, and
 * convertBrIdToString names the three binding variable ids. The static tables are filled once
 * during class initialization and only read afterwards.
 */
package com.dorbenia.arriveontheway;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbenia.arriveontheway.databinding.ActivityAboutWeBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityAccountAppealBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityAccountSecurityBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityAddAddressBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityAddInvoiceHeaderBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityAddressManageBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityAlterPayOrderBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityAmendConfirmOrderBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityAmendInvoiceBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityAmendOrderCompareBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityAmendPublishPortionBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityAmendPublishTripBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityAwaitingPickupBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityBindPhoneBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityCanacelTravelBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityCancelAccountBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityCancelOrderBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityCancelOrderReasonBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityCancelPayOrderActivityBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityChangePhoneBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityChatOtherMoreBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityCheckAndReceivingOrderBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityCheckOrderStateBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityCheckReviewOrderBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityCheckReviewTravelBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityChooseAddressMapBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityCityListBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityCommonWebBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityComplaintBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityComplaintContactsBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityComplaintOrderListBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityComplaintTravelBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityConfirmOrderBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityCustomChatEmBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityCustomerChatBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityDetailTransactionsBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityDiscountBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityDisplayMapBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityEditPayPswBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityEvaluatePickupBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityEvaluateReceiveBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityFeedbackBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityFindOrderBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityFindTravelBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityGuideBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityHisTravelDataBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityHistoricalTravelBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityIllegalWebBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityInvoiceCenterBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityInvoiceOrderListBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityInvoiceProgressBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityLoginBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityLoginWithPassWordBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityMainBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityNewUserCouponsBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityOtherMoreBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityPaymentBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityPendingOrdersBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityPendingPaymentBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityPrivacySecurityBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityPublishTripBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityRegisterBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityResetPasswordBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivitySaveAndEditAddressBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivitySearchOrderBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivitySearchTravelBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivitySendSmsCodeBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivitySendTravelDetailBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivitySetMessageBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivitySetPassWordBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivitySetPayBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivitySetPswUserBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivitySettingPayPswBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityShareOrderBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivitySplashBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivitySubmitInvoiceBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivitySurveyWebBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivitySystemMassagesBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityTakingMoneyBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityTransferWedBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityTravelAddAddressBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityTravelAddressManageBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityTravelDetailBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityTravelSaveAndEditAddressBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityUseCouponsBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityUserDataBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityUserTransactionsBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityVerifyIdBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityVerifyMobileBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityVerifyPayPswBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityVerifyPhoneBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityViewPictureBindingImpl;
import com.dorbenia.arriveontheway.databinding.ActivityWalletBindingImpl;
import com.dorbenia.arriveontheway.databinding.FragmentAmendOrderAfterBindingImpl;
import com.dorbenia.arriveontheway.databinding.FragmentAmendOrderBeforeBindingImpl;
import com.dorbenia.arriveontheway.databinding.FragmentHomeBindingImpl;
import com.dorbenia.arriveontheway.databinding.FragmentInfoBindingImpl;
import com.dorbenia.arriveontheway.databinding.FragmentInvoiceCreateBindingImpl;
import com.dorbenia.arriveontheway.databinding.FragmentInvoiceHeaderBindingImpl;
import com.dorbenia.arriveontheway.databinding.FragmentInvoiceHistoryBindingImpl;
import com.dorbenia.arriveontheway.databinding.FragmentMyBindingImpl;
import com.dorbenia.arriveontheway.databinding.FragmentOrderNewBindingImpl;
import com.dorbenia.arriveontheway.databinding.IncludeAgreementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper that knows the 103 layouts of this app module and
 * nothing else. It keeps no instance state: every method reads the static tables below, so any
 * number of instances answer identically. Lookups for a layout it does not know come back as null
 * from getDataBinder and as 0 from getLayoutId, so callers can fall through to another mapper,
 * such as those returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder therefore reads 0 as "layout not handled here." Renumbering this constant
   * to 0 would make the first layout indistinguishable from an unknown one and silently disable
   * its binding.
   */
  private static final int LAYOUT_ACTIVITYABOUTWE = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTAPPEAL = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 3;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 4;

  private static final int LAYOUT_ACTIVITYADDINVOICEHEADER = 5;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGE = 6;

  private static final int LAYOUT_ACTIVITYALTERPAYORDER = 7;

  private static final int LAYOUT_ACTIVITYAMENDCONFIRMORDER = 8;

  private static final int LAYOUT_ACTIVITYAMENDINVOICE = 9;

  private static final int LAYOUT_ACTIVITYAMENDORDERCOMPARE = 10;

  private static final int LAYOUT_ACTIVITYAMENDPUBLISHPORTION = 11;

  private static final int LAYOUT_ACTIVITYAMENDPUBLISHTRIP = 12;

  private static final int LAYOUT_ACTIVITYAWAITINGPICKUP = 13;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 14;

  private static final int LAYOUT_ACTIVITYCANACELTRAVEL = 15;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 16;

  private static final int LAYOUT_ACTIVITYCANCELORDER = 17;

  private static final int LAYOUT_ACTIVITYCANCELORDERREASON = 18;

  private static final int LAYOUT_ACTIVITYCANCELPAYORDERACTIVITY = 19;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 20;

  private static final int LAYOUT_ACTIVITYCHATOTHERMORE = 21;

  private static final int LAYOUT_ACTIVITYCHECKANDRECEIVINGORDER = 22;

  private static final int LAYOUT_ACTIVITYCHECKORDERSTATE = 23;

  private static final int LAYOUT_ACTIVITYCHECKREVIEWORDER = 24;

  private static final int LAYOUT_ACTIVITYCHECKREVIEWTRAVEL = 25;

  private static final int LAYOUT_ACTIVITYCHOOSEADDRESSMAP = 26;

  private static final int LAYOUT_ACTIVITYCITYLIST = 27;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 28;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 29;

  private static final int LAYOUT_ACTIVITYCOMPLAINTCONTACTS = 30;

  private static final int LAYOUT_ACTIVITYCOMPLAINTORDERLIST = 31;

  private static final int LAYOUT_ACTIVITYCOMPLAINTTRAVEL = 32;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 33;

  private static final int LAYOUT_ACTIVITYCUSTOMCHATEM = 34;

  private static final int LAYOUT_ACTIVITYCUSTOMERCHAT = 35;

  private static final int LAYOUT_ACTIVITYDETAILTRANSACTIONS = 36;

  private static final int LAYOUT_ACTIVITYDISCOUNT = 37;

  private static final int LAYOUT_ACTIVITYDISPLAYMAP = 38;

  private static final int LAYOUT_ACTIVITYEDITPAYPSW = 39;

  private static final int LAYOUT_ACTIVITYEVALUATEPICKUP = 40;

  private static final int LAYOUT_ACTIVITYEVALUATERECEIVE = 41;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 42;

  private static final int LAYOUT_ACTIVITYFINDORDER = 43;

  private static final int LAYOUT_ACTIVITYFINDTRAVEL = 44;

  private static final int LAYOUT_ACTIVITYGUIDE = 45;

  private static final int LAYOUT_ACTIVITYHISTRAVELDATA = 46;

  private static final int LAYOUT_ACTIVITYHISTORICALTRAVEL = 47;

  private static final int LAYOUT_ACTIVITYILLEGALWEB = 48;

  private static final int LAYOUT_ACTIVITYINVOICECENTER = 49;

  /**
   * The value 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. A
   * new layout inserted before this point shifts every later id by one. Each shard's case lists
   * must then move with it, or a case will sit in a method that getDataBinder never routes that id
   * to.
   */
  private static final int LAYOUT_ACTIVITYINVOICEORDERLIST = 50;

  /**
   * The value 51 is the first id routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   * The split point is pure arithmetic on the number, not on the layout name. The constant, its
   * case label and its lookup entry must all agree for the binding to be reached.
   */
  private static final int LAYOUT_ACTIVITYINVOICEPROGRESS = 51;

  private static final int LAYOUT_ACTIVITYLOGIN = 52;

  private static final int LAYOUT_ACTIVITYLOGINWITHPASSWORD = 53;

  /**
   * Worked route for this layout: its resource id maps to 54 in INTERNAL_LAYOUT_ID_LOOKUP. Then
   * (54 - 1) / 50 = 1 sends it to internalGetViewDataBinding1. There the case for 54 requires the
   * tag "layout/activity_main_0" before building ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 54;

  private static final int LAYOUT_ACTIVITYNEWUSERCOUPONS = 55;

  private static final int LAYOUT_ACTIVITYOTHERMORE = 56;

  private static final int LAYOUT_ACTIVITYPAYMENT = 57;

  private static final int LAYOUT_ACTIVITYPENDINGORDERS = 58;

  private static final int LAYOUT_ACTIVITYPENDINGPAYMENT = 59;

  private static final int LAYOUT_ACTIVITYPRIVACYSECURITY = 60;

  private static final int LAYOUT_ACTIVITYPUBLISHTRIP = 61;

  private static final int LAYOUT_ACTIVITYREGISTER = 62;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 63;

  private static final int LAYOUT_ACTIVITYSAVEANDEDITADDRESS = 64;

  private static final int LAYOUT_ACTIVITYSEARCHORDER = 65;

  private static final int LAYOUT_ACTIVITYSEARCHTRAVEL = 66;

  private static final int LAYOUT_ACTIVITYSENDSMSCODE = 67;

  private static final int LAYOUT_ACTIVITYSENDTRAVELDETAIL = 68;

  private static final int LAYOUT_ACTIVITYSETMESSAGE = 69;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 70;

  private static final int LAYOUT_ACTIVITYSETPAY = 71;

  private static final int LAYOUT_ACTIVITYSETPSWUSER = 72;

  private static final int LAYOUT_ACTIVITYSETTINGPAYPSW = 73;

  private static final int LAYOUT_ACTIVITYSHAREORDER = 74;

  private static final int LAYOUT_ACTIVITYSPLASH = 75;

  private static final int LAYOUT_ACTIVITYSUBMITINVOICE = 76;

  private static final int LAYOUT_ACTIVITYSURVEYWEB = 77;

  private static final int LAYOUT_ACTIVITYSYSTEMMASSAGES = 78;

  private static final int LAYOUT_ACTIVITYTAKINGMONEY = 79;

  private static final int LAYOUT_ACTIVITYTRANSFERWED = 80;

  private static final int LAYOUT_ACTIVITYTRAVELADDADDRESS = 81;

  private static final int LAYOUT_ACTIVITYTRAVELADDRESSMANAGE = 82;

  private static final int LAYOUT_ACTIVITYTRAVELDETAIL = 83;

  private static final int LAYOUT_ACTIVITYTRAVELSAVEANDEDITADDRESS = 84;

  private static final int LAYOUT_ACTIVITYUSECOUPONS = 85;

  private static final int LAYOUT_ACTIVITYUSERDATA = 86;

  private static final int LAYOUT_ACTIVITYUSERTRANSACTIONS = 87;

  private static final int LAYOUT_ACTIVITYVERIFYID = 88;

  private static final int LAYOUT_ACTIVITYVERIFYMOBILE = 89;

  private static final int LAYOUT_ACTIVITYVERIFYPAYPSW = 90;

  private static final int LAYOUT_ACTIVITYVERIFYPHONE = 91;

  private static final int LAYOUT_ACTIVITYVIEWPICTURE = 92;

  private static final int LAYOUT_ACTIVITYWALLET = 93;

  private static final int LAYOUT_FRAGMENTAMENDORDERAFTER = 94;

  private static final int LAYOUT_FRAGMENTAMENDORDERBEFORE = 95;

  private static final int LAYOUT_FRAGMENTHOME = 96;

  private static final int LAYOUT_FRAGMENTINFO = 97;

  private static final int LAYOUT_FRAGMENTINVOICECREATE = 98;

  private static final int LAYOUT_FRAGMENTINVOICEHEADER = 99;

  /**
   * The value 100 is the last id of the second block, because (100 - 1) / 50 = 1. It is the last
   * case handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTINVOICEHISTORY = 100;

  /**
   * The value 101 starts the third block: (101 - 1) / 50 = 2, which selects
   * internalGetViewDataBinding2. That is the last switch method getDataBinder knows about. Any id
   * above 150 would compute block 3 and fall out of the dispatch switch with a null result.
   */
  private static final int LAYOUT_FRAGMENTMY = 101;

  private static final int LAYOUT_FRAGMENTORDERNEW = 102;

  /**
   * The value 103 is the highest internal id and matches both the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and the number of put calls below. Every id from 1 to 103 is used
   * exactly once. The range has no gaps, which keeps each block of 50 contiguous.
   */
  private static final int LAYOUT_INCLUDEAGREEMENT = 103;

  /**
   * Translates a layout resource id, as passed into getDataBinder, into the small internal id used
   * by the switches. The capacity of 103 equals the entry count, so filling it in the static block
   * need not grow the backing arrays. Keys absent from the map read back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // Each put pairs the resource id from R.layout with the constant of the same name. The
    // resource ids are assigned by the build and are not ordered like the internal ids. That is
    // why the switches work on the internal ids, which are dense and in a known order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_we, LAYOUT_ACTIVITYABOUTWE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_appeal, LAYOUT_ACTIVITYACCOUNTAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_invoice_header, LAYOUT_ACTIVITYADDINVOICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manage, LAYOUT_ACTIVITYADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_pay_order, LAYOUT_ACTIVITYALTERPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amend_confirm_order, LAYOUT_ACTIVITYAMENDCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amend_invoice, LAYOUT_ACTIVITYAMENDINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amend_order_compare, LAYOUT_ACTIVITYAMENDORDERCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amend_publish_portion, LAYOUT_ACTIVITYAMENDPUBLISHPORTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amend_publish_trip, LAYOUT_ACTIVITYAMENDPUBLISHTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_awaiting_pickup, LAYOUT_ACTIVITYAWAITINGPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_canacel_travel, LAYOUT_ACTIVITYCANACELTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_order, LAYOUT_ACTIVITYCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_order_reason, LAYOUT_ACTIVITYCANCELORDERREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_pay_order_activity, LAYOUT_ACTIVITYCANCELPAYORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_other_more, LAYOUT_ACTIVITYCHATOTHERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_and_receiving_order, LAYOUT_ACTIVITYCHECKANDRECEIVINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_order_state, LAYOUT_ACTIVITYCHECKORDERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_review_order, LAYOUT_ACTIVITYCHECKREVIEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_review_travel, LAYOUT_ACTIVITYCHECKREVIEWTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_address_map, LAYOUT_ACTIVITYCHOOSEADDRESSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_contacts, LAYOUT_ACTIVITYCOMPLAINTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_order_list, LAYOUT_ACTIVITYCOMPLAINTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_travel, LAYOUT_ACTIVITYCOMPLAINTTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_chat_em, LAYOUT_ACTIVITYCUSTOMCHATEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_chat, LAYOUT_ACTIVITYCUSTOMERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_transactions, LAYOUT_ACTIVITYDETAILTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount, LAYOUT_ACTIVITYDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_map, LAYOUT_ACTIVITYDISPLAYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_pay_psw, LAYOUT_ACTIVITYEDITPAYPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_pickup, LAYOUT_ACTIVITYEVALUATEPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_receive, LAYOUT_ACTIVITYEVALUATERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_order, LAYOUT_ACTIVITYFINDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_travel, LAYOUT_ACTIVITYFINDTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_his_travel_data, LAYOUT_ACTIVITYHISTRAVELDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historical_travel, LAYOUT_ACTIVITYHISTORICALTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_illegal_web, LAYOUT_ACTIVITYILLEGALWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_center, LAYOUT_ACTIVITYINVOICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_order_list, LAYOUT_ACTIVITYINVOICEORDERLIST);
    // The first layout of the second block, with internal id 51. A lookup of this resource id in
    // getDataBinder ends in internalGetViewDataBinding1, not in the first shard.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_progress, LAYOUT_ACTIVITYINVOICEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_pass_word, LAYOUT_ACTIVITYLOGINWITHPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_coupons, LAYOUT_ACTIVITYNEWUSERCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_more, LAYOUT_ACTIVITYOTHERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_orders, LAYOUT_ACTIVITYPENDINGORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_payment, LAYOUT_ACTIVITYPENDINGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_security, LAYOUT_ACTIVITYPRIVACYSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_trip, LAYOUT_ACTIVITYPUBLISHTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_and_edit_address, LAYOUT_ACTIVITYSAVEANDEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_order, LAYOUT_ACTIVITYSEARCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_travel, LAYOUT_ACTIVITYSEARCHTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_sms_code, LAYOUT_ACTIVITYSENDSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_travel_detail, LAYOUT_ACTIVITYSENDTRAVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_message, LAYOUT_ACTIVITYSETMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pass_word, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pay, LAYOUT_ACTIVITYSETPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_psw_user, LAYOUT_ACTIVITYSETPSWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_pay_psw, LAYOUT_ACTIVITYSETTINGPAYPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_order, LAYOUT_ACTIVITYSHAREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_invoice, LAYOUT_ACTIVITYSUBMITINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_web, LAYOUT_ACTIVITYSURVEYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_massages, LAYOUT_ACTIVITYSYSTEMMASSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taking_money, LAYOUT_ACTIVITYTAKINGMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_wed, LAYOUT_ACTIVITYTRANSFERWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_add_address, LAYOUT_ACTIVITYTRAVELADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_address_manage, LAYOUT_ACTIVITYTRAVELADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_detail, LAYOUT_ACTIVITYTRAVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_save_and_edit_address, LAYOUT_ACTIVITYTRAVELSAVEANDEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_coupons, LAYOUT_ACTIVITYUSECOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_data, LAYOUT_ACTIVITYUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_transactions, LAYOUT_ACTIVITYUSERTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_id, LAYOUT_ACTIVITYVERIFYID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_mobile, LAYOUT_ACTIVITYVERIFYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_pay_psw, LAYOUT_ACTIVITYVERIFYPAYPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone, LAYOUT_ACTIVITYVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_picture, LAYOUT_ACTIVITYVIEWPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amend_order_after, LAYOUT_FRAGMENTAMENDORDERAFTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amend_order_before, LAYOUT_FRAGMENTAMENDORDERBEFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_create, LAYOUT_FRAGMENTINVOICECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_header, LAYOUT_FRAGMENTINVOICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_history, LAYOUT_FRAGMENTINVOICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_new, LAYOUT_FRAGMENTORDERNEW);
    // The last entry, with internal id 103. After this static block runs, the map holds exactly
    // 103 keys, one per constant declared above. If a resource id were put twice, the later put
    // would replace the earlier internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_agreement, LAYOUT_INCLUDEAGREEMENT);
  }

  /**
   * Builds bindings for internal ids 1 to 50, the first block chosen by getDataBinder. For a
   * matching id, the method either returns a new binding built from the component and the root
   * view or throws when the tag does not match. It returns null only when the id lies outside its
   * own cases. The tag is already known to be non-null when this runs.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case is reached only with an id whose block number is 0. An id from another block would
    // drop to the return null at the end rather than throw.
    switch(internalId) {
      // The case pattern used throughout: compare the tag with the one string accepted for this
      // layout. On a match, construct the binding class for that layout. Otherwise throw,
      // reporting the tag actually found on the view.
      case  LAYOUT_ACTIVITYABOUTWE: {
        // Calling equals on the literal rather than on the tag means a tag that is not a String,
        // such as an Integer, simply compares unequal. That avoids a ClassCastException or a null
        // dereference and leads to the IllegalArgumentException below instead.
        if ("layout/activity_about_we_0".equals(tag)) {
          return new ActivityAboutWeBindingImpl(component, view);
        }
        // Thrown when the layout is known but its root view carries some other tag, for example
        // one belonging to a different layout or to a different configuration variant. The message
        // names the expected layout and the received tag, so the mismatch can be traced from the
        // stack trace alone.
        throw new IllegalArgumentException("The tag for activity_about_we is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTAPPEAL: {
        if ("layout/activity_account_appeal_0".equals(tag)) {
          return new ActivityAccountAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_appeal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
        if ("layout/activity_account_security_0".equals(tag)) {
          return new ActivityAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDINVOICEHEADER: {
        if ("layout/activity_add_invoice_header_0".equals(tag)) {
          return new ActivityAddInvoiceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_invoice_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSMANAGE: {
        if ("layout/activity_address_manage_0".equals(tag)) {
          return new ActivityAddressManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALTERPAYORDER: {
        if ("layout/activity_alter_pay_order_0".equals(tag)) {
          return new ActivityAlterPayOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alter_pay_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAMENDCONFIRMORDER: {
        if ("layout/activity_amend_confirm_order_0".equals(tag)) {
          return new ActivityAmendConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amend_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAMENDINVOICE: {
        if ("layout/activity_amend_invoice_0".equals(tag)) {
          return new ActivityAmendInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amend_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAMENDORDERCOMPARE: {
        if ("layout/activity_amend_order_compare_0".equals(tag)) {
          return new ActivityAmendOrderCompareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amend_order_compare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAMENDPUBLISHPORTION: {
        if ("layout/activity_amend_publish_portion_0".equals(tag)) {
          return new ActivityAmendPublishPortionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amend_publish_portion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAMENDPUBLISHTRIP: {
        if ("layout/activity_amend_publish_trip_0".equals(tag)) {
          return new ActivityAmendPublishTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amend_publish_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAWAITINGPICKUP: {
        if ("layout/activity_awaiting_pickup_0".equals(tag)) {
          return new ActivityAwaitingPickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_awaiting_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANACELTRAVEL: {
        if ("layout/activity_canacel_travel_0".equals(tag)) {
          return new ActivityCanacelTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_canacel_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELACCOUNT: {
        if ("layout/activity_cancel_account_0".equals(tag)) {
          return new ActivityCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELORDER: {
        if ("layout/activity_cancel_order_0".equals(tag)) {
          return new ActivityCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELORDERREASON: {
        if ("layout/activity_cancel_order_reason_0".equals(tag)) {
          return new ActivityCancelOrderReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_order_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELPAYORDERACTIVITY: {
        if ("layout/activity_cancel_pay_order_activity_0".equals(tag)) {
          return new ActivityCancelPayOrderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_pay_order_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATOTHERMORE: {
        if ("layout/activity_chat_other_more_0".equals(tag)) {
          return new ActivityChatOtherMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_other_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKANDRECEIVINGORDER: {
        if ("layout/activity_check_and_receiving_order_0".equals(tag)) {
          return new ActivityCheckAndReceivingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_and_receiving_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKORDERSTATE: {
        if ("layout/activity_check_order_state_0".equals(tag)) {
          return new ActivityCheckOrderStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_order_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKREVIEWORDER: {
        if ("layout/activity_check_review_order_0".equals(tag)) {
          return new ActivityCheckReviewOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_review_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKREVIEWTRAVEL: {
        if ("layout/activity_check_review_travel_0".equals(tag)) {
          return new ActivityCheckReviewTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_review_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEADDRESSMAP: {
        if ("layout/activity_choose_address_map_0".equals(tag)) {
          return new ActivityChooseAddressMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_address_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYLIST: {
        if ("layout/activity_city_list_0".equals(tag)) {
          return new ActivityCityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONWEB: {
        if ("layout/activity_common_web_0".equals(tag)) {
          return new ActivityCommonWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINT: {
        if ("layout/activity_complaint_0".equals(tag)) {
          return new ActivityComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTCONTACTS: {
        if ("layout/activity_complaint_contacts_0".equals(tag)) {
          return new ActivityComplaintContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTORDERLIST: {
        if ("layout/activity_complaint_order_list_0".equals(tag)) {
          return new ActivityComplaintOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTTRAVEL: {
        if ("layout/activity_complaint_travel_0".equals(tag)) {
          return new ActivityComplaintTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMORDER: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new ActivityConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMCHATEM: {
        if ("layout/activity_custom_chat_em_0".equals(tag)) {
          return new ActivityCustomChatEmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_chat_em is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERCHAT: {
        if ("layout/activity_customer_chat_0".equals(tag)) {
          return new ActivityCustomerChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILTRANSACTIONS: {
        if ("layout/activity_detail_transactions_0".equals(tag)) {
          return new ActivityDetailTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOUNT: {
        if ("layout/activity_discount_0".equals(tag)) {
          return new ActivityDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPLAYMAP: {
        if ("layout/activity_display_map_0".equals(tag)) {
          return new ActivityDisplayMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_display_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPAYPSW: {
        if ("layout/activity_edit_pay_psw_0".equals(tag)) {
          return new ActivityEditPayPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_pay_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATEPICKUP: {
        if ("layout/activity_evaluate_pickup_0".equals(tag)) {
          return new ActivityEvaluatePickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATERECEIVE: {
        if ("layout/activity_evaluate_receive_0".equals(tag)) {
          return new ActivityEvaluateReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDORDER: {
        if ("layout/activity_find_order_0".equals(tag)) {
          return new ActivityFindOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDTRAVEL: {
        if ("layout/activity_find_travel_0".equals(tag)) {
          return new ActivityFindTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTRAVELDATA: {
        if ("layout/activity_his_travel_data_0".equals(tag)) {
          return new ActivityHisTravelDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_his_travel_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORICALTRAVEL: {
        if ("layout/activity_historical_travel_0".equals(tag)) {
          return new ActivityHistoricalTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_historical_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYILLEGALWEB: {
        if ("layout/activity_illegal_web_0".equals(tag)) {
          return new ActivityIllegalWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_illegal_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICECENTER: {
        if ("layout/activity_invoice_center_0".equals(tag)) {
          return new ActivityInvoiceCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEORDERLIST: {
        if ("layout/activity_invoice_order_list_0".equals(tag)) {
          return new ActivityInvoiceOrderListBindingImpl(component, view);
        }
        // The last case of the first block, with id 50. Ids from 51 upward are served by
        // internalGetViewDataBinding1.
        throw new IllegalArgumentException("The tag for activity_invoice_order_list is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case here, which getDataBinder's block arithmetic
    // rules out for ids 1 to 50. The caller treats null as "no binding for this layout."
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, using the same tag check and exception as the
   * first block. Keeping these cases in their own method keeps each switch to at most 50 entries.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first case of this block. Its id, 51, is the smallest value for which (internalId - 1)
      // / 50 equals 1.
      case  LAYOUT_ACTIVITYINVOICEPROGRESS: {
        if ("layout/activity_invoice_progress_0".equals(tag)) {
          return new ActivityInvoiceProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINWITHPASSWORD: {
        if ("layout/activity_login_with_pass_word_0".equals(tag)) {
          return new ActivityLoginWithPassWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_with_pass_word is invalid. Received: " + tag);
      }
      // For this id, a view tagged "layout/activity_main_0" yields an ActivityMainBindingImpl. A
      // view tagged, for instance, "layout/activity_login_0" throws here even though that tag is
      // valid for another layout.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWUSERCOUPONS: {
        if ("layout/activity_new_user_coupons_0".equals(tag)) {
          return new ActivityNewUserCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_user_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERMORE: {
        if ("layout/activity_other_more_0".equals(tag)) {
          return new ActivityOtherMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDINGORDERS: {
        if ("layout/activity_pending_orders_0".equals(tag)) {
          return new ActivityPendingOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDINGPAYMENT: {
        if ("layout/activity_pending_payment_0".equals(tag)) {
          return new ActivityPendingPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSECURITY: {
        if ("layout/activity_privacy_security_0".equals(tag)) {
          return new ActivityPrivacySecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHTRIP: {
        if ("layout/activity_publish_trip_0".equals(tag)) {
          return new ActivityPublishTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVEANDEDITADDRESS: {
        if ("layout/activity_save_and_edit_address_0".equals(tag)) {
          return new ActivitySaveAndEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_and_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHORDER: {
        if ("layout/activity_search_order_0".equals(tag)) {
          return new ActivitySearchOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHTRAVEL: {
        if ("layout/activity_search_travel_0".equals(tag)) {
          return new ActivitySearchTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDSMSCODE: {
        if ("layout/activity_send_sms_code_0".equals(tag)) {
          return new ActivitySendSmsCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_sms_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDTRAVELDETAIL: {
        if ("layout/activity_send_travel_detail_0".equals(tag)) {
          return new ActivitySendTravelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_travel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETMESSAGE: {
        if ("layout/activity_set_message_0".equals(tag)) {
          return new ActivitySetMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_pass_word_0".equals(tag)) {
          return new ActivitySetPassWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pass_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPAY: {
        if ("layout/activity_set_pay_0".equals(tag)) {
          return new ActivitySetPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPSWUSER: {
        if ("layout/activity_set_psw_user_0".equals(tag)) {
          return new ActivitySetPswUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_psw_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGPAYPSW: {
        if ("layout/activity_setting_pay_psw_0".equals(tag)) {
          return new ActivitySettingPayPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_pay_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREORDER: {
        if ("layout/activity_share_order_0".equals(tag)) {
          return new ActivityShareOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITINVOICE: {
        if ("layout/activity_submit_invoice_0".equals(tag)) {
          return new ActivitySubmitInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSURVEYWEB: {
        if ("layout/activity_survey_web_0".equals(tag)) {
          return new ActivitySurveyWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMASSAGES: {
        if ("layout/activity_system_massages_0".equals(tag)) {
          return new ActivitySystemMassagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_massages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAKINGMONEY: {
        if ("layout/activity_taking_money_0".equals(tag)) {
          return new ActivityTakingMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taking_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERWED: {
        if ("layout/activity_transfer_wed_0".equals(tag)) {
          return new ActivityTransferWedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_wed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELADDADDRESS: {
        if ("layout/activity_travel_add_address_0".equals(tag)) {
          return new ActivityTravelAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELADDRESSMANAGE: {
        if ("layout/activity_travel_address_manage_0".equals(tag)) {
          return new ActivityTravelAddressManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_address_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELDETAIL: {
        if ("layout/activity_travel_detail_0".equals(tag)) {
          return new ActivityTravelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELSAVEANDEDITADDRESS: {
        if ("layout/activity_travel_save_and_edit_address_0".equals(tag)) {
          return new ActivityTravelSaveAndEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_save_and_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSECOUPONS: {
        if ("layout/activity_use_coupons_0".equals(tag)) {
          return new ActivityUseCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_use_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDATA: {
        if ("layout/activity_user_data_0".equals(tag)) {
          return new ActivityUserDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERTRANSACTIONS: {
        if ("layout/activity_user_transactions_0".equals(tag)) {
          return new ActivityUserTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYID: {
        if ("layout/activity_verify_id_0".equals(tag)) {
          return new ActivityVerifyIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_id is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYMOBILE: {
        if ("layout/activity_verify_mobile_0".equals(tag)) {
          return new ActivityVerifyMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPAYPSW: {
        if ("layout/activity_verify_pay_psw_0".equals(tag)) {
          return new ActivityVerifyPayPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_pay_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPHONE: {
        if ("layout/activity_verify_phone_0".equals(tag)) {
          return new ActivityVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWPICTURE: {
        if ("layout/activity_view_picture_0".equals(tag)) {
          return new ActivityViewPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      // Fragment layouts are handled exactly like activity layouts. Only the internal id and the
      // expected tag decide which binding class is built.
      case  LAYOUT_FRAGMENTAMENDORDERAFTER: {
        if ("layout/fragment_amend_order_after_0".equals(tag)) {
          return new FragmentAmendOrderAfterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amend_order_after is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMENDORDERBEFORE: {
        if ("layout/fragment_amend_order_before_0".equals(tag)) {
          return new FragmentAmendOrderBeforeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amend_order_before is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICECREATE: {
        if ("layout/fragment_invoice_create_0".equals(tag)) {
          return new FragmentInvoiceCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEHEADER: {
        if ("layout/fragment_invoice_header_0".equals(tag)) {
          return new FragmentInvoiceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEHISTORY: {
        if ("layout/fragment_invoice_history_0".equals(tag)) {
          return new FragmentInvoiceHistoryBindingImpl(component, view);
        }
        // The last case of the second block, with id 100. Ids 101 to 103 continue in
        // internalGetViewDataBinding2.
        throw new IllegalArgumentException("The tag for fragment_invoice_history is invalid. Received: " + tag);
      }
    }
    // Reached only if an id outside 51 to 100 arrives here. getDataBinder never sends such an id
    // to this method.
    return null;
  }

  /**
   * Builds bindings for the final block, ids 101 to 103. It has three cases and the same tag rule
   * as the other two switch methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101 gives (101 - 1) / 50 = 2, which is why this case lives in the third method.
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERNEW: {
        if ("layout/fragment_order_new_0".equals(tag)) {
          return new FragmentOrderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_new is invalid. Received: " + tag);
      }
      // The highest internal id, 103. Its tag is checked the same way as the activity and fragment
      // tags.
      case  LAYOUT_INCLUDEAGREEMENT: {
        if ("layout/include_agreement_0".equals(tag)) {
          return new IncludeAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_agreement is invalid. Received: " + tag);
      }
    }
    // As in the other blocks, null here means the id is not one of this method's three cases.
    return null;
  }

  /**
   * Returns the binding for a single root view inflated from layoutId. The result is null for
   * layouts not in INTERNAL_LAYOUT_ID_LOOKUP. The method throws when the view has no tag or has
   * the wrong one. It only chooses a block and delegates; the per-layout tag check and
   * construction happen in the three switch methods.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, because SparseIntArray.get returns 0 for absent keys.
    // Every real entry is 1 or more.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping ids of 0 means a view inflated from some other layout is never asked for a tag. The
    // method then returns null, leaving that layout to another mapper.
    if(internalId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // may be untagged without causing an exception.
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root view cannot be matched to a binding. The method
        // fails hard here instead of returning null, so the problem is not mistaken for an unknown
        // layout.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block of 50: ids 1 to 50 give 0, 51 to 100 give 1, and 101 to
      // 103 give 2. Worked example: id 51 gives 50 / 50 = 1, and id 50 gives 49 / 50 = 0. The
      // minus one keeps 50 and 100 at the end of their blocks.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layouts and for any block number not covered above. The switch cases all
    // return, so a known id in blocks 0 to 2 never gets here.
    return null;
  }

  /**
   * The overload for layouts whose root inflates into several views. A null or empty array returns
   * null. For a known layout it still requires a tag on the first view, but it returns null in
   * every case that does not throw, so none of the 103 layouts is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below: without this check an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-for-unknown rule as the single-view overload applies here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is inspected. Tags on the remaining views are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Turns a root-view tag string back into its layout resource id. This is the reverse of the
   * equals checks in the switch methods, and its result is the kind of id that getDataBinder
   * accepts. Example: "layout/activity_main_0" returns R.layout.activity_main. Any string not in
   * the table returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup. Returning 0 keeps null and unknown tags on the same result,
    // so callers need only one "not found" check.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is the first use of that nested class, so its HashMap is
    // built on the first call to this method, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed before unboxing. Returning tmpVal directly would throw a
    // NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a binding variable id. Ids 0, 1 and 2 give "_all", "mainModel" and
   * "viewModel". Any other id gives null, because SparseArray.get returns null for absent keys,
   * and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers from the libraries this module depends on. The data binding runtime can then
   * also consult them for layouts and variable ids outside this module's tables. A new list with
   * fresh mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five add calls below, so the list is filled without resizing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first dependency is the base adapters mapper of the androidx data binding library. The
    // other four come from the MVVM and binding collection adapter packages imported by full name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. As a static nested class it is
   * initialized on first use, so the table is built only if a variable name is ever requested.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the three entries put below. Ids are the map keys and names the values.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is mapped to "_all", the name the data binding library reserves for "every variable."
      // The two ids after it name this module's view model variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "mainModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table used only by getLayoutId. Like InnerBrLookup it is initialized
   * on first access, which keeps 103 string keys out of memory until a tag is looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings accepted by the switch methods, and the values are
     * resource ids from R.layout. The capacity of 103 is only a sizing hint for the HashMap.
     * Duplicate keys would keep the last value put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Each entry must use the exact tag string checked in the matching switch case. If the two
      // differ, getLayoutId returns an id whose binding then rejects the view's tag.
      sKeys.put("layout/activity_about_we_0", com.dorbenia.arriveontheway.R.layout.activity_about_we);
      sKeys.put("layout/activity_account_appeal_0", com.dorbenia.arriveontheway.R.layout.activity_account_appeal);
      sKeys.put("layout/activity_account_security_0", com.dorbenia.arriveontheway.R.layout.activity_account_security);
      sKeys.put("layout/activity_add_address_0", com.dorbenia.arriveontheway.R.layout.activity_add_address);
      sKeys.put("layout/activity_add_invoice_header_0", com.dorbenia.arriveontheway.R.layout.activity_add_invoice_header);
      sKeys.put("layout/activity_address_manage_0", com.dorbenia.arriveontheway.R.layout.activity_address_manage);
      sKeys.put("layout/activity_alter_pay_order_0", com.dorbenia.arriveontheway.R.layout.activity_alter_pay_order);
      sKeys.put("layout/activity_amend_confirm_order_0", com.dorbenia.arriveontheway.R.layout.activity_amend_confirm_order);
      sKeys.put("layout/activity_amend_invoice_0", com.dorbenia.arriveontheway.R.layout.activity_amend_invoice);
      sKeys.put("layout/activity_amend_order_compare_0", com.dorbenia.arriveontheway.R.layout.activity_amend_order_compare);
      sKeys.put("layout/activity_amend_publish_portion_0", com.dorbenia.arriveontheway.R.layout.activity_amend_publish_portion);
      sKeys.put("layout/activity_amend_publish_trip_0", com.dorbenia.arriveontheway.R.layout.activity_amend_publish_trip);
      sKeys.put("layout/activity_awaiting_pickup_0", com.dorbenia.arriveontheway.R.layout.activity_awaiting_pickup);
      sKeys.put("layout/activity_bind_phone_0", com.dorbenia.arriveontheway.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_canacel_travel_0", com.dorbenia.arriveontheway.R.layout.activity_canacel_travel);
      sKeys.put("layout/activity_cancel_account_0", com.dorbenia.arriveontheway.R.layout.activity_cancel_account);
      sKeys.put("layout/activity_cancel_order_0", com.dorbenia.arriveontheway.R.layout.activity_cancel_order);
      sKeys.put("layout/activity_cancel_order_reason_0", com.dorbenia.arriveontheway.R.layout.activity_cancel_order_reason);
      sKeys.put("layout/activity_cancel_pay_order_activity_0", com.dorbenia.arriveontheway.R.layout.activity_cancel_pay_order_activity);
      sKeys.put("layout/activity_change_phone_0", com.dorbenia.arriveontheway.R.layout.activity_change_phone);
      sKeys.put("layout/activity_chat_other_more_0", com.dorbenia.arriveontheway.R.layout.activity_chat_other_more);
      sKeys.put("layout/activity_check_and_receiving_order_0", com.dorbenia.arriveontheway.R.layout.activity_check_and_receiving_order);
      sKeys.put("layout/activity_check_order_state_0", com.dorbenia.arriveontheway.R.layout.activity_check_order_state);
      sKeys.put("layout/activity_check_review_order_0", com.dorbenia.arriveontheway.R.layout.activity_check_review_order);
      sKeys.put("layout/activity_check_review_travel_0", com.dorbenia.arriveontheway.R.layout.activity_check_review_travel);
      sKeys.put("layout/activity_choose_address_map_0", com.dorbenia.arriveontheway.R.layout.activity_choose_address_map);
      sKeys.put("layout/activity_city_list_0", com.dorbenia.arriveontheway.R.layout.activity_city_list);
      sKeys.put("layout/activity_common_web_0", com.dorbenia.arriveontheway.R.layout.activity_common_web);
      sKeys.put("layout/activity_complaint_0", com.dorbenia.arriveontheway.R.layout.activity_complaint);
      sKeys.put("layout/activity_complaint_contacts_0", com.dorbenia.arriveontheway.R.layout.activity_complaint_contacts);
      sKeys.put("layout/activity_complaint_order_list_0", com.dorbenia.arriveontheway.R.layout.activity_complaint_order_list);
      sKeys.put("layout/activity_complaint_travel_0", com.dorbenia.arriveontheway.R.layout.activity_complaint_travel);
      sKeys.put("layout/activity_confirm_order_0", com.dorbenia.arriveontheway.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_custom_chat_em_0", com.dorbenia.arriveontheway.R.layout.activity_custom_chat_em);
      sKeys.put("layout/activity_customer_chat_0", com.dorbenia.arriveontheway.R.layout.activity_customer_chat);
      sKeys.put("layout/activity_detail_transactions_0", com.dorbenia.arriveontheway.R.layout.activity_detail_transactions);
      sKeys.put("layout/activity_discount_0", com.dorbenia.arriveontheway.R.layout.activity_discount);
      sKeys.put("layout/activity_display_map_0", com.dorbenia.arriveontheway.R.layout.activity_display_map);
      sKeys.put("layout/activity_edit_pay_psw_0", com.dorbenia.arriveontheway.R.layout.activity_edit_pay_psw);
      sKeys.put("layout/activity_evaluate_pickup_0", com.dorbenia.arriveontheway.R.layout.activity_evaluate_pickup);
      sKeys.put("layout/activity_evaluate_receive_0", com.dorbenia.arriveontheway.R.layout.activity_evaluate_receive);
      sKeys.put("layout/activity_feedback_0", com.dorbenia.arriveontheway.R.layout.activity_feedback);
      sKeys.put("layout/activity_find_order_0", com.dorbenia.arriveontheway.R.layout.activity_find_order);
      sKeys.put("layout/activity_find_travel_0", com.dorbenia.arriveontheway.R.layout.activity_find_travel);
      sKeys.put("layout/activity_guide_0", com.dorbenia.arriveontheway.R.layout.activity_guide);
      sKeys.put("layout/activity_his_travel_data_0", com.dorbenia.arriveontheway.R.layout.activity_his_travel_data);
      sKeys.put("layout/activity_historical_travel_0", com.dorbenia.arriveontheway.R.layout.activity_historical_travel);
      sKeys.put("layout/activity_illegal_web_0", com.dorbenia.arriveontheway.R.layout.activity_illegal_web);
      sKeys.put("layout/activity_invoice_center_0", com.dorbenia.arriveontheway.R.layout.activity_invoice_center);
      sKeys.put("layout/activity_invoice_order_list_0", com.dorbenia.arriveontheway.R.layout.activity_invoice_order_list);
      sKeys.put("layout/activity_invoice_progress_0", com.dorbenia.arriveontheway.R.layout.activity_invoice_progress);
      sKeys.put("layout/activity_login_0", com.dorbenia.arriveontheway.R.layout.activity_login);
      sKeys.put("layout/activity_login_with_pass_word_0", com.dorbenia.arriveontheway.R.layout.activity_login_with_pass_word);
      sKeys.put("layout/activity_main_0", com.dorbenia.arriveontheway.R.layout.activity_main);
      sKeys.put("layout/activity_new_user_coupons_0", com.dorbenia.arriveontheway.R.layout.activity_new_user_coupons);
      sKeys.put("layout/activity_other_more_0", com.dorbenia.arriveontheway.R.layout.activity_other_more);
      sKeys.put("layout/activity_payment_0", com.dorbenia.arriveontheway.R.layout.activity_payment);
      sKeys.put("layout/activity_pending_orders_0", com.dorbenia.arriveontheway.R.layout.activity_pending_orders);
      sKeys.put("layout/activity_pending_payment_0", com.dorbenia.arriveontheway.R.layout.activity_pending_payment);
      sKeys.put("layout/activity_privacy_security_0", com.dorbenia.arriveontheway.R.layout.activity_privacy_security);
      sKeys.put("layout/activity_publish_trip_0", com.dorbenia.arriveontheway.R.layout.activity_publish_trip);
      sKeys.put("layout/activity_register_0", com.dorbenia.arriveontheway.R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_0", com.dorbenia.arriveontheway.R.layout.activity_reset_password);
      sKeys.put("layout/activity_save_and_edit_address_0", com.dorbenia.arriveontheway.R.layout.activity_save_and_edit_address);
      sKeys.put("layout/activity_search_order_0", com.dorbenia.arriveontheway.R.layout.activity_search_order);
      sKeys.put("layout/activity_search_travel_0", com.dorbenia.arriveontheway.R.layout.activity_search_travel);
      sKeys.put("layout/activity_send_sms_code_0", com.dorbenia.arriveontheway.R.layout.activity_send_sms_code);
      sKeys.put("layout/activity_send_travel_detail_0", com.dorbenia.arriveontheway.R.layout.activity_send_travel_detail);
      sKeys.put("layout/activity_set_message_0", com.dorbenia.arriveontheway.R.layout.activity_set_message);
      sKeys.put("layout/activity_set_pass_word_0", com.dorbenia.arriveontheway.R.layout.activity_set_pass_word);
      sKeys.put("layout/activity_set_pay_0", com.dorbenia.arriveontheway.R.layout.activity_set_pay);
      sKeys.put("layout/activity_set_psw_user_0", com.dorbenia.arriveontheway.R.layout.activity_set_psw_user);
      sKeys.put("layout/activity_setting_pay_psw_0", com.dorbenia.arriveontheway.R.layout.activity_setting_pay_psw);
      sKeys.put("layout/activity_share_order_0", com.dorbenia.arriveontheway.R.layout.activity_share_order);
      sKeys.put("layout/activity_splash_0", com.dorbenia.arriveontheway.R.layout.activity_splash);
      sKeys.put("layout/activity_submit_invoice_0", com.dorbenia.arriveontheway.R.layout.activity_submit_invoice);
      sKeys.put("layout/activity_survey_web_0", com.dorbenia.arriveontheway.R.layout.activity_survey_web);
      sKeys.put("layout/activity_system_massages_0", com.dorbenia.arriveontheway.R.layout.activity_system_massages);
      sKeys.put("layout/activity_taking_money_0", com.dorbenia.arriveontheway.R.layout.activity_taking_money);
      sKeys.put("layout/activity_transfer_wed_0", com.dorbenia.arriveontheway.R.layout.activity_transfer_wed);
      sKeys.put("layout/activity_travel_add_address_0", com.dorbenia.arriveontheway.R.layout.activity_travel_add_address);
      sKeys.put("layout/activity_travel_address_manage_0", com.dorbenia.arriveontheway.R.layout.activity_travel_address_manage);
      sKeys.put("layout/activity_travel_detail_0", com.dorbenia.arriveontheway.R.layout.activity_travel_detail);
      sKeys.put("layout/activity_travel_save_and_edit_address_0", com.dorbenia.arriveontheway.R.layout.activity_travel_save_and_edit_address);
      sKeys.put("layout/activity_use_coupons_0", com.dorbenia.arriveontheway.R.layout.activity_use_coupons);
      sKeys.put("layout/activity_user_data_0", com.dorbenia.arriveontheway.R.layout.activity_user_data);
      sKeys.put("layout/activity_user_transactions_0", com.dorbenia.arriveontheway.R.layout.activity_user_transactions);
      sKeys.put("layout/activity_verify_id_0", com.dorbenia.arriveontheway.R.layout.activity_verify_id);
      sKeys.put("layout/activity_verify_mobile_0", com.dorbenia.arriveontheway.R.layout.activity_verify_mobile);
      sKeys.put("layout/activity_verify_pay_psw_0", com.dorbenia.arriveontheway.R.layout.activity_verify_pay_psw);
      sKeys.put("layout/activity_verify_phone_0", com.dorbenia.arriveontheway.R.layout.activity_verify_phone);
      sKeys.put("layout/activity_view_picture_0", com.dorbenia.arriveontheway.R.layout.activity_view_picture);
      sKeys.put("layout/activity_wallet_0", com.dorbenia.arriveontheway.R.layout.activity_wallet);
      sKeys.put("layout/fragment_amend_order_after_0", com.dorbenia.arriveontheway.R.layout.fragment_amend_order_after);
      sKeys.put("layout/fragment_amend_order_before_0", com.dorbenia.arriveontheway.R.layout.fragment_amend_order_before);
      sKeys.put("layout/fragment_home_0", com.dorbenia.arriveontheway.R.layout.fragment_home);
      sKeys.put("layout/fragment_info_0", com.dorbenia.arriveontheway.R.layout.fragment_info);
      sKeys.put("layout/fragment_invoice_create_0", com.dorbenia.arriveontheway.R.layout.fragment_invoice_create);
      sKeys.put("layout/fragment_invoice_header_0", com.dorbenia.arriveontheway.R.layout.fragment_invoice_header);
      sKeys.put("layout/fragment_invoice_history_0", com.dorbenia.arriveontheway.R.layout.fragment_invoice_history);
      sKeys.put("layout/fragment_my_0", com.dorbenia.arriveontheway.R.layout.fragment_my);
      sKeys.put("layout/fragment_order_new_0", com.dorbenia.arriveontheway.R.layout.fragment_order_new);
      // The last of the 103 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added to one table but not the other is found by getDataBinder and missed by getLayoutId,
      // or the reverse.
      sKeys.put("layout/include_agreement_0", com.dorbenia.arriveontheway.R.layout.include_agreement);
    }
  }
}
