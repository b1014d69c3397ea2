/*
 * Serves two roles. As an initializer it starts work on a short-lived background thread, and as a
 * factory it picks an asynchronous or synchronous codec adapter by API level and device features.
 * Kind 1 stores the application context instead of the given one.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AsyncInitializer implements Initializer, AdapterSource {
    public final Context context;

    public AsyncInitializer(Context context, int kind) {
        switch (kind) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    @Override
    public void initialize(AndroidViewUtils utils) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
        LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<>();
        // Zero core threads, at most one worker, and a 15-second keep-alive with core timeout
        // allowed mean the single worker ends when idle. The executor is handed to InitTask along
        // with this object and utils.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, deque, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new InitTask(this, utils, executor, 0));
    }

    @Override
    public CodecBackend createAdapter(AdapterRequest request) throws IOException {
        int sdkInt = MediaUtil.SDK_INT;
        // Asynchronous adapters are used from API 31, or from API 28 on Amazon TV devices.
        syncFallback: {
            // Below API 23 the LockObject(5) fallback is always used, and from 23 to 30 a null
            // context also forces it.
            if (sdkInt >= 23) {
                if (sdkInt < 31) {
                    Context context = this.context;
                    if (context == null || sdkInt < 28 || !context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
                        break syncFallback;
                    }
                }
                int trackType = TrackTypes.getTrackType(((TrackFormat) request.format).mimeType);
                EmptyArrays.log("Creating an asynchronous MediaCodec adapter for track type ".concat(MediaUtil.trackTypeName(trackType)));
                return new DataSourceFactory(trackType).createAdapter(request);
            }
        }
        return new LockObject(5).createAdapter(request);
    }
}
