// Stand-in for the ad SDK's SdkUtil (only made, never used).
package com.zj.zjsdk.util;

public final class SdkUtil {
}
