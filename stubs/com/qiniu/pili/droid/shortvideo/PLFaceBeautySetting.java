// Stand-in for the Qiniu short-video SDK: face beauty levels (0..1) for the camera filter.
package com.qiniu.pili.droid.shortvideo;

public class PLFaceBeautySetting {
    float beautyLevel;
    float whiten;
    float redden;

    public PLFaceBeautySetting(float beautyLevel, float whiten, float redden) {
        this.beautyLevel = beautyLevel;
        this.whiten = whiten;
        this.redden = redden;
    }

    public void setBeautyLevel(float beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public void setWhiten(float whiten) {
        this.whiten = whiten;
    }

    public void setRedden(float redden) {
        this.redden = redden;
    }
}
