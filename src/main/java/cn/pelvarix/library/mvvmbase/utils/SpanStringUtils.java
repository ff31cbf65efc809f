package cn.pelvarix.library.mvvmbase.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.pelvarix.library.mvvmbase.widget.IsoheightImageSpan;

/**
 * Turns emoticon tokens such as "[em01]" in comment text into inline images.
 */
public class SpanStringUtils {

    private static final Pattern EMOTION = Pattern.compile("\\[em\\d{2}]");

    /**
     * Each known token is drawn as its face image at the text view's line height; unknown tokens
     * stay as text. Null text gives an empty span.
     */
    public static SpannableString buildSpan(Context context, TextView textView, String text) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        int size = (int) (textView.getTextSize() * 1.2f);
        Matcher matcher = EMOTION.matcher(span);
        while (matcher.find()) {
            int resId = EmotionUtils.getEmotionResId(matcher.group());
            if (resId == -1) continue;
            Drawable drawable = context.getResources().getDrawable(resId);
            drawable.setBounds(0, 0, size, size);
            span.setSpan(new IsoheightImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
