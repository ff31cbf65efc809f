/*
 * Shows one system notice. It takes the notice id from the "index" extra and hands it to the view
 * model. Each closeEvent copies viewModel.title into the title bar, then loadNoticeDetail starts
 * the fetch.
 */
package cn.pelvarix.lib_customer_service.view.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import cn.pelvarix.lib_customer_service.BR;
import cn.pelvarix.lib_customer_service.R;
import cn.pelvarix.lib_customer_service.databinding.ActSysMesBinding;
import cn.pelvarix.lib_customer_service.viewModel.SysMesViewModel;
import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/customerService/message/sysmes")
public class SysMesActivity extends BaseActivity<ActSysMesBinding, SysMesViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_sys_mes;
    }

    @Override
    public void initData() {
        super.initData();
        String noticeId = getIntent().getStringExtra("index");
        viewModel.noticeId = noticeId;
        // Despite its name, closeEvent only refreshes the title text here. It is observed before
        // the load starts, so a value posted during the load reaches this observer.
        viewModel.closeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
               binding.titleBar.titleText.setText(viewModel.title);
            }
        });
        // Must follow the noticeId assignment above, which tells the view model which notice to
        // fetch.
        viewModel.loadNoticeDetail();
    }

    @Override
    public int initVariableId() {
        return BR.VIEW_MODEL;
    }
}
