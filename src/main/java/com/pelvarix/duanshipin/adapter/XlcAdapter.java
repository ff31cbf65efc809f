/*
 * Binds wallet record rows, using the walletType string the host sets beforehand to decide what
 * each row shows. CHARGE and EXTRA rows show an address and the total amount, show the detail
 * arrow and open a detail page when tapped. EXTRA rows also get a status tag. XLD, Contribute and
 * greenTreasure rows show a type label from the dictionary, and all others show the notes.
 * Dictionary labels are set inside observeOnce callbacks tied to the context's lifecycle, so those
 * texts may appear after the rest of the row.
 */
package com.pelvarix.duanshipin.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import cn.pelvarix.library.mvvmbase.base.DatabaseModel;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseBindingViewHolder;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.poje.DictBean;
import cn.pelvarix.library.mvvmbase.utils.StringCheckUtils;
import cn.pelvarix.library.mvvmbase.utils.file.FileUtils;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.XlcItemBean;
import com.pelvarix.duanshipin.config.RxApplication;
import com.pelvarix.duanshipin.databinding.LayoutItemXlcBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Description: 钱包记录列表
 */
public class XlcAdapter extends BaseDataBindingAdapter<XlcItemBean, LayoutItemXlcBinding> {

    /**
     * Record category that decides each row's layout. Every convert call compares it with equals,
     * so it must be set before any row binds.
     */
    private String walletType;

    public String getWalletType() {
        return walletType;
    }

    public XlcAdapter() {
        super(R.layout.layout_item_xlc);
    }


    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }


    @Override
    protected void bindData(LayoutItemXlcBinding binding, XlcItemBean item) {
        binding.setItem(item);
    }

    @Override
    protected void convert(BaseBindingViewHolder<LayoutItemXlcBinding> holder, XlcItemBean bean) {
        super.convert(holder, bean);
        // Only EXTRA rows show the tag. The else branch hides it again because a recycled holder
        // keeps the visibility of its previous row.
        if (walletType.equals("EXTRA")) {
            holder.getBinding().flagText.setVisibility(View.VISIBLE);
            // mContext must be a LifecycleOwner or this cast throws. The callback maps the row's
            // numeric status through the sendDetailStatus dictionary entry.
            observeOnce(DatabaseModel.getInstance(RxApplication.getInstance()).loadDictData(mContext), (LifecycleOwner) mContext, (DictBean dictBean) -> {
                    String status = FileUtils.getDictLabel("sendDetailStatus", "" + bean.getStatus(), dictBean);
                    holder.getBinding().flagText.setText(status);
                    // 按发送状态设置标签样式
                    switch (status) {
                        // The style is chosen by the label text. Both in-progress labels share one
                        // style and the sent label has its own, while any other label, unknown
                        // ones included, falls to the failure style.
                        case "发送中":
                        case "处理中":
                            holder.getBinding().flagText.setBackgroundResource(R.drawable.background_text_senging);
                            holder.getBinding().flagText.setTextColor(Color.parseColor("#90FF00"));
                            break;
                        case "已发送":
                            holder.getBinding().flagText.setBackgroundResource(R.drawable.background_text_suc);
                            holder.getBinding().flagText.setTextColor(Color.parseColor("#040406"));
                            break;
                        default:
                            holder.getBinding().flagText.setBackgroundResource(R.drawable.background_text_fail);
                            holder.getBinding().flagText.setTextColor(Color.parseColor("#040406"));
                            break;
                    }
                });
        } else {
            holder.getBinding().flagText.setVisibility(View.GONE);
        }
        holder.getBinding().timeText.setText(StringCheckUtils.formatTime(bean.getCreateTime()));
        if (walletType.equals("CHARGE") || walletType.equals("EXTRA")) {
            // Prefers the receiving address and falls back to the sending address when it is null
            // or empty.
            holder.getBinding().amountText.setText(bean.getToAddress() != null && !bean.getToAddress().isEmpty() ? bean.getToAddress() : bean.getFromAddress());
        } else if(walletType.equals("XLD") || walletType.equals("Contribute")||walletType.equals("greenTreasure")){
            // Same dictionary lookup as the status tag, but it is keyed by the record type in
            // walletAuditLogType.
            observeOnce(DatabaseModel.getInstance(RxApplication.getInstance()).loadDictData(mContext), (LifecycleOwner) mContext, (DictBean dictBean) -> {
                    String walletAuditLogType = FileUtils.getDictLabel("walletAuditLogType", "" + bean.getType(), dictBean);
                    holder.getBinding().amountText.setText(walletAuditLogType);
                });
        }else  {
            holder.getBinding().amountText.setText(bean.getNotes());
        }
        if (walletType.equals("CHARGE") || walletType.equals("EXTRA")) {
            // Negative totals already carry their minus sign, so only zero and positive totals are
            // wrapped in the base_add string pattern.
            holder.getBinding().titleText.setText(bean.getTotalAmount() < 0 ? formatAmount(bean.getTotalAmount()) : String.format(mContext.getString(R.string.base_add), formatAmount(bean.getTotalAmount())));
            holder.getBinding().detailImage.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().titleText.setText(bean.getAmount() < 0 ? formatAmount(bean.getAmount()) : String.format(mContext.getString(R.string.base_add), formatAmount(bean.getAmount())));
            holder.getBinding().detailImage.setVisibility(View.GONE);

            // For greenTreasure, the text set just above is replaced by the two-decimal rounded
            // amount.
            if(walletType != null && walletType.equals("greenTreasure")) {
                holder.getBinding().titleText.setText(bean.getAmount() < 0 ? roundAmount(bean.getAmount()) : String.format(mContext.getString(R.string.base_add), roundAmount(bean.getAmount())));
                holder.getBinding().detailImage.setVisibility(View.GONE);
            }
        }

        if (walletType.equals("CHARGE") || walletType.equals("EXTRA")) {
            // Only CHARGE and EXTRA rows get a click. The detail page receives the wallet type as
            // its flag and the whole record as a parcelable.
            RxViewUtils.setOnClick(holder.itemView, () -> RouterManager.getInstance()
                .buildRoute("/main/PagerWalletDetail")
                .withString("view.Title", "详情")
                .withString("view.Flag", walletType)
                .withParcelable("XlcItemBean", bean)
                .navigation(mContext));
        }
    }

    /**
     * Rounds to eight decimals with DecimalFormat's default half-even rule, then strips trailing
     * zeros. For example, 0.123456789 gives 0.12345679, and 10.0 gives 10 because toPlainString
     * avoids 1E+1. Locale.ROOT keeps a dot separator so BigDecimal can parse the text under any
     * locale.
     */
    private String formatAmount(double amount) {
        DecimalFormat df = new DecimalFormat("0.00000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String formattedAmount = df.format(amount);
        return new BigDecimal(formattedAmount).stripTrailingZeros().toPlainString();
    }

    /**
     * BigDecimal(double) keeps the exact binary value, so 1.005 rounds half-up to 1.00 and then
     * prints as 1.0. Converting back to double also means 2.0 prints as 2.0, not 2.00.
     */
    private String roundAmount(double amount) {
        return  String.valueOf(new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).doubleValue());
    }

}
