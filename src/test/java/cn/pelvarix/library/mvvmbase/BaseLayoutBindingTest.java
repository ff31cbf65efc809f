/*
 * Inflates the app title bar layout through DataBindingUtil under Robolectric and checks the
 * generated binding class. Its root view must be the rootLayout field, the title text must take
 * text, the back image must start visible, and the root view must map back to the very same
 * binding object.
 */
package cn.pelvarix.library.mvvmbase;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.pelvarix.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class BaseLayoutBindingTest {

    @Test
    public void titleBarInflatesThroughTheMergedMapper() {
        BaseLayoutAppTitlebarBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.base_layout_app_titlebar, null, false);

        assertNotNull(binding);
        assertSame(binding.getRoot(), binding.rootLayout);
        binding.titleText.setText("Title");
        assertEquals("Title", binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, binding.backImage.getVisibility());
        // Passes only if inflation tied the root view to this binding instance.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
