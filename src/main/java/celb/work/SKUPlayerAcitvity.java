package celb.work;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

/**
 * The activity that hosts the ads. Its subclass fills banner_layout and nativeline_layout from
 * its own layout.
 */
public class SKUPlayerAcitvity extends Activity {
    public static SKUPlayerAcitvity sInstance;
    public static ViewGroup banner_layout;
    public static ViewGroup nativeline_layout;
    private boolean mStopped = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sInstance = this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mStopped = true;
    }

    /**
     * True while the screen is stopped, i.e. in the background.
     */
    public boolean getStopped() {
        return mStopped;
    }
}
