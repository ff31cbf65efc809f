/*
 * Binding adapter for click commands that, by default, drops repeat clicks arriving too soon after
 * one that ran.
 */
package cn.pelvarix.library.mvvmbase.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;

public class ViewAdapter {
    //防重复点击间隔(毫秒)
    public static final long CLICK_INTERVAL = 1000;

    /**
     * Runs the command on a click. Unless isThrottleFirst is set, clicks within CLICK_INTERVAL of
     * the last one that ran are dropped.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            // Starting one interval in the past lets the very first click through, since
            // elapsedRealtime is never negative.
            private long lastClick = -CLICK_INTERVAL;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // Example: a click at 5000 ms runs and sets lastClick. One at 5600 is dropped (600
                // < 1000) and leaves lastClick alone, and one at 6000 runs.
                if (!isThrottleFirst && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
