/*
 * Settings holder with two setups. The size-and-velocity constructor builds an IntState, a
 * FloatState and a DecayAnimation(size, 30, 100) and leaves callback null. The Context constructor
 * takes ScrollDefaults.animatable and AlignmentSpec.DEFAULT and leaves velocity and decay null,
 * and initialized is never set here.
 */
package unnamed;

import android.content.Context;

import kotlin.Lazy;

public final class ScrollSettings {
    public boolean initialized;
    public final Object animatable;
    public Object velocity;
    public Object decay;
    public Object callback;
    public final Object context;

    public ScrollSettings(int size, float velocity, FetchSource context) {
        this.context = context;
        Lazy lazy = LazyHolder.lazy;
        this.animatable = new IntState(size);
        this.velocity = new FloatState(velocity);
        this.decay = new DecayAnimation(size, 30, 100);
    }

    public ScrollSettings(Context context) {
        this.context = context;
        this.animatable = ScrollDefaults.animatable;
        this.callback = AlignmentSpec.DEFAULT;
    }
}
