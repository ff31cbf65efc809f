/*
 * Callback receiving a video play result and a mining result through separate methods.
 */
package com.pelvarix.duanshipin.listener;

import cn.pelvarix.library.mvvmbase.poje.MiningResultBean;

import com.pelvarix.duanshipin.bean.PlayVideoResultBean;

public interface VideoDetailListener {
    void onPlayResult(PlayVideoResultBean playVideoResultBean);
    void onMiningResult(MiningResultBean miningResultBean);
}
