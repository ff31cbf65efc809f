/*
 * Input helpers for EditText: two InputFilter factories that veto or trim text as it is typed or
 * pasted, and a TextWatcher that rewrites a decimal entry after each change. Each filter returns
 * null to keep the proposed source as it is, or returns a CharSequence to replace it. The watcher
 * rewrites the EditText it was given through setText, which runs the watcher again on the new
 * text.
 */
package cn.pelvarix.library.mvvmbase.utils.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EdittextUtils {

    public static InputFilter getEmojiFilter() {
        return new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The whole source is searched, not only start to end. One match makes the filter
                // return an empty string, so the entire typed or pasted chunk is dropped, not just
                // the matching characters.
                Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", 66);
                Matcher emojiMatcher = emoji.matcher(source);
                return emojiMatcher.find() ? "" : null;
            }
        };
    }

    public static InputFilter getMaxLengthFilter(final int maxLength) {
        return new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // keep is the room left once the replaced range is freed. For example, maxLength
                // 10, a dest of length 8 and 2 chars being replaced give keep = 10 - (8 - 2) = 4.
                int keep = maxLength - (dest.length() - (dend - dstart));
                if (keep <= 0) {
                    return "";
                } else if (keep >= end - start) {
                    return null;
                } else {
                    keep += start;
                    // If the cut lands right after a high surrogate, one more char is dropped so a
                    // surrogate pair is never split. If that leaves nothing, nothing is inserted.
                    if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                        --keep;
                        if (keep == start) {
                            return "";
                        }
                    }

                    return source.subSequence(start, keep);
                }
            }
        };
    }


    public static TextWatcher decimalTextWatcher(final EditText editText, final int numberSize) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //保留小数点后numberSize位数字
                if (s.toString().contains(".")) {
                    // With numberSize 2, "1.234" has 3 digits after the dot, so it is cut to
                    // subSequence(0, 1 + 3) = "1.23". s is reassigned so the checks below see the
                    // cut text.
                    if (s.length() - 1 - s.toString().indexOf(".") > numberSize) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + (numberSize + 1));
                        editText.setText(s);
                        editText.setSelection(editText.getText().length());
                    }
                }
                //如果第一位为点
                if (s.toString().trim().substring(0).equals(".")) {
                    // This runs only when the whole trimmed text is a lone dot. The result "0."
                    // then passes the leading-zero check because its second char is the dot.
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(editText.getText().toString().length());
                }
                //第一位为0且第二位不是小数点时只保留0
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    // Text like "05" is cut to "0", while "0.5" is left alone. s is not updated by
                    // this step.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }
}
