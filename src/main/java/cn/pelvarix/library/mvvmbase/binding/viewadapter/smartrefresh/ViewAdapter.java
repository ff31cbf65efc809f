/*
 * Binding adapter that connects a SmartRefreshLayout's pull gestures to two BindingCommands set in
 * the layout.
 */
package cn.pelvarix.library.mvvmbase.binding.viewadapter.smartrefresh;

import androidx.databinding.BindingAdapter;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class ViewAdapter {
    /**
     * Pull-down runs onRefreshCommand and pull-up runs onLoadMoreCommand, each with the layout,
     * which the view model finishes when its data is in.
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout layout, final BindingCommand<RefreshLayout> onRefreshCommand,
                                                   final BindingCommand<RefreshLayout> onLoadMoreCommand) {
        layout.setOnRefreshListener(refreshLayout -> {
            // Either attribute may be missing since requireAll is false; the listener is still
            // installed and simply skips a null command.
            if (onRefreshCommand != null) {
                onRefreshCommand.execute(refreshLayout);
            }
        });
        // The cast gives the lambda OnLoadMoreListener as its target type, and the layout it
        // receives is what the command gets.
        layout.a((OnLoadMoreListener) refreshLayout -> {
            if (onLoadMoreCommand != null) {
                onLoadMoreCommand.execute(refreshLayout);
            }
        });
    }
}
