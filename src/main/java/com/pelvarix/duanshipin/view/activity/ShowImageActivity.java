package com.pelvarix.duanshipin.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;

/**
 * Full-screen view of one image ("PHOTO", a URL or path). It grows out of the screen point given
 * by "POINTX"/"POINTY" (where the tapped thumbnail sits), and a tap closes it.
 */
@Route(path = "/main/PagerShowImage")
public class ShowImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        Glide.with(this).load(getIntent().getStringExtra("PHOTO")).into(imageView);
        ScaleAnimation zoom = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.ABSOLUTE, getIntent().getIntExtra("POINTX", 0),
                Animation.ABSOLUTE, getIntent().getIntExtra("POINTY", 0));
        zoom.setDuration(300);
        imageView.startAnimation(zoom);
    }
}
