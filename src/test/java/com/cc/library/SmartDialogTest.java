package com.cc.library;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvarix.duanshipin.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SmartDialogTest {

    @Test
    public void tappedItemReachesTheListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> picked = new ArrayList<>();
        SmartDialog dialog = new SmartDialog().setContext(activity).setTitle("Share to")
                .setItems(Arrays.asList(new Item(0, "Friends"), new Item(0, "Moments")))
                .setOnItemClickListener((position, item) -> picked.add(position + ":" + item.getText()))
                .show();
        AppHost.run(300);

        assertEquals("Share to", ((TextView) dialog.contentView.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = dialog.contentView.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHost.run(1000);

        assertEquals(Arrays.asList("1:Moments"), picked);
    }
}
