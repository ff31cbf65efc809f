// Stand-in for FlycoDialog (com.flyco.dialog.widget.base.BaseDialog), under the names its callers
// use: a dialog without a title showing the view the subclass makes in b(), set up in c().
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    /** The context the dialog was made with. */
    protected Context b;
    private final boolean isPopupStyle;
    private int gravity = Gravity.CENTER, x, y;

    public BaseDialog(Context context, boolean isPopupStyle) {
        super(context);
        this.b = context;
        this.isPopupStyle = isPopupStyle;
    }

    /** Makes the dialog's content view (onCreateView). */
    public abstract View b();

    /** Sets the content up before it shows (setUiBeforShow). */
    public abstract void c();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(b());
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(isPopupStyle ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        params.x = x;
        params.y = y;
        window.setAttributes(params);
        c();
    }

    /** Shows the dialog at the gravity, moved by x and y (showAtLocation). */
    public void a(int gravity, int x, int y) {
        this.gravity = gravity;
        this.x = x;
        this.y = y;
        show();
    }

    public void dismissDialog() {
        dismiss();
    }
}
