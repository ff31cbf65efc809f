/*
 * Shows one category of notification list, chosen by the MessageType passed as the "index" extra.
 * It presets one view-model indicator according to the type. It then builds a MessageListAdapter
 * over viewModel.messageListBean whose follow button calls toggleFollow, and attaches it to the
 * list. loadMessages runs on every resume, so the list reloads each time the screen returns to the
 * foreground.
 */
package cn.pelvarix.lib_customer_service.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.pelvarix.lib_customer_service.BR;
import cn.pelvarix.lib_customer_service.R;
import cn.pelvarix.lib_customer_service.adapter.MessageListAdapter;
import cn.pelvarix.lib_customer_service.adapter.MessageListAdapter.MessageType;
import cn.pelvarix.lib_customer_service.databinding.ActMessageListBinding;
import cn.pelvarix.lib_customer_service.listener.BtnClickListener;
import cn.pelvarix.lib_customer_service.viewModel.MessageListViewModel;
import cn.pelvarix.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/customerService/message/list")
public class MessageListActivity extends BaseActivity<ActMessageListBinding, MessageListViewModel> {

    /**
     * Replaced in initData by the type from the launch Intent.
     */
    private MessageType messageType  = MessageType.NULL;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_message_list;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        messageType = (MessageType) intent.getSerializableExtra("index");
        // ShopHand shows the bottom tip, MaketHand shows the loading indicator and Fanse starts in
        // the refreshing state. Other types change nothing.
        switch (messageType) {
            case ShopHand:
                viewModel.bottomTipVisibility.set(View.VISIBLE);
                break;
            case MaketHand:
                viewModel.loadingVisibility.set(View.VISIBLE);
                break;
            case Fanse:
                viewModel.isRefreshing.set(true);
                break;
            default:
                break;
        }

        // The adapter is stored on the view model so the view model's loads can reach it. It
        // shares viewModel.messageListBean as its data.
        viewModel.adapter = new MessageListAdapter(messageType, viewModel.messageListBean, context, new BtnClickListener() {
            @Override
            public void onBtnClick(int index, String id, boolean followId) {
                // Forwards the row position, target id and current follow flag unchanged.
                viewModel.toggleFollow(index, id, followId);
            }
        });
        binding.messageList.setAdapter(viewModel.adapter);
    }

    @Override
    public int initVariableId() {
        return BR.VIEW_MODEL;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first display, so returning from another screen
        // refetches the list.
        viewModel.loadMessages(messageType);
    }
}
