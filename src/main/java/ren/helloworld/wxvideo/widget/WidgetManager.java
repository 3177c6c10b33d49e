package ren.helloworld.wxvideo.widget;

import android.content.Context;

/**
 * Holds the application context and debug flag for the app's widgets.
 */
public class WidgetManager {
    private static final WidgetManager INSTANCE = new WidgetManager();

    private Context context;
    private boolean debug;

    public static WidgetManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean debug) {
        // Held by the static instance for the life of the process, so pass an application context
        // rather than an activity.
        this.context = context;
        this.debug = debug;
    }
}
