/*
 * Builds and shows a plain Dialog from the mining status layout for one MiningResultBean. The
 * canMine flag picks which section shows: the success block with the output figures, or the
 * failure note. The output lines are filled in either case. The close icon dismisses the dialog,
 * which is returned already shown.
 */
package com.pelvarix.duanshipin.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.pelvarix.library.mvvmbase.poje.MiningResultBean;

import com.pelvarix.duanshipin.databinding.BaseMiningStatusBinding;

/**
 * The mining status popup (base_mining_status): the outputs of a running mining session and the
 * time left, or a failure note when mining is not possible now.
 */
public class MiningResultDialog {

    public static Dialog showResult(MiningResultBean bean, Context context, int leftSeconds) {
        BaseMiningStatusBinding binding = BaseMiningStatusBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        binding.tvTitle.setText("挖矿");
        binding.tvStatus.setText(bean.isCanMine() ? "挖矿中" : "暂不能挖矿");
        binding.llMiningSuc.setVisibility(bean.isCanMine() ? View.VISIBLE : View.GONE);
        binding.tvFail.setVisibility(bean.isCanMine() ? View.GONE : View.VISIBLE);
        binding.tvFail.setText("请稍后再来");
        binding.tvTotal.setText("本次产出 " + bean.getTotal());
        binding.tvChanSpeed.setText("累计产出 " + bean.getTotalOutput());
        binding.tvFree.setText("基础产出 " + bean.getBaseOutput());
        binding.tvRobot.setText("机器人产出 " + bean.getRobotOutput());
        binding.tvFriend.setText("好友加成 " + bean.getBonusOutput());
        // Negative times clamp to 0. For example, 3725 s prints 01:02:05, and 360000 s prints
        // 100:00:00, since %02d is only a minimum width.
        int seconds = Math.max(leftSeconds, 0);
        binding.tvCountDowm.setText(String.format("剩余 %02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60));
        binding.ivCha.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }
}
