/*
 * Builds an Intent step by step and then fires it from the Context it was built with, optionally
 * with a transition animation. A Builder creates an empty Intent, each setter or put method
 * changes it and returns the same Builder for chaining, and build hands that Intent and Context to
 * a new IntentUtils. The start and finish methods cast the Context to Activity, so they need a
 * Builder made from an Activity; any other Context fails with a ClassCastException. The animation
 * calls come right after startActivity or finish because overridePendingTransition applies to the
 * transition just requested.
 */
package cn.pelvarix.library.mvvmbase.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import cn.pelvarix.library.mvvmbase.R;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 链式调用 Android支持的传递类型有8种基本数据类型（及对应的数组），object（及对应的数组集合），Serializable对象（及对应的数组集合）。若有新需求，方便扩展。
 * ---------------------------------
 *   <p>使用例子</p>
 *  <pre>    {@code new IntentUtils.Builder(this)
 *                             .setTargetActivity(TestActivity.class)//设置传递 activity
 *                             .putIntExtra("jsonTask",2)//设置传递值
 *                             .putStringExtra("goodId",item.getId())
 *                             .build()
 *                             .startWithAnim(false);}
 *  </pre>
 */

public class IntentUtils {
    /**
     * These are the same references the Builder held; no copy is taken, so Builder calls made
     * after build still change this Intent.
     */
    private Context context;
    private Intent intent;
    public IntentUtils(Builder builder) {
        this.context = builder.context;
        this.intent = builder.intent;
    }
    /**
     * 利用传入的intent 启动 activity
     * @param large 是否使用过渡动画
     */
    public void startWithAnim(boolean large){
        // With large false the system default transition is kept and no cast happens; with true
        // the base enter and exit animations replace it, which needs the Context to be an
        // Activity.
        context.startActivity(intent);
        if(large){
            ((Activity)context).overridePendingTransition(R.anim.base_anim_enter, R.anim.base_anim_exit);
        }

    }
    /**
     * 利用传入的intent 启动 activity 关闭 当前activity
     * @param large 是否使用过渡动画
     */
    public void startAndFinish(boolean large ){
        // The new Activity is started before the current one finishes, and the animation is
        // overridden last so it covers both changes.
        context.startActivity(intent);
        ((Activity)context).finish();
        if(large) {
            ((Activity) context).overridePendingTransition(R.anim.base_anim_enter, R.anim.base_anim_exit);
        }
    }


    //  --------------------------------基本动画---------------------------------------
    /**
     * 使用 base_anim_enter3 / base_anim_exit3 动画启动
     */
    public void startWithAnimEnter3(){
        // Unlike startWithAnim, this always casts to Activity and always applies the third
        // animation pair.
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.base_anim_enter3, R.anim.base_anim_exit3);
    }

    /**
     * 下到上进入
     */
    public void startWithSlideUp() {
         context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_in_top);
    }


    /**
     * 利用传入的intent 返回给 前步activity  （ 调用 IntentUtils#startForResult 用这个方法）
     * @param resultCode 发送给接收者
     */
    public void finishWithResult(int resultCode){
        ((Activity) context).setResult(resultCode,intent);
        ((Activity)context).finish();
        ((Activity)context).overridePendingTransition(R.anim.base_anim_enter2, R.anim.base_anim_exit2);
    }
    /**
     * @param requestCode 要使用带返回值的activity 的请求码
     */
    public void startForResult(int requestCode){
         ((Activity) context).startActivityForResult(intent,requestCode);
        ((Activity)context).overridePendingTransition(R.anim.base_anim_enter, R.anim.base_anim_exit);
    }

    /**
     *
     * @return 获取intent
     */
    public Intent getIntent() {
        // Returns the live Intent, so extras added to it here are seen by any later start call on
        // this object.
        return intent;
    }
    /**
     * 利用传入的intent 返回给 前步activity  （ {@link IntentUtils#startForResult } 用这个方法）
     * Activity.RESULT_OK
     */
    public void finishWithResultOk(){
        ((Activity) context).setResult(Activity.RESULT_OK,intent);
        ((Activity)context).finish();
        ((Activity)context).overridePendingTransition(R.anim.base_anim_enter2, R.anim.base_anim_exit2);
    }

   /**
    * Owns the Intent until build; every method below edits that one object in place and returns
    * this, so the calls can be chained in any order.
    */
   public static class Builder{
        private Context context;
        private Intent intent;
        public Builder(Context context) {
            this.context=context;
            // The Intent starts with no component, action or data, so setTargetActivity, setAction
            // or setData must give the start methods a target.
            this.intent=new Intent();
        }


       /**
        * @return intent
        */
        public Intent getIntent() {
            return intent;
        }

       public Builder setTargetActivity(Class<? extends Activity> target) {
           // Sets an explicit component, using the Builder's Context for the package; an explicit
           // component takes precedence over any action when the Intent is resolved.
           this.intent.setClass(context, target);
           return this;
       }


       public Context getContext() {
           return context;
       }

       public Builder setAction(String action) {
           this.intent.setAction(action);
           return this;
       }

       public Builder setData(Uri data) {
           this.intent.setData(data);
           return this;
       }

       public Builder addFlags(int flags) {
           // Flags are OR-ed into those already set, so repeated calls accumulate rather than
           // replace.
           intent.addFlags(flags);
           return this;
       }

       /**
        * Each put method stores under key; a second put with the same key overwrites the earlier
        * value, whatever its type.
        */
       public Builder putBooleanExtra(String key, boolean var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putByteExtra(String key, byte var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putCharExtra(String key, char var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putShortExtra(String key, short var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putIntExtra(String key, int var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putLongExtra(String key, long var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putFloatExtra(String key, float var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putDoubleExtra(String key, double var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putStringExtra(String key, String var) {
           intent.putExtra(key, var);
           return this;
       }
   /**
    * 字符串设置
    * */
       public Builder putCharSequenceExtra(String key, CharSequence var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putParcelableExtra(String key, Parcelable var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putSerializableExtra(String key, Serializable var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putBooleanArrayExtra(String key, boolean[] var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putByteArrayExtra(String key, byte[] var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putCharArrayExtra(String key, char[] var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putShortArrayExtra(String key, short[] var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putIntArrayExtra(String key, int[] var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putLongArrayExtra(String key, long[] var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putFloatArrayExtra(String key, float[] var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putDoubleArrayExtra(String key, double[] var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putStringArrayExtra(String key, String[] var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putCharSequenceArrayExtra(String key, CharSequence[] var) {
           intent.putExtra(key, var);
           return this;
       }

       /**
        * Intent has no putExtra overload taking an ArrayList, so this call binds to the
        * Serializable overload.
        */
       public Builder putStringArrayListExtra(String key, ArrayList<String> var) {
           intent.putExtra(key, var);
           return this;
       }

       public Builder putParcelableArrayListExtra(String key, ArrayList<? extends Parcelable> var) {
           // The dedicated method is used because plain putExtra would also bind to the
           // Serializable overload here.
           intent.putParcelableArrayListExtra(key, var);
           return this;
       }

       public Builder putBundleExtra(String key, Bundle var) {
           intent.putExtra(key, var);
           return this;
       }

       /**
        * The new IntentUtils shares this Builder's Intent, so building twice gives two objects
        * that start the same Intent.
        */
       public IntentUtils build() {
           return new IntentUtils(this);
       }
   }


}
