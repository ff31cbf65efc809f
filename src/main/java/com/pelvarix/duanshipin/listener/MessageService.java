/*
 * Background service that polls the server every 10 seconds for a notification flag and broadcasts
 * a true result over RxBus. onStart creates a Timer once and schedules a repeating task that first
 * runs immediately and calls pollMessages on the timer thread. pollMessages returns at once
 * without a non-empty user token; otherwise it calls ConfigService.hasNotification on the io
 * scheduler and handles the result on the main thread. On API 26 and later, onCreate creates a
 * notification channel and runs the service in the foreground. onDestroy cancels the timer, which
 * stops the polling.
 */
package com.pelvarix.duanshipin.listener;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.pelvarix.library.mvvmbase.baseException.ExceptionEngine;
import cn.pelvarix.library.mvvmbase.baseException.HttpResponseFunc;
import cn.pelvarix.library.mvvmbase.baseException.ResultErrorException;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.api.ConfigService;
import com.orhanobut.logger.Logger;

import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageService extends Service {
    private Timer timer;

    public void pollMessages() {
        String token = UserInfoStatusConfig.getToken();
        // A null or empty token skips the request, so nothing is polled while no user is logged
        // in.
        if (token == null) {
            return;
        } else {
            if (token.isEmpty()) {
                return;
            }
        }
        RetrofitClient.getInstance(getApplicationContext())
                .createGsonService(ConfigService.class)
                .hasNotification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(integerBaseEntity -> {
                    int code = integerBaseEntity.getCode();
                    if (code != 20000) {
                        Logger.e("judgeTheResult code = " + integerBaseEntity.getCode());
                        ExceptionEngine.toApiException(new ResultErrorException(integerBaseEntity.getError_description(), integerBaseEntity.getCode()));
                    }
                    return integerBaseEntity.getCode() == 20000;
                })
                .onErrorResumeNext(new HttpResponseFunc<BaseEntity<Boolean>>())
                .subscribe(new Subscriber<BaseEntity<Boolean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(BaseEntity<Boolean> booleanBaseEntity) {
                        // Only a true flag is posted, so listeners never receive false from this
                        // service.
                        if (booleanBaseEntity.getData()){
                            postStatus(booleanBaseEntity.getData());
                        }
                    }
                });
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; clients cannot bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            String NOTIFICATION_CHANNEL_ID = "xlypService";
            String NOTIFICATION_CHANNEL_NAME = "主服务";
            // IMPORTANCE_HIGH together with lights and a badge controls how notifications on this
            // channel are shown.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true); //是否开启指示灯
            notificationChannel.setLightColor(Color.RED); //指示灯颜色
            notificationChannel.setShowBadge(true); //是否在桌面图标上显示角标
            notificationChannel.setDescription("bottombar notification");
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }

            Notification notification = new Notification.Builder(this)
                    .setChannelId(NOTIFICATION_CHANNEL_ID) //通知的渠道ID
                    .setAutoCancel(false) //设置notification是否自动取消
                    .setContentTitle("示例应用") //设置标题
                    .setContentText("运行中...") //消息正文
                    .setWhen(System.currentTimeMillis()) //消息发送时间
                    .setSmallIcon(R.mipmap.ic_launcher) //消息发送图标
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)) //消息头像图标
                    .build();
            // Runs the service in the foreground under notification id 1; below API 26 the service
            // is not promoted.
            startForeground(1, notification);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.e("MessageService Destroy");
        // The timer is still null if onStart never ran.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        // The Timer is created once per service instance and reused by later onStart calls.
        if (null == timer) {
            timer = new Timer();
            Logger.e("MessageService onStart");
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                pollMessages();
            }
        }, 0, 10 * 1000);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.e("MessageService onStartCommand");
        // The default onStartCommand calls onStart, which is what starts the polling.
        return super.onStartCommand(intent, flags, startId);
    }


    public void postStatus(boolean status) {
        // Subscribers must listen on code 8000 to receive the flag.
        RxBus.getDefault().post(8000, status);
    }
}
