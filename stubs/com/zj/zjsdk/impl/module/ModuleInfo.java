// Stand-in for the ad SDK's ModuleInfo (only its class name is used, as a log tag).
package com.zj.zjsdk.impl.module;

public final class ModuleInfo {
}
