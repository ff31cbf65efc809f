/*
 * Wraps the wallet server endpoints as RxJava Observables. Each method builds its request
 * parameters, either as a HashMap<String, Object> or as a flat key/value array turned into
 * parameters by RetrofitUtils.buildStringParams. It then gets a Gson-backed WalletService from the
 * retrofitClient inherited from BaseModel (UserService in sendVerificationCode) and returns that
 * call wrapped by HttpUtils.filterResult. No state is kept between calls, so the methods can be
 * used in any order. Paged list queries return BaseBean; single results and submissions return
 * BaseEntity.
 */
package com.pelvarix.duanshipin.model;

import android.app.Application;

import cn.pelvarix.library.mvvmbase.base.BaseModel;
import cn.pelvarix.library.mvvmbase.net.HttpUtils;
import cn.pelvarix.library.mvvmbase.net.RetrofitUtils;
import cn.pelvarix.library.mvvmbase.poje.BaseBean;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.userinfo.service.UserService;

import com.pelvarix.duanshipin.api.WalletService;
import com.pelvarix.duanshipin.bean.AdBonusRecordBean;
import com.pelvarix.duanshipin.bean.ContributeBean;
import com.pelvarix.duanshipin.bean.CostRecordBean;
import com.pelvarix.duanshipin.bean.CurrencySetting;
import com.pelvarix.duanshipin.bean.EstimateBean;
import com.pelvarix.duanshipin.bean.ExchangeBean;
import com.pelvarix.duanshipin.bean.ExtraBean;
import com.pelvarix.duanshipin.bean.FreshGreenInfo;
import com.pelvarix.duanshipin.bean.ReceiverBean;
import com.pelvarix.duanshipin.bean.SortsBean;
import com.pelvarix.duanshipin.bean.TransferBean;
import com.pelvarix.duanshipin.bean.WalletBean;
import com.pelvarix.duanshipin.bean.WalletInfoBean;
import com.pelvarix.duanshipin.bean.WithDrawalBean;
import com.pelvarix.duanshipin.bean.XlcItemBean;
import com.pelvarix.duanshipin.bean.XldAddressBean;
import com.pelvarix.duanshipin.bean.XlzItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class WalleModel extends BaseModel {

	/**
	 * Only passes the Application to BaseModel; this class adds no fields of its own.
	 */
	public WalleModel(Application context) {
		super(context);
	}

	public Observable<BaseBean<XlcItemBean>> queryXlcRecords(String types, String excludeTypes, String currency,
	                                                         String beginTime, String endTime, int sortDirection, String sortField,
	                                                         ArrayList<SortsBean> sorts, int pageSize, int pageIndex) {
		// Every argument goes into the map as given, with no checks: a null types, excludeTypes or
		// time string is stored as a null value, and sorts is stored as the list object itself.
		// How these values are encoded is left to findWalletChanges and Gson; sortDirection,
		// sortField and sorts are all sent together.
		Map<String, Object> mParams = new HashMap<>();
		mParams.put("types", types);
		mParams.put("excludeTypes", excludeTypes);
		mParams.put("currency", currency);
		mParams.put("beginTime", beginTime);
		mParams.put("endTime", endTime);


		mParams.put("sortDirection", sortDirection);
		mParams.put("sortField", sortField);
		mParams.put("sorts", sorts);
		mParams.put("pageSize", pageSize);
		mParams.put("pageIndex", pageIndex);
		return new HttpUtils<BaseBean<XlcItemBean>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).findWalletChanges(mParams)
		);
	}

	//获取指定币种的账户信息
	public Observable<BaseEntity<WalletBean>> fetchWallet(String currency) {
		// The currency goes to getCoinAssetInfo as a direct argument rather than inside a
		// parameter map.
		return new HttpUtils<BaseEntity<WalletBean>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).getCoinAssetInfo(currency)
		);
	}

	//获取兑换信息
	public Observable<BaseEntity<ExchangeBean>> fetchExchangeList(int from, int to) {
		// from and to are passed straight to getExchangeInfo; estimateExchange and
		// exchangeCurrency send the same pair under the keys from and to.
		return new HttpUtils<BaseEntity<ExchangeBean>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).getExchangeInfo(from, to));
	}

	/**
	 * buildStringParams takes a flat array of alternating key and value entries, so the array must keep
	 * an even length. Other methods here send a Map instead; each matches the parameter type of
	 * its WalletService method.
	 */
	public Observable<BaseEntity<WalletInfoBean>> fetchWalletInfo(String currency) {

		// Here the array holds a single pair, so the request carries only the currency key.
		return new HttpUtils<BaseEntity<WalletInfoBean>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).getMyWalletInfo(RetrofitUtils.buildStringParams(new String[]{"currency", currency}))
		);
	}


	//接收者信息
	public Observable<BaseEntity<ReceiverBean>> fetchReceiver(String toXldCode) {

		// The key is spelled toXLDCode, the same key submitTransferToXld sends for the target of a
		// transfer.
		return new HttpUtils<BaseEntity<ReceiverBean>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).getReceiverInfo(RetrofitUtils.buildStringParams(new String[]{"toXLDCode", toXldCode}))
		);
	}

	//发送信息
	public Observable<BaseEntity<ExtraBean>> fetchExtra(String currency) {
		// Sends only the currency key, in the Map form that getSendInfo takes; fetchWithdrawal
		// sends the same key through buildStringParams instead.
		Map<String, Object> mParams = new HashMap<>();
		mParams.put("currency", currency);
		return new HttpUtils<BaseEntity<ExtraBean>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).getSendInfo(mParams)
		);
	}

	// 账户提现信息
	public Observable<BaseEntity<WithDrawalBean>> fetchWithdrawal(String currency) {

		return new HttpUtils<BaseEntity<WithDrawalBean>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).getWithdrawalInfo(RetrofitUtils.buildStringParams(new String[]{"currency", currency}))
		);
	}

	//查询币值记录
	public Observable<BaseBean<XlcItemBean>> queryXlcByCurrency(String currency, int pageSize, int pageIndex) {
		// Sends the same three keys as queryXlcItemsByCurrency; the only difference is the
		// endpoint, findSendDetails here versus findReceiveDetails there.
		Map<String, Object> mParams = new HashMap<>();
		mParams.put("currency", currency);
		mParams.put("pageSize", pageSize);
		mParams.put("pageIndex", pageIndex);
		return new HttpUtils<BaseBean<XlcItemBean>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).findSendDetails(mParams)
		);
	}


	//获取鲜绿值信息

	public Observable<BaseEntity<FreshGreenInfo>> fetchFreshGreenInfo() {

		return new HttpUtils<BaseEntity<FreshGreenInfo>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).getFreshGreenInfo()
		);
	}

	//   获取转账信息
	public Observable<BaseEntity<TransferBean>> fetchTransferInfo() {

		// The currency is fixed to the string 1000 rather than taken from the caller, so every
		// call asks for the same currency's transfer info.
		return new HttpUtils<BaseEntity<TransferBean>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).getTransferInfo(RetrofitUtils.buildStringParams(new String[]{"currency", "1000"}))
		);
	}

	//获取转账币种信息
	public Observable<BaseEntity<CurrencySetting>> fetchCurrencySetting(String currencyType) {
		// currencyType is passed directly to getCurrencySetting, not in a map.
		return new HttpUtils<BaseEntity<CurrencySetting>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).getCurrencySetting(currencyType)
		);
	}


	//获取鲜绿值变动记录
	public Observable<BaseBean<XlzItemBean>> queryXlzItems(int pageSize, int pageIndex) {
		// Paging keys only; this list query takes no currency filter.
		Map<String, Object> mParams = new HashMap<>();
		mParams.put("pageSize", pageSize);
		mParams.put("pageIndex", pageIndex);
		return new HttpUtils<BaseBean<XlzItemBean>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).findFreshGreenChanges(mParams)
		);
	}

	//获取币值接收记录
	public Observable<BaseBean<XlcItemBean>> queryXlcItemsByCurrency(String currency, int pageSize, int pageIndex) {
		Map<String, Object> mParams = new HashMap<>();
		mParams.put("currency", currency);
		mParams.put("pageSize", pageSize);
		mParams.put("pageIndex", pageIndex);
		return new HttpUtils<BaseBean<XlcItemBean>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).findReceiveDetails(mParams)
		);
	}

	//获取贡献值信息

	public Observable<BaseEntity<ContributeBean>> fetchContribute() {

		return new HttpUtils<BaseEntity<ContributeBean>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).getContributionInfo()
		);
	}

	// 获取币种地址
	public Observable<BaseEntity<String>> fetchCurrencyAddress(String currencyType) {
		// The parameter is named currencyType but is sent under the key currency; the returned
		// data is a String.
		Map<String, Object> mParams = new HashMap<>();
		mParams.put("currency", currencyType);
		return new HttpUtils<BaseEntity<String>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).generateAddress(mParams)
		);
	}

	//提交鲜绿值提现请求
	public Observable<BaseEntity<String>> submitBankCardWithdrawal(String amount, String l2PwId,
	                                                               String cardNoName, String bankName,
	                                                               String subbranch, String bankNo) {

		// Twelve array entries form six key/value pairs, and several keys differ from the
		// parameter names: l2PwId is sent as l2Pwd, cardNoName as cardholderName and bankNo as
		// cardNo. Adding a field means adding its key and its value together so the pairs stay
		// aligned.
		return new HttpUtils<BaseEntity<String>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).withdrawGreen(RetrofitUtils.buildStringParams(new String[]{"amount",
						amount, "l2Pwd", l2PwId, "cardholderName", cardNoName, "bankName", bankName, "subbranch", subbranch,
						"cardNo", bankNo}))
		);
	}

	//查询地址簿记录
	public Observable<BaseBean<XldAddressBean>> queryXldAddresses(String currency, int sortDirection, String sortField,

	                                                              int pageSize, int pageIndex) {
		// Same shape as queryXlcRecords without the type, time and sorts filters: currency, one
		// sortDirection/sortField pair, and paging.
		Map<String, Object> mParams = new HashMap<>();
		mParams.put("currency", currency);

		mParams.put("sortDirection", sortDirection);
		mParams.put("sortField", sortField);


		mParams.put("pageSize", pageSize);
		mParams.put("pageIndex", pageIndex);
		return new HttpUtils<BaseBean<XldAddressBean>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).findUserAddressBooks(mParams)
		);
	}

	//删除地址簿记录

	public Observable<BaseEntity> removeAddress(int id) {
		// This sends removeUserAddressBook. The id is the only key.
		Map<String, Object> mParams = new HashMap<>();
		mParams.put("id", id);
		return new HttpUtils<BaseEntity>().filterResult(
				retrofitClient.createGsonService(WalletService.class).removeUserAddressBook(mParams)
		);
	}

	//添加地址簿记录

	public Observable<BaseEntity> saveXldAddress(String address, String name, String l2Pwd) {

		// currency is fixed to the string 2000 and isDefault to false, so every entry saved here
		// is created as non-default under that currency, whatever the caller passes.
		Map<String, Object> mParams = new HashMap<>();
		mParams.put("address", address);
		mParams.put("name", name);
		mParams.put("currency", "2000");
		mParams.put("l2Pwd", l2Pwd);
		mParams.put("isDefault", false);
		return new HttpUtils<BaseEntity>().filterResult(
				retrofitClient.createGsonService(WalletService.class).createUserAddressBook(mParams)
		);
	}

	/**
	 * Goes to UserService rather than WalletService. code is turned into text by concatenation
	 * with an empty string, so a null code is sent as the text null.
	 */
	public Observable<BaseEntity<String>> sendVerificationCode(String mobileCode, String mobileNoOrEdress,
	                                                           String sessionId, String captchaCode, String code) {

		return new HttpUtils<BaseEntity<String>>().filterResult(
				retrofitClient.createGsonService(UserService.class).sendVerificationCode(RetrofitUtils.buildStringParams(new String[]{"mobileCode",
						mobileCode, "mobileNoOrEmailAddress", mobileNoOrEdress, "sessionId", sessionId, "captchaCode",
						captchaCode, "type", "" + code}))
		);
	}

	//向钱包地址转账

	public Observable<BaseEntity<String>> submitTransfer(String currency, String l2Pwd,
	                                                     String toAddress, String amount, String memo
			, String remark, int type, String mobileCode, String mobileNoOrEdress, String verificationCode) {
		// Ten keys, each set even when its value is null. mobileCode and mobileNoOrEmailAddress
		// use the same keys as sendVerificationCode, and type is sent as an int.
		Map<String, Object> mParams = new HashMap<>();
		mParams.put("currency", currency);
		mParams.put("l2Pwd", l2Pwd);
		mParams.put("toAddress", toAddress);
		mParams.put("amount", amount);
		mParams.put("memo", memo);
		mParams.put("remark", remark);

		mParams.put("type", type);
		mParams.put("mobileCode", mobileCode);
		mParams.put("mobileNoOrEmailAddress", mobileNoOrEdress);


		mParams.put("verificationCode", verificationCode);
		return new HttpUtils<BaseEntity<String>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).send(mParams)
		);
	}

	//向喜乐店转账xldbalance
	public Observable<BaseEntity<String>> submitTransferToXld(String toXldCode, String currency
			, String amount, String l2Pwd) {
		// Four keys; toXldCode is sent as toXLDCode, matching fetchReceiver.
		Map<String, Object> mParams = new HashMap<>();
		mParams.put("currency", currency);
		mParams.put("l2Pwd", l2Pwd);
		mParams.put("toXLDCode", toXldCode);
		mParams.put("amount", amount);
		return new HttpUtils<BaseEntity<String>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).transfer(mParams)
		);
	}




	/**
	 * 转让页	预览转换
	 */

	public Observable<BaseEntity<EstimateBean>> estimateExchange(int from, int to,
	                                                             String transferAmount) {
		// Builds the same from, to and amount keys as exchangeCurrency but without l2Pwd, so a
		// preview can be taken with the exact values later submitted.
		Map<String, Object> params = new HashMap<>();
		params.put("from", from);
		params.put("to", to);
		params.put("amount", transferAmount);

		return new HttpUtils<BaseEntity<EstimateBean>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).estimate(params)
		);
	}

	/**
	 * 转让页   提交转让
	 */

	public Observable<BaseEntity> exchangeCurrency(int fromCurrencyType,
	                                               int toCurrencyType, String transferAmount, String l2PwId) {
		// Returns a raw BaseEntity with no typed data; l2PwId travels under the key l2Pwd, as in
		// the other submissions.
		Map<String, Object> params = new HashMap<>();
		params.put("from", fromCurrencyType);
		params.put("to", toCurrencyType);
		params.put("amount", transferAmount);
		params.put("l2Pwd", l2PwId);

		return new HttpUtils<BaseEntity>().filterResult(
				retrofitClient.createGsonService(WalletService.class).exchange(params)
		);
	}


	//获取广告分享奖励记录

	public Observable<BaseEntity<AdBonusRecordBean>> fetchAdBonusRecords() {
		Map<String, Object> mParams = new HashMap<>();

		// getAdBonusHistoryRecord takes no parameters, and the result is one BaseEntity rather
		// than a paged BaseBean.
		return new HttpUtils<BaseEntity<AdBonusRecordBean>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).getAdBonusHistoryRecord()
		);
	}

	//查询广告分享费用记录

	public Observable<BaseBean<CostRecordBean>> queryCostRecords(int pageSize, int pageIndex) {
		// Paging keys only, sent to findFreeTimeCostRecords.
		Map<String, Object> mParams = new HashMap<>();

		mParams.put("pageSize", pageSize);
		mParams.put("pageIndex", pageIndex);
		return new HttpUtils<BaseBean<CostRecordBean>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).findFreeTimeCostRecords(mParams)
		);
	}

	//提交余额提现请求
	public Observable<BaseEntity<String>> submitBankWithdrawal(String amount
			, String l2PwId,
	                                                           String cardNoName, String bankName,
	                                                           String subbranch, String bankNo) {

		// The key layout is the same as submitBankCardWithdrawal, but this targets
		// withdrawContribution (api/Withdraw/WithdrawBalance).
		return new HttpUtils<BaseEntity<String>>().filterResult(
				retrofitClient.createGsonService(WalletService.class).withdrawContribution(RetrofitUtils.buildStringParams(new String[]{"amount", amount, "l2Pwd",
						l2PwId, "cardholderName", cardNoName, "bankName", bankName, "subbranch", subbranch, "cardNo", bankNo}))
		);


	}


}
