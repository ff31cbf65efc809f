/*
 * An update prompt built on the flyco BaseDialog. b() inflates the layout, finds its views, sets
 * fixed dp sizes and margins in code, and fills in the version and HTML description. c() attaches
 * click handlers to those same views, so it depends on b() having run first. The constructor only
 * stores the version, description and force flag that b() reads. Confirm reports onConfirm, while
 * both cancel and close report onCancel; no handler dismisses the dialog itself.
 */
package com.pelvarix.duanshipin.widget;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelvarix.library.mvvmbase.widget.badgeview.DisplayUtil;

import com.flyco.dialog.widget.base.BaseDialog;
import com.pelvarix.duanshipin.R;

public class VersionUpdateDialog extends BaseDialog<VersionUpdateDialog> {
    private OnClickListener clickListener;

    /**
     * root
     */
    private LinearLayout rootLayout;
    /**
     * 版本号
     */
    private TextView versionText;
    /**
     * 标题
     */
    private TextView titleText;
    /**
     * 描述
     */
    private TextView contentText;

    /**
     * 按钮容器
     */
    private LinearLayout buttonLayout;

    /**
     * 取消按钮
     */
    private TextView cancelButton;
    /**
     * 确定按钮
     */
    private TextView confirmButton;

    /**
     * 关闭按钮
     */
    private ImageView closeButton;

    /**
     * Read by b(), so they must be set before the view is built; b() rewrites version with its v
     * characters removed.
     */
    private String version;
    private String content;
    private boolean forceUpdate;

    public VersionUpdateDialog(Context context, String version, String content, boolean forceUpdate) {
        super(context, true);
        this.version = version;
        this.content = content;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public View b() {
        View inflate = View.inflate(b, R.layout.base_view_version_update_dialog, null);
        rootLayout = inflate.findViewById(R.id.ll_root_view);
        closeButton = inflate.findViewById(R.id.iv_close);
        versionText = inflate.findViewById(R.id.tv_version);
        titleText = inflate.findViewById(R.id.tv_title);
        contentText = inflate.findViewById(R.id.tv_update_content);
        buttonLayout = inflate.findViewById(R.id.ll_btn);
        cancelButton = inflate.findViewById(R.id.btn_cancel);
        confirmButton = inflate.findViewById(R.id.btn_confirm);

        // These params replace the inflated ones, so the card is always 214 by 283 dp and
        // centered, whatever the layout file declares.
        FrameLayout.LayoutParams rootParam = new FrameLayout.LayoutParams(DisplayUtil.dp2px(b, 214), DisplayUtil.dp2px(b, 283));
        rootParam.gravity = Gravity.CENTER;
        rootLayout.setLayoutParams(rootParam);

        LinearLayout.LayoutParams closeParam = new LinearLayout.LayoutParams(DisplayUtil.dp2px(b, 11), DisplayUtil.dp2px(b, 11));
        closeParam.topMargin = DisplayUtil.dp2px(b, 10);
        closeParam.rightMargin = DisplayUtil.dp2px(b, 10);
        closeParam.gravity = Gravity.RIGHT;
        closeButton.setLayoutParams(closeParam);

        LinearLayout.LayoutParams versionParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        versionParam.topMargin = DisplayUtil.dp2px(b, 14);
        versionParam.gravity = Gravity.CENTER;
        versionText.setLayoutParams(versionParam);

        LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParam.topMargin = DisplayUtil.dp2px(b, 30);
        titleParam.leftMargin = DisplayUtil.dp2px(b, 17);
        titleText.setLayoutParams(titleParam);

        LinearLayout.LayoutParams contentParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentParam.topMargin = DisplayUtil.dp2px(b, 20);
        contentParam.leftMargin = DisplayUtil.dp2px(b, 17);
        contentParam.rightMargin = DisplayUtil.dp2px(b, 17);
        // Weight 1 lets the description absorb the space the other rows leave inside the
        // fixed-size card.
        contentParam.weight = 1;
        contentText.setLayoutParams(contentParam);

        LinearLayout.LayoutParams buttonParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonParam.topMargin = DisplayUtil.dp2px(b, 10);
        buttonParam.leftMargin = DisplayUtil.dp2px(b, 17);
        buttonParam.rightMargin = DisplayUtil.dp2px(b, 17);
        buttonParam.bottomMargin = DisplayUtil.dp2px(b, 10);
        buttonLayout.setLayoutParams(buttonParam);

        // Both buttons have zero width and weight 1, so they split the row equally after cancel's
        // 15 dp gap; when cancel is gone, confirm fills the whole row.
        LinearLayout.LayoutParams lightParam = new LinearLayout.LayoutParams(0, DisplayUtil.dp2px(b, 25));
        lightParam.weight = 1;
        lightParam.rightMargin = DisplayUtil.dp2px(b, 15);
        cancelButton.setLayoutParams(lightParam);

        LinearLayout.LayoutParams logoutParam = new LinearLayout.LayoutParams(0, DisplayUtil.dp2px(b, 25));
        logoutParam.weight = 1;
        confirmButton.setLayoutParams(logoutParam);

        // A forced update removes cancel entirely but only makes close invisible, so close keeps
        // its 11 dp slot and the rows below do not shift up.
        if (forceUpdate) {
            //强制升级
            this.cancelButton.setVisibility(View.GONE);
            this.closeButton.setVisibility(View.INVISIBLE);
        }

        // The description is parsed as HTML, so its tags render as formatting rather than as
        // literal text.
        contentText.setText(Html.fromHtml(content));

        // Every lowercase v is removed and a capital V is added in front: v1.2.0 and 1.2.0 both
        // show as V1.2.0, and a null version skips the replace and shows as Vnull.
        if (this.version != null && version.contains("v")) {
            version = version.replace("v", "");
        }

        versionText.setText("V" + version);

        return inflate;
    }


    @Override
    public void c() {
        // Each handler reads clickListener at click time, so a listener set after c() has run
        // still takes effect, and a missing one makes the click a no-op.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onConfirm();
                }
            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onCancel();
                }
            }
        });

        // Close reports the same onCancel as the cancel button, so a listener cannot tell the two
        // apart.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onCancel();
                }
            }
        });

    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }

    public void setWidth(int width) {
        super.a(width, 0, 0);
    }
}
