/*
 * Shows top-level comments in a data-binding list and nests each comment's loaded replies beneath
 * it. Replies live in childComments, keyed by the parent comment's uid. convert clears the row's
 * reply container, rebuilds one view per stored reply through createSubCommentView, then sets the
 * expand label by comparing that count with getChildCommentNum. Taps, long presses and the expand
 * toggle only call CommenListener, which receives the very list held in the map, so replies added
 * to it appear after the next refresh. Avatar taps go straight to the user space route.
 */
package com.pelvarix.duanshipin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import cn.pelvarix.library.mvvmbase.binding.adpter.BaseBindingViewHolder;
import cn.pelvarix.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.SpanStringUtils;
import cn.pelvarix.library.mvvmbase.utils.StringCheckUtils;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.widget.RoundImageView;

import com.bumptech.glide.Glide;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.CommentBean;
import com.pelvarix.duanshipin.databinding.LayoutItemCommentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public  class CommenAdapter extends BaseDataBindingAdapter<CommentBean, LayoutItemCommentBinding> {
                           /**
                            * May stay null; every call site in this class checks it, so without a
                            * listener, taps and confirmed deletes do nothing.
                            */
                           private CommenListener listener;

    /**
     * Returns the live map rather than a copy, so callers can add or clear replies and then
     * refresh the adapter.
     */
    public Map<String, ArrayList<CommentBean>> getChildComments() {
        return childComments;
    }

    private Map<String, ArrayList<CommentBean>> childComments = new HashMap<>();

    /**
     * Builds one reply row for parent; convert adds it to the parent's container, and it is
     * rebuilt on each bind rather than recycled.
     */
    private View createSubCommentView(final CommentBean comment, final CommentBean parent) {
        View child = LayoutInflater.from(mContext).inflate(R.layout.layout_item_head, null);
        RoundImageView avatar = child.findViewById(R.id.round_image);
        TextView tvName = child.findViewById(R.id.tv_inner_name);
        TextView tvAuthor = child.findViewById(R.id.tv_inner_author);
        TextView tvTime = child.findViewById(R.id.tv_inner_time);
        TextView tvReply = child.findViewById(R.id.tv_huifu);
        TextView tvPlier = child.findViewById(R.id.tv_plier);
        TextView tvContent = child.findViewById(R.id.tv_inner_content);

        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转UserSpace界面
                RouterManager.getInstance().buildRoute("/main/PagerUserSpace").withString("uid", comment.getUserUId()).navigation(mContext);
            }
        });


        Glide.with(mContext).load(comment.getAvatarUrl()).placeholder(R.drawable.moren_touxiang).error(R.drawable.moren_touxiang).into(avatar);
        // A reply that quotes someone shows the reply label and the quoted name; getQuoterName
        // must not be null here.
        if (comment.getQuoterName().isEmpty()) {
            tvReply.setVisibility(View.GONE);
            tvPlier.setVisibility(View.GONE);
        } else {
            tvReply.setVisibility(View.VISIBLE);
            tvPlier.setVisibility(View.VISIBLE);
            tvPlier.setText(comment.getQuoterName());
        }
        tvName.setText(comment.getNikcName());
        tvAuthor.setVisibility(comment.isIsVideoAuthor() ? View.VISIBLE : View.GONE);
        tvTime.setText(StringCheckUtils.formatTime(comment.getCreateTime()));
        tvContent.setText(comment.getComment());

        // Tapping a reply starts a reply in the parent's thread, sending the parent's uid and this
        // replier's user uid to onReply.
        RxViewUtils.setOnClick(child, () -> {
            if (listener != null) {
                listener.onReply(comment.getNikcName(), parent.getUid(), comment.getUserUId());
            }
        });

        child.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Long-pressing a reply asks for confirmation, then passes the reply's own uid,
                // not the parent's, to onCommentDelete.
                DialogUtils.showBottomLogoutDialog(mContext, "删除该评论", "确认", "取消", "", new DialogUtils.OnDialogConfirmListener() {
                    @Override
                    public void onConfirm(View view) {
                        if (listener != null) {
                            listener.onCommentDelete(comment.getUid(), comment);
                        }
                    }
                }, new DialogUtils.OnDialogCancleListener() {
                    @Override
                    public void onCancel(View view) {
                    }
                });
                // Returning true consumes the long press, so the view's click handler does not
                // run when the finger lifts.
                return true;
            }
        });
        return child;
    }

                            public void setListener(CommenListener listener) {
                                this.listener = listener;
                            }

                            public CommenAdapter() {
        super(R.layout.layout_item_comment);
    }

                            @Override
                            protected void bindData(final LayoutItemCommentBinding binding, final CommentBean bean) {
        binding.setBean(bean);
    }

                            @Override
                            protected void convert(final BaseBindingViewHolder<LayoutItemCommentBinding> holder, final CommentBean bean) {
                                super.convert(holder, bean);
                                // indexOf returns the first matching element, or -1 when the bean
                                // is absent; the result is only passed on to onExpandReplies.
                                int position = getData().indexOf(bean);
                                // Cleared first because the holder is recycled; leftover reply
                                // views would show under the wrong comment and skew the
                                // loaded-count comparisons below.
                                holder.getBinding().mAddViewContainer.removeAllViews();
                                Glide.with(mContext).load(bean.getAvatarUrl()).placeholder(R.drawable.moren_touxiang).error(R.drawable.moren_touxiang).into(holder.getBinding().mAvatarView);
                                holder.getBinding().mNameText.setText(bean.getNikcName());
                                holder.getBinding().mTimeText.setText(StringCheckUtils.formatTime(bean.getCreateTime()));
                                holder.getBinding().mContentText.setText(SpanStringUtils.buildSpan(mContext, holder.getBinding().mContentText, bean.getComment()));
                                holder.getBinding().mHeartText.setText(bean.getLikeNum() + "");
                                holder.getBinding().mHeartIcon.setSelected(bean.isLike());
                                holder.getBinding().mAuthorZanText.setVisibility(bean.isIsVideoAuthorLiked() ? View.VISIBLE : View.GONE);
                                holder.getBinding().mBuyText.setVisibility(bean.isIsBuyer() ? View.VISIBLE : View.GONE);
                                holder.getBinding().mInnerAuthorText.setVisibility(bean.isIsVideoAuthor() ? View.VISIBLE : View.GONE);
                                // One tap toggles the thread. If every reply is loaded, the list
                                // is cleared and the adapter refreshed so the thread collapses.
                                // Otherwise onExpandReplies asks for more, after the last loaded
                                // reply's createTime ("" when none). For example, with 5 replies
                                // and 3 shown, the tap sends the third reply's time.
                                RxViewUtils.setOnClick(holder.getBinding().mChildContainer, () -> {
                                    ArrayList<CommentBean> replies = childComments.get(bean.getUid());
                                    String time = "";
                                    if (replies != null && replies.size() > 0) {
                                        time = replies.get(replies.size() - 1).getCreateTime();
                                    } else {
                                        // The empty list is registered in the map first, so the
                                        // list handed to the listener is the same one convert
                                        // reads back.
                                        replies = new ArrayList<>();
                                        childComments.put(bean.getUid(), replies);
                                    }
                                    if (holder.getBinding().mAddViewContainer != null) {
                                        if (holder.getBinding().mAddViewContainer.getChildCount() == bean.getChildCommentNum()) {
                                            if (childComments.get(bean.getUid()) != null) {
                                                childComments.get(bean.getUid()).clear();
                                            }
                                            notifyDataSetChanged();
                                        } else {
                                            if (listener != null) {
                                                listener.onExpandReplies(bean.getUid(), time, replies, position);
                                            }
                                        }
                                    }
                                });

                                // Passes the opposite of the current like state; the bean is not
                                // changed here, so the heart only updates once the caller changes
                                // it and the row is rebound.
                                RxViewUtils.setOnClick(holder.getBinding().mHeartIcon, () -> {
                                    if (listener != null) {
                                        listener.onLikeToggle(bean.getUid(), !bean.isLike(), bean);
                                    }
                                });

                                // Tapping the row body replies to the top-level comment itself, so
                                // replyUid is empty.
                                RxViewUtils.setOnClick(holder.getBinding().mRootLayout,()->{
                                    if (listener != null) {
                                        listener.onReply(bean.getNikcName(),bean.getUid(),"");
                                    }
                                });
        holder.getBinding().mAvatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转UserSpace界面
                RouterManager.getInstance().buildRoute("/main/PagerUserSpace").withString("uid", bean.getUserUId()).navigation(mContext);
            }
        });

                                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        DialogUtils.showBottomLogoutDialog(mContext, "删除该评论", "确认", "取消", "", new DialogUtils.OnDialogConfirmListener() {
                                            @Override
                                            public void onConfirm(View view) {
                                                if (listener != null) {
                                                    listener.onCommentDelete(bean.getUid(), bean);
                                                }
                                            }
                                        }, new DialogUtils.OnDialogCancleListener() {
                                            @Override
                                            public void onCancel(View view) {

                                            }
                                        });
                                        // Returning true consumes the long press, so the row's
                                        // reply click does not run when the finger lifts.
                                        return true;
                                    }
                                });

                                // Redraws every stored reply for this comment in list order.
                                if (childComments.get(bean.getUid()) != null && childComments.get(bean.getUid()).size() > 0) {
                                    for (int i = 0; i < childComments.get(bean.getUid()).size(); i++) {
                                        CommentBean item = childComments.get(bean.getUid()).get(i);
                                        View view = createSubCommentView(item, bean);
                                        holder.getBinding().mAddViewContainer.addView(view);
                                    }
                                }
                                // Comments without replies hide the toggle entirely.
                                if (bean.getChildCommentNum() == 0) {
                                    holder.getBinding().mChildContainer.setVisibility(View.GONE);
                                } else {
                                    holder.getBinding().mChildContainer.setVisibility(View.VISIBLE);

                                    if (holder.getBinding().mAddViewContainer != null) {
                                        // The 10 ms rotation with fillAfter effectively sets the
                                        // arrow at bind time. It is flipped 180 degrees with "收起"
                                        // when all replies are loaded, and upright otherwise.
                                        if (holder.getBinding().mAddViewContainer.getChildCount() == bean.getChildCommentNum()) {
                                            holder.getBinding().mExpandText.setText("收起");
                                            RotateAnimation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                            animation.setDuration(10);
                                            animation.setFillAfter(true);
                                            holder.getBinding().mCommentDownIcon.startAnimation(animation);
                                        } else {
                                            // Shows the count still unloaded; for example, 5
                                            // replies with 3 shown gives "展开2回复".
                                            holder.getBinding().mExpandText.setText("展开" + (bean.getChildCommentNum() - holder.getBinding().mAddViewContainer.getChildCount() )+ "回复");
                                            RotateAnimation animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                            animation.setDuration(10);
                                            animation.setFillAfter(true);
                                            holder.getBinding().mCommentDownIcon.startAnimation(animation);
                                        }
                                    }
                                }
                            }


                            public interface CommenListener  {

                                /**
                                 * Receives the uid of the comment or reply to delete, together
                                 * with its bean.
                                 */
                                void onCommentDelete(String uid, CommentBean comment);

                                /**
                                 * In this class, parentUid is the top-level comment's uid.
                                 * replyUid is empty for a reply to that comment, and it is the
                                 * replier's user uid for a reply to a reply.
                                 */
                                void onReply(String name,String parentUid,String replyUid);

                                /**
                                 * lastCommentTime is "" on the first request. childHolder is the
                                 * map's own list for that comment, and position comes from
                                 * indexOf.
                                 */
                                void onExpandReplies(String parentCommentId, String lastCommentTime, ArrayList<CommentBean> childHolder, int position);

                                /**
                                 * isLike is the requested new state, not the current one.
                                 */
                                void onLikeToggle(String replyCommentId, boolean isLike,CommentBean commentBean);


                            }

    }
