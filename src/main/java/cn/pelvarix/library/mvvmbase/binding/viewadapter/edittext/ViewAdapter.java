/*
 * Binding adapter that lets a layout send an EditText's text to a BindingCommand as the user
 * types.
 */
package cn.pelvarix.library.mvvmbase.binding.viewadapter.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * Hands the whole text to the command on each change.
     */
    @BindingAdapter(value = {"textChanged"}, requireAll = false)
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Without a textChanged attribute the command is null and the watcher does
                // nothing. Only onTextChanged reports, so each change is passed once, as the full
                // text after the edit.
                if (textChanged != null) {
                    textChanged.execute(text.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
}
