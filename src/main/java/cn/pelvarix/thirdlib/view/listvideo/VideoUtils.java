/*
 * Fits a video frame size to a reference resolution's aspect ratio: scaleToFit resizes the frame
 * to that ratio, keeping either its height or its width, and chooseScaleType picks fit or crop
 * from how far the frame's ratio exceeds the reference.
 */
package cn.pelvarix.thirdlib.view.listvideo;

import android.util.Pair;

public class VideoUtils {

    private static final float maxAspectRatio = 1.6f;

    private static enum ScaleType {FIT_CENTER, CENTER_CROP}

    public static Pair<Integer, Integer> scaleToFit(Pair<Integer, Integer> frames, Pair<Integer, Integer> refResolution) {
        int width = frames.first;
        int height = frames.second;
        int refWidth = refResolution.first;
        int refHeight = refResolution.second;
        float ratio = (float) height / width;
        float refRatio = (float) refHeight / refWidth;
        // Height is kept only when the frame is at least as tall as the reference but less than
        // 1.6 times as tall, e.g. 1000x1500 against 1000x1000 gives 1500x1500; otherwise width is
        // kept.
        if (ratio >= refRatio && ratio / refRatio < maxAspectRatio) {
            // keep height, derive width from the reference ratio
            return new Pair<>((int) (height / refRatio), height);
        }
        // keep width, derive height from the reference ratio
        return new Pair<>(width, (int) (width * refRatio));
    }
 
    public static ScaleType chooseScaleType(Pair<Integer, Integer> frames, Pair<Integer, Integer> refResolution) {
        int width = frames.first;
        int height = frames.second;
        int refWidth = refResolution.first;
        int refHeight = refResolution.second;
        // Divides the two height/width ratios, e.g. 1000x2000 against 1000x1000 gives 2.0, which
        // is at or above 1.6 and so yields FIT_CENTER.
        float aspectRatio = ((float) height / width) / ((float) refHeight / refWidth);
        if (aspectRatio >= maxAspectRatio) {
            return ScaleType.FIT_CENTER;
        }
        return ScaleType.CENTER_CROP;
    }
}
