/*
 * Loads one notice by noticeId into bindable fields for a detail page and marks it read on the
 * server. loadNoticeDetail starts two independent requests. The detail fetch fills createTime,
 * content and title and then fires closeEvent, while the mark-read call runs alongside it with its
 * result ignored. noticeId has to be assigned before loadNoticeDetail is called.
 */
package cn.pelvarix.lib_customer_service.viewModel;

import android.app.Application;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.pelvarix.lib_customer_service.model.MessageModel;
import cn.pelvarix.lib_customer_service.poje.NoticeDetailBean;
import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.StringCheckUtils;

import rx.Subscriber;

public class SysMesViewModel extends BaseViewModel<MessageModel> {

    /**
     * This placeholder shows until the fetch returns; an error blanks both this field and content.
     */
    public ObservableField<String> createTime = new ObservableField<>("2020-10-10 10:10:10");

    public ObservableField<String> content = new ObservableField<>("公告内容");

    /**
     * It is empty by default, so calling loadNoticeDetail before assigning it sends an empty id to
     * both requests.
     */
    public String noticeId = "";
    public String title = "";

    public SingleLiveEvent closeEvent = new SingleLiveEvent<>();

    public SysMesViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    public void loadNoticeDetail() {
        model.fetchNoticeDetail(noticeId).subscribe(new Subscriber<BaseEntity<NoticeDetailBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                createTime.set("");
                content.set("");
            }

            @Override
            public void onNext(BaseEntity<NoticeDetailBean> noticeDetailBeanBaseEntity) {
                // title is a plain field, not an ObservableField, so bindings do not update when
                // it changes. Read it after closeEvent fires.
                title = noticeDetailBeanBaseEntity.getData().getTitle();
                createTime.set(StringCheckUtils.formatTime(noticeDetailBeanBaseEntity.getData().getCreateTime()));
                // content is HTML-escaped HTML, so it is decoded twice to get plain text
                content.set(
                        Html.fromHtml(
                                Html.fromHtml(noticeDetailBeanBaseEntity.getData().getContent()).toString()
                        ).toString()
                );
                // closeEvent fires only on success, after all fields are set. It is never sent
                // from onError.
                closeEvent.setValue("");
            }
        });

        // This call is not chained to the detail fetch; both are subscribed together, so the
        // notice is marked read even if the detail request fails.
        model.markRead(noticeId).subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseEntity baseEntity) {

            }
        });
    }
}
