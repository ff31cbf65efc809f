/*
 * Abstract holder pairing an Android Context with a JSON payload for subclasses to read. isValid
 * reports false unless a subclass overrides it.
 */
package com.zj.zjsdk.base;

import android.content.Context;

import org.json.JSONObject;

public abstract class AdInfoBase{
    protected Context context;
    protected JSONObject data;

    public AdInfoBase(Context context, JSONObject data){
        this.context = context;
        this.data = data;
    }

    public boolean isValid(){
        return false;
    }
}
