/*
 * Retrofit endpoints for the wallet: balances and currency settings, transfers, sends, receive
 * addresses, the address book, exchange with estimates, withdrawals, and several change-record
 * queries. Each method returns an RxJava 1 Observable whose request runs on subscription. The
 * record queries findWalletChanges, findReceiveDetails and findSendDetails all yield XlcItemBean,
 * the type XlcAdapter shows. findUserAddressBooks yields XldAddressBean and findFreshGreenChanges
 * yields XlzItemBean. All query calls return BaseBean, while the rest wrap a single payload in
 * BaseEntity.
 */
package com.pelvarix.duanshipin.api;

import cn.pelvarix.library.mvvmbase.poje.BaseBean;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;

import com.pelvarix.duanshipin.bean.AdBonusRecordBean;
import com.pelvarix.duanshipin.bean.ContributeBean;
import com.pelvarix.duanshipin.bean.CostRecordBean;
import com.pelvarix.duanshipin.bean.CurrencySetting;
import com.pelvarix.duanshipin.bean.EstimateBean;
import com.pelvarix.duanshipin.bean.ExchangeBean;
import com.pelvarix.duanshipin.bean.ExtraBean;
import com.pelvarix.duanshipin.bean.FreshGreenInfo;
import com.pelvarix.duanshipin.bean.ReceiverBean;
import com.pelvarix.duanshipin.bean.TransferBean;
import com.pelvarix.duanshipin.bean.WalletBean;
import com.pelvarix.duanshipin.bean.WalletInfoBean;
import com.pelvarix.duanshipin.bean.WithDrawalBean;
import com.pelvarix.duanshipin.bean.XlcItemBean;
import com.pelvarix.duanshipin.bean.XldAddressBean;
import com.pelvarix.duanshipin.bean.XlzItemBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Bodies are typed unevenly: some are raw Map, others Map<String, Object> or Map<String, String>,
 * so the caller decides the value types. getExchangeInfo takes integer currency codes, while
 * getCoinAssetInfo and getCurrencySetting take a string currency. withdrawContribution's path
 * starts with a slash, so Retrofit resolves it from the host root. The other paths are appended to
 * the base URL's path, and the two differ only when that base URL has a path.
 */
public interface WalletService {

    //转账-提交转账
    @POST("api/Transfer/Transfer")
    Observable<BaseEntity<String>> transfer(@Body Map map);

    //收款-生成收款地址
    @POST("api/Wallet/GenerateAddress")
    Observable<BaseEntity<String>> generateAddress(@Body Map map);

    //获取转账信息
    @POST("api/Transfer/GetTransferInfo")
    Observable<BaseEntity<TransferBean>> getTransferInfo(@Body Map map);

    //删除地址簿地址
    @POST("api/UserAddressBook/RemoveUserAddressBook")
    Observable<BaseEntity> removeUserAddressBook(@Body Map map);

    //获取兑换信息
    @GET("api/Exchange/GetExchangeInfo")
    Observable<BaseEntity<ExchangeBean>> getExchangeInfo(@Query("fromCurrency") int fromCurrency, @Query("toCurrency") int toCurrency);

    //钱包变化记录
    @POST("api/Wallet/FindWalletChanges")
    Observable<BaseBean<XlcItemBean>> findWalletChanges(@Body Map options);

    //兑换
    @POST("api/Exchange/Exchange")
    Observable<BaseEntity> exchange(@Body Map<String, Object> options);

    //转账-接收者信息
    @POST("api/Transfer/GetReceiverInfo")
    Observable<BaseEntity<ReceiverBean>> getReceiverInfo(@Body Map map);

    //接收记录
    @POST("api/Wallet/FindReceiveDetails")
    Observable<BaseBean<XlcItemBean>> findReceiveDetails(@Body Map options);

    //兑换-预估
    @POST("api/Exchange/Estimate")
    Observable<BaseEntity<EstimateBean>> estimate(@Body Map map);

    //我的钱包-获取我的钱包信息
    @POST("api/Wallet/GetMyWalletInfo")
    Observable<BaseEntity<WalletInfoBean>> getMyWalletInfo(@Body Map map);

    //新增地址簿地址
    @POST("api/UserAddressBook/CreateUserAddressBook")
    Observable<BaseEntity> createUserAddressBook(@Body Map map);

    //获取新绿装信息
    @GET("api/Wallet/GetFreshGreenInfo")
    Observable<BaseEntity<FreshGreenInfo>> getFreshGreenInfo();

    //发送记录
    @POST("api/Wallet/FindSendDetails")
    Observable<BaseBean<XlcItemBean>> findSendDetails(@Body Map options);

    //获取币种资产信息
    @GET("api/Wallet/GetCoinAssetInfo")
    Observable<BaseEntity<WalletBean>> getCoinAssetInfo(@Query("currency") String currency);

    //查询货币设置
    @GET("api/Wallet/GetCurrencySetting")
    Observable<BaseEntity<CurrencySetting>> getCurrencySetting(@Query("currency") String currency);

    //查询地址簿
    @POST("api/UserAddressBook/FindUserAddressBooks")
    Observable<BaseBean<XldAddressBean>> findUserAddressBooks(@Body Map options);

    //获取贡献值信息
    @GET("api/Wallet/GetContributionInfo")
    Observable<BaseEntity<ContributeBean>> getContributionInfo();

    //获取广告分红历史记录
    @GET("api/Wallet/GetAdBonusHistoryRecord")
    Observable<BaseEntity<AdBonusRecordBean>> getAdBonusHistoryRecord();

    //获取提现信息
    @POST("api/Withdraw/GetWithdrawalInfo")
    Observable<BaseEntity<WithDrawalBean>> getWithdrawalInfo(@Body Map<String, String> map);

    //查询免费时间费用记录
    @POST("api/Wallet/FindFreeTimeCostRecords")
    Observable<BaseBean<CostRecordBean>> findFreeTimeCostRecords(@Body Map<String, Object> options);

    //新绿装提现
    @POST("api/Withdraw/WithdrawGreen")
    Observable<BaseEntity<String>> withdrawGreen(@Body Map<String, String> options);

    //余额提现
    @POST("/api/Withdraw/WithdrawBalance")
    Observable<BaseEntity<String>> withdrawContribution(@Body Map<String, String> map);

    //获取发送信息
    @POST("api/Send/GetSendInfo")
    Observable<BaseEntity<ExtraBean>> getSendInfo(@Body Map map);

    //我的钱包-发送
    @POST("api/Send/Send")
    Observable<BaseEntity<String>> send(@Body Map<String, Object> map);

    //新绿装变化记录
    @POST("api/Wallet/FindFreshGreenChanges")
    Observable<BaseBean<XlzItemBean>> findFreshGreenChanges(@Body Map<String, Object> map);

}
