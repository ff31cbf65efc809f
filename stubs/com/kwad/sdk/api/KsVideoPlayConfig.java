// Stand-in for Kuaishou's KsVideoPlayConfig (play options of a reward video); the SDK passes null.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
}
