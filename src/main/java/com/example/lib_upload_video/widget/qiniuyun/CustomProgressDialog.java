/*
 * Horizontal progress dialog with a 0 to 100 range, a preset message and a drawable. The back key
 * can close it, but a touch outside cannot.
 */
package com.example.lib_upload_video.widget.qiniuyun;

import android.app.ProgressDialog;
import android.content.Context;

import com.example.lib_upload_video.R;

public class CustomProgressDialog extends ProgressDialog {
    public CustomProgressDialog(Context context) {
        super(context);
        setMessage("处理中...");
        setMax(100);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setProgressDrawable(context.getResources().getDrawable(R.drawable.uploadvideo_load_msg_progress));
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    /**
     * Progress goes back to 0 on cancel or dismiss, so a reused dialog starts empty.
     */
    @Override
    public void cancel() {
        super.cancel();
        setProgress(0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setProgress(0);
    }
}
