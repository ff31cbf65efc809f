/*
 * A bottom-anchored comment entry dialog with an emoji panel. The constructor builds views and
 * listeners in initView and then sizes the window in setupWindow. setReplyTarget stores the video,
 * parent and quoter ids and the hint. The send button packs those ids with the typed text into a
 * map for the listener set through setInputClickListener. The dialog closes itself on the back
 * key, on the Send IME action, and when the input bar is found near the screen bottom after a
 * layout change, but not after a send-button submission.
 */
package com.pelvarix.duanshipin.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.pelvarix.library.mvvmbase.utils.CommonUtils;
import cn.pelvarix.library.mvvmbase.utils.EmotionUtils;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.EdittextUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.library.mvvmbase.widget.EmotionInputDetector;
import cn.pelvarix.library.mvvmbase.widget.GlobalOnItemClickManager;

import com.bumptech.glide.Glide;
import com.pelvarix.duanshipin.R;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class InputDialog extends Dialog {
    public Context context;
    private ImageView sendButton;
    private CustomerEditText commentEditText;
    private EmotionInputDetector emotionInputDetector;
    private ClassicEmojiAdapter emojiAdapter;
    private RelativeLayout emotionLayout;
    private InputClickLinstener inputClickListener;
    private String videoUid;
    private String parentUid;
    private String quoterUid;
    private int state = 0;

    public InputDialog(@NonNull Context context) {
        super(context);
        // initView must run first: it sets the content view and finds the child views the rest of
        // the class uses.
        initView(context);
        setupWindow();//setup the window layout & location
    }

    private void setupWindow() {
        // A transparent decor background with 10 px top and bottom padding leaves only the dialog
        // layout visible.
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#00ffffff"));
        getWindow().getDecorView().setPadding(0, 10, 0, 10);
        getWindow().getWindowManager().getDefaultDisplay();
        // Full width, content height and bottom gravity make the bar span the lower edge of the
        // screen; the soft input mode asks for the keyboard to be shown along with the window.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(params);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void initView(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_input);
        sendButton = findViewById(R.id.iv_send);
        commentEditText = findViewById(R.id.et_comment);
        emotionLayout = findViewById(R.id.emotion_layout);
        // setFilters replaces any filters declared in the layout, leaving only the emoji filter.
        commentEditText.setFilters(new InputFilter[]{EdittextUtils.getEmojiFilter()});
        CommonUtils.setupEditText(commentEditText, context);
        commentEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done and Enter are consumed with no further action, so they neither submit nor
                // add a line; Send closes the dialog and returns false so default handling still
                // runs; any other action is left unhandled.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    return true;
                } else if (actionId == EditorInfo.IME_ACTION_SEND) {
                    dismiss();
                    return false;
                } else {
                    return false;
                }
            }
        });
        //监听键盘的布局变化
        LinearLayout ll_comment = findViewById(R.id.ll_comment);
        ll_comment.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                Rect rect = new Rect();
                Logger.e("i = " + i + " i1 = " + i1 + " i2 = " + i2 + " i3 = " + i3 + " i4 = " + i4 + " i5 = " + i5 + " i6 = " + i6 + " i7 = " + i7);
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
                int keyHeight = rect.bottom;
                // close the dialog once the input bar has dropped to the bottom of the screen
                Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    int[] location = new int[2];
                    ll_comment.getLocationOnScreen(location);
                    if (location[1] != 0 && screenHeight - location[1] <= 200) {
                        dismiss();
                    }
                }, throwable -> {
                });
            }
        });
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Any back press with repeat count 0 shows a toast and dismisses; false is
                // returned, so the dialog's default back handling also runs.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                    ToastUtils.showCenterToast("点击了别的地方");
                    dismiss();
                }
                return false;
            }
        });
        // The context must be an Activity or this cast throws; the detector is bound to the emoji
        // panel, list, edit text and emotion button of this layout.
        emotionInputDetector = EmotionInputDetector.with((Activity) context)
                .setEmotionPanel(findViewById(R.id.emotion_layout))
                .setContentView(findViewById(R.id.list))
                .bindEditText(findViewById(R.id.et_comment))
                .bindEmotionButton(findViewById(R.id.emotion_button))
                .resetSoftInputMode();
        GridView gridView = findViewById(R.id.grid);
        gridView.setAdapter(new ClassicEmojiAdapter(context));
        // The shared singleton manager is given this dialog's edit text before the grid's item
        // listener is created from it.
        GlobalOnItemClickManager globalOnItemClickManager = GlobalOnItemClickManager.getInstance();
        globalOnItemClickManager.setEditText(findViewById(R.id.et_comment));
        gridView.setOnItemClickListener(globalOnItemClickManager.createItemClickListener(0));
        RxViewUtils.setOnClick(sendButton, () -> {
            // An empty text shows a toast and sends nothing; text of only spaces is not empty and
            // passes. The ids come from setReplyTarget and are null if it was never called. The
            // dialog is passed along because submission does not dismiss it.
            if (commentEditText.getText().toString().isEmpty()) {
                ToastUtils.showCenterToast("评论内容不能为空");
            } else {
                Map<String, Object> submitMaps = new HashMap<>();
                submitMaps.put("videoUid", videoUid);
                submitMaps.put("parentUid", parentUid);
                submitMaps.put("quoterUid", quoterUid);
                submitMaps.put("comment", commentEditText.getText().toString());
                if (inputClickListener != null) {
                    inputClickListener.onSubmit(submitMaps, this);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        state = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
    }

    public void setInputClickListener(InputClickLinstener inputClickListener) {
        this.inputClickListener = inputClickListener;
    }

    /**
     * Supplies a fixed 99 cells to the emoji grid; getItem returns null, so only the position
     * identifies a cell.
     */
    private class ClassicEmojiAdapter extends BaseAdapter {
        private Context context;

        public ClassicEmojiAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return 99;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.emotion_gird_item_classic, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Positions map to two-digit keys: position 0 gives index 1 and key [em01], position 8
            // gives [em09], position 98 gives [em99]. EmotionUtils resolves the key to a resource
            // id, and Glide loads that id into the cell.
            int index = position + 1;
            String key = "[em" + (index < 10 ? "0" + index : String.valueOf(index)) + "]";
            Glide.with(context).load(EmotionUtils.getEmotionResId(key)).into(viewHolder.image);
            return convertView;
        }

        private class ViewHolder {
            public ImageView image;
        }
    }

    /**
     * Stores the ids for the next submit. When both strings are given, hinStr wins because it is
     * set last; empty or null strings leave the current hint as it is. The cursor is moved to the
     * end of any text already typed.
     */
    public void setReplyTarget(String replyUserName, String hinStr, String quoterUid, String videoUid, String parentUid) {
        this.videoUid = videoUid;
        this.parentUid = parentUid;
        this.quoterUid = quoterUid;
        if (replyUserName != null && !replyUserName.isEmpty()) {
            commentEditText.setHint("回复 @" + replyUserName + ":");
        }
        if (hinStr != null && !hinStr.isEmpty()) {
            commentEditText.setHint(hinStr);
            commentEditText.setSelection(commentEditText.getText().toString().length());
        }
    }

    public interface InputClickLinstener {
        void onSubmit(Map<String, Object> data, Dialog dialog);
    }
}
