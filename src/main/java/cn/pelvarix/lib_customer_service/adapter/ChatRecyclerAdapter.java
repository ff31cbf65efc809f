/*
 * Shows a chat conversation in a RecyclerView, picking one of four row layouts for each message by
 * two tests: whether the logged-in user sent it, and whether it is text (type 1) or an image.
 * getItemViewType decides the type, onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder recomputes the type to cast the holder and call the matching bind method.
 * The bind methods fill in the timestamp, the avatar and the body, loading pictures with Glide
 * from host() plus a relative path. Image rows also resize to the bitmap and open a full-size
 * viewer route when tapped. Two helpers build date and time labels from "yyyy-MM-dd HH:mm:ss"
 * strings.
 */
package cn.pelvarix.lib_customer_service.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.lib_customer_service.R;
import cn.pelvarix.lib_customer_service.poje.ChatMessageBean;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.StringCheckUtils;
import cn.pelvarix.library.mvvmbase.widget.BubbleTextView;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ChatRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list reference, so later edits the caller
     * makes to that list show up after a notify call.
     */
    private List<ChatMessageBean> messages = new ArrayList<>();
    /**
     * These four values are the only ones getItemViewType returns, and they are the switch keys in
     * both onCreateViewHolder and onBindViewHolder.
     */
    public static final int VIEW_TYPE_FROM_MSG = 0;
    public static final int VIEW_TYPE_TO_MSG = 1;
    public static final int VIEW_TYPE_FROM_IMAGE = 2;
    public static final int VIEW_TYPE_TO_IMAGE = 3;
    private Context context;
    private Animation animation;
    private LayoutInflater inflater;
    private SendErrorListener sendErrorListener;
    private int maxImageWidth;
    private int maxBubbleWidth;
    private ArrayList<String> imagePaths = new ArrayList<>();
    private HashMap<Integer, Integer> sizeMap = new HashMap<>();
    public List<String> extraList = new ArrayList<>();
    private boolean autoScroll = true;
    public boolean showTime = true;
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the adapter must
     * be built on a thread that has one, normally the main thread.
     */
    public Handler handler;

    public ChatRecyclerAdapter(Context context, List<ChatMessageBean> messages) {
        this.context = context;
        this.messages = messages;
        this.inflater = LayoutInflater.from(context);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Half and 15% of the screen width in pixels; on a 1080 px wide screen that gives 540 and
        // 162.
        this.maxImageWidth = (int) (displayMetrics.widthPixels * 0.5f);
        this.maxBubbleWidth = (int) (displayMetrics.widthPixels * 0.15f);
        handler = new Handler();
    }

    @SuppressLint("SimpleDateFormat")
    public static String currentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor, so a null list throws here.
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null sendId throws here. Only type 1 counts as text; any other value, including 0, is
        // rendered as an image row. For example, a message from the current user with type 2 gets
        // VIEW_TYPE_TO_IMAGE.
        if (messages.get(position).getSendId().equals(UserInfoStatusConfig.getUserId())) {
            return (messages.get(position).getType() == 1) ? VIEW_TYPE_TO_MSG : VIEW_TYPE_TO_IMAGE;
        } else {
            return (messages.get(position).getType() == 1) ? VIEW_TYPE_FROM_MSG : VIEW_TYPE_FROM_IMAGE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatMessageBean msg = messages.get(position);
        // The type is recomputed rather than taken from the holder, so the message at a position
        // must keep its sender and type until the adapter is notified; otherwise the cast below
        // would not match the holder that was created.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_FROM_MSG:
                bindFromMsg((FromUserMsgViewHolder) holder, msg, position);
                break;
            case VIEW_TYPE_TO_MSG:
                bindToMsg((ToUserMsgViewHolder) holder, msg, position);
                break;
            case VIEW_TYPE_FROM_IMAGE:
                bindFromImage((FromUserImageViewHolder) holder, msg, position);
                break;
            case VIEW_TYPE_TO_IMAGE:
                bindToImage((ToUserImgViewHolder) holder, msg, position);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a view type outside the four constants, and getItemViewType never
        // produces one.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case VIEW_TYPE_FROM_MSG:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgfrom_list_item, parent, false);
                holder = new FromUserMsgViewHolder(view);
                break;

            case VIEW_TYPE_TO_MSG:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msgto_list_item, parent, false);
                holder = new ToUserMsgViewHolder(view);
                break;

            case VIEW_TYPE_FROM_IMAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_imagefrom_list_item, parent, false);
                holder = new FromUserImageViewHolder(view);
                break;

            case VIEW_TYPE_TO_IMAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_imageto_list_item, parent, false);
                holder = new ToUserImgViewHolder(view);
                break;
            default:
        }

        return holder;
    }


    public void setSendErrorListener(SendErrorListener sendErrorListener) {
        this.sendErrorListener = sendErrorListener;
    }

    public void setImagePaths(ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public void setSizeMap(HashMap<Integer, Integer> sizeMap) {
        this.sizeMap = sizeMap;
    }

    /** The host the chat's pictures and avatars are loaded from; the chat.base.url setting points it at another. */
    private static String host() {
        // The system property is read again on every call, so changing it affects rows bound after
        // the change.
        return System.getProperty("chat.base.url", "https://api.chat.example/");
    }

    /**
     * Binds an incoming text row. getCreateTime must not be null: an empty string hides the time
     * label, while null throws on isEmpty.
     */
    private void bindFromMsg(FromUserMsgViewHolder holder, ChatMessageBean msg, int position) {
        // 绑定时间text
        if (!msg.getCreateTime().isEmpty()) {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(StringCheckUtils.formatTime(msg.getCreateTime()));
        } else {
            holder.time.setVisibility(View.GONE);
        }

        // A sendId of "0" gets the bundled service avatar instead of a network image.
        if (msg.getSendId().equals("0")) {
            Glide.with(context)
                    .load(R.drawable.xld_service43x)
                    .into(holder.avatar);
        }else  {
            // Shows the default avatar while the image loads and keeps it if the load fails.
            Glide.with(context)
                    .load(host() + msg.getSendAvatarPath())
                    .placeholder(R.drawable.moren_touxiang)
                    .error(R.drawable.moren_touxiang)
                    .into(holder.avatar);
        }

        // 绑定文字数据
        holder.content.setVisibility(View.VISIBLE);
        holder.content.setText(msg.getContent());
    }

    /**
     * Binds an incoming image row: the time label, then the thumbnail loaded as a bitmap, then the
     * avatar, then a tap handler that opens the original picture.
     */
    private void bindFromImage(FromUserImageViewHolder holder, ChatMessageBean msg, int position) {

        // 绑定时间text
        if (!msg.getCreateTime().isEmpty()) {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(StringCheckUtils.formatTime(msg.getCreateTime()));
        } else {
            holder.time.setVisibility(View.GONE);
        }

        String path = "";
        // A null thumbnail path becomes empty, so the request goes to host() alone.
        if (msg.getAttachmentThumbnailPath() == null) {
            path = "";
        } else {
            path = msg.getAttachmentThumbnailPath();
        }

        final String url = host() + path;
        // The tag records which URL this row currently expects. If the holder is recycled and
        // rebound before the load finishes, the tag changes and the check in onResourceReady drops
        // the stale bitmap.
        holder.image.setTag(url);
        Glide.with(this.context)
                .load(url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (!url.equals(holder.image.getTag())) {
                            return;
                        }
                        int height = resource.getHeight();
                        int width = resource.getWidth();

                        // Bitmaps at least a third of the screen wide are scaled down to that
                        // width, keeping the aspect ratio; narrower ones keep their pixel size.
                        // Example on a 1080 px screen: the limit is 360, so 720x480 becomes width
                        // 360 and height 480*360/720 = 240.
                        if (width >= context.getResources().getDisplayMetrics().widthPixels / 3) {
                            width = context.getResources().getDisplayMetrics().widthPixels / 3;
                            height = resource.getHeight() * width / resource.getWidth();
                        }
                        Logger.e("height = " + height + " width = " + width);
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(width, height); //创建LayoutParams对象
                        holder.image.setLayoutParams(linearParams);
                        holder.image.setImageBitmap(resource);

                    }
                });


        //头像
        if (msg.getSendId().equals("0")) {
            Glide.with(this.context)
                    .load(R.drawable.xld_service43x)
                    .into(holder.avatar);
        } else {
            Glide.with(this.context)
                    .load(host() + msg.getSendAvatarPath())
                    .placeholder(R.drawable.moren_touxiang)
                    .error(R.drawable.moren_touxiang)
                    .into(holder.avatar);
        }

        // Opens the viewer with the original image rather than the thumbnail, and passes the
        // thumbnail's on-screen position.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLocationOnScreen fills index 0 with x and index 1 with y, both in screen
                // pixels, and these are sent as POINTX and POINTY.
                int[] location = new int[2];
                holder.image.getLocationOnScreen(location);
                RouterManager.getInstance().
                        buildRoute("/main/PagerShowImage").
                        withString("PHOTO", host() + msg.getAttachmentOriginalPath()).
                        withInt("POINTX", location[0]).
                        withInt("POINTY", location[1]).
                        navigation(context);
            }
        });
    }

    /**
     * Binds an outgoing text row. Unlike incoming rows, the avatar choice depends on whether the
     * avatar path is null, not on sendId.
     */
    private void bindToMsg(ToUserMsgViewHolder holder, ChatMessageBean msg, int position) {
        // 绑定时间text
        if (!msg.getCreateTime().isEmpty()) {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(StringCheckUtils.formatTime(msg.getCreateTime()));
        } else {
            holder.time.setVisibility(View.GONE);
        }

        // 绑定头像
        if (msg.getSendAvatarPath() == null) {
            // A null avatar path falls back to the bundled service avatar.
            Glide.with(context)
                    .load(R.drawable.xld_service43x)
                    .into(holder.avatar);
        } else {
            Glide.with(context)
                    .load(host() + msg.getSendAvatarPath())
                    .placeholder(R.drawable.moren_touxiang)
                    .error(R.drawable.moren_touxiang)
                    .into(holder.avatar);
        }


        // 绑定文字数据

        holder.content.setVisibility(View.VISIBLE);
        holder.content.setText(msg.getContent());
    }

    /**
     * Binds an outgoing image row. It matches bindFromImage except that the avatar follows the
     * null-path rule of bindToMsg.
     */
    private void bindToImage(ToUserImgViewHolder holder, ChatMessageBean msg, int position) {
        // 绑定时间text
        if (!msg.getCreateTime().isEmpty()) {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(StringCheckUtils.formatTime(msg.getCreateTime()));
        } else {
            holder.time.setVisibility(View.GONE);
        }

        String path = "";
        if (msg.getAttachmentThumbnailPath() == null) {
            path = "";
        } else {
            path = msg.getAttachmentThumbnailPath();
        }

        final String url = host() + path;
        holder.image.setTag(url);
        Glide.with(this.context)
                .load(url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Discards the bitmap when the row has since been rebound to a different
                        // URL; see the tag set above.
                        if (!url.equals(holder.image.getTag())) {
                            return;
                        }
                        int height = resource.getHeight();
                        int width = resource.getWidth();

                        // Same downscaling rule as the incoming image row, with a third of the
                        // screen width as the cap.
                        if (width >= context.getResources().getDisplayMetrics().widthPixels / 3) {
                            width = context.getResources().getDisplayMetrics().widthPixels / 3;
                            height = resource.getHeight() * width / resource.getWidth();
                        }
                        Logger.e("height = " + height + " width = " + width);
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(width, height); //创建LayoutParams对象
                        holder.image.setLayoutParams(linearParams);
                        holder.image.setImageBitmap(resource);

                    }
                });


        if (msg.getSendAvatarPath() == null) {
            Glide.with(this.context)
                    .load(R.drawable.xld_service43x)
                    .into(holder.avatar);
        } else {
            Glide.with(this.context)
                    .load(host() + msg.getSendAvatarPath())
                    .placeholder(R.drawable.moren_touxiang)
                    .error(R.drawable.moren_touxiang)
                    .into(holder.avatar);
        }

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] location = new int[2];
                holder.image.getLocationOnScreen(location);
                RouterManager.getInstance().
                        buildRoute("/main/PagerShowImage").
                        withString("PHOTO", host() + msg.getAttachmentOriginalPath()).
                        withInt("POINTX", location[0]).
                        withInt("POINTY", location[1]).
                        navigation(context);
            }
        });
    }


    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    class FromUserMsgViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private BubbleTextView content;
        private TextView time;
        private TextView extraText;

        /**
         * Incoming holders look up tb_other_user_icon and chat_time; outgoing holders use
         * tb_my_user_icon and mychat_time.
         */
        public FromUserMsgViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.tb_other_user_icon);
            time = view.findViewById(R.id.chat_time);
            content = view.findViewById(R.id.content);
        }
    }

    class ToUserMsgViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private BubbleTextView content;
        private TextView time;
        private TextView extraText;
        private ImageView extraImage;

        /**
         * Finds the outgoing text views by ID, using the my-side avatar and time ids and mycontent
         * for the bubble.
         */
        public ToUserMsgViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.tb_my_user_icon);
            time = view.findViewById(R.id.mychat_time);
            content = view.findViewById(R.id.mycontent);
        }
    }


    class FromUserImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private ImageView image;
        private TextView time;
        private TextView extraText;

        /**
         * Finds the incoming image views by ID; both image holders share the image_message id.
         */
        public FromUserImageViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.tb_other_user_icon);
            time = view.findViewById(R.id.chat_time);
            image = view.findViewById(R.id.image_message);
        }
    }

    class ToUserImgViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private ImageView image;
        private TextView time;
        private TextView extraText;

        public ToUserImgViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.tb_my_user_icon);
            time = view.findViewById(R.id.mychat_time);
            image = view.findViewById(R.id.image_message);
        }
    }

    @SuppressLint("SimpleDateFormat")
    public String formatMessageTime(String currentTime, String lastTime) {
        String time = null;
        if (lastTime != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate;
            Date lastDate;
            try {
                curDate = format.parse(currentTime);
                lastDate = format.parse(lastTime);
                // Positive when currentTime is later than lastTime. The gap is then split into
                // whole days, leftover hours and leftover minutes.
                long diff = curDate.getTime() - lastDate.getTime();
                long days = diff / (1000 * 60 * 60 * 24);
                long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                if (minutes >= 1) {
                    // Characters from index 11 onward are the time part of the fixed pattern. A
                    // parse failure in this try leaves time null.
                    time = currentTime.substring(11);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no previous time, a currentTime shorter than 11 characters throws here, outside
            // the try.
            time = currentTime.substring(11);
        }

        // The date prefix is added only when both the time and the date label are present.
        String result = formatDateLabel(currentTime);
        if (time != null && result != null) {
            time = result + " " + time;
        }
        return time;
    }


    @SuppressLint("SimpleDateFormat")
    public String formatDateLabel(String currentTime) {
        String result = null;
        String now = currentTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate;
        Date lastDate;
        try {
            curDate = format.parse(now);
            lastDate = format.parse(currentTime);
            // 比较日期：
            long diff = curDate.getTime() - lastDate.getTime();
            // Integer division counts only whole days, so 23 hours 59 minutes is 0 days and gets
            // no date label.
            long days = diff / (1000 * 60 * 60 * 24);
            if (days >= 365) {
                result = currentTime.substring(0, 10);
            } else if (days >= 1 && days < 365) {
                result = currentTime.substring(5, 10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Callback that receives the adapter position of a message whose send failed; it is set
     * through setSendErrorListener.
     */
    public interface SendErrorListener {
        void onSendError(int position);
    }
}
