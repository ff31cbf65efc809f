/*
 * A width and height pair for ad sizing, with WRAP_CONTENT (-2) and MATCH_PARENT (-1) as special
 * dimension values.
 */
package com.zj.zjsdk.ad;

public class ZjSize {
    public final static int WRAP_CONTENT = -2;
    public final static int MATCH_PARENT = -1;

    private int height;
    private int width;


    /**
     * Takes width first, then height.
     */
    public ZjSize(int width, int height) {
        this.height = height;
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
