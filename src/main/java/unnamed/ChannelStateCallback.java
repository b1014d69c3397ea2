/*
 * Builds a no-argument callback that reads the captured Compose state at call time, takes the
 * channel list from it and passes the captured channel and that list to onSelect. Because the
 * state is read inside invoke and not in the constructor, the handler sees the list as it is when
 * the callback runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.quavato.plus.data.model.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Type 0 expects the state to hold a CategoryUiState and any other type a ChannelListState. A mismatch
 * throws ClassCastException.
 */
public final class ChannelStateCallback implements Function0 {
    public final int type;
    public final Function2 onSelect;
    public final Channel channel;
    public final MutableState state;

    /**
     * The constructor takes type as its last argument, unlike the field order, so callers must
     * pass it after the state.
     */
    public ChannelStateCallback(Function2 onSelect, Channel channel, MutableState state, int type) {
        this.type = type;
        this.onSelect = onSelect;
        this.channel = channel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        State state = this.state;
        Channel channel = this.channel;
        Function2 onSelect = this.onSelect;
        // Only 0 selects the CategoryUiState branch; 1, any larger value and any negative value
        // all take the ChannelListState branch.
        switch (type) {
            case 0:
                onSelect.invoke(channel, ((CategoryUiState) state.getValue()).getChannels());
                return Unit.INSTANCE;
            default:
                onSelect.invoke(channel, ((ChannelListState) state.getValue()).getChannels());
                return Unit.INSTANCE;
        }
    }
}
