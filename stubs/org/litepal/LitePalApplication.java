// Stand-in for LitePal 1.x (org.litepal.LitePalApplication): an Application that keeps itself as the
// context LitePal and its callers reach through getContext().
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    public static Context getContext() {
        if (sContext == null) throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        return sContext;
    }
}
