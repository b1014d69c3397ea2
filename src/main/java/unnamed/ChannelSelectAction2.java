/*
 * No-argument callback that, when invoked, stores its captured channel into the selectedChannel
 * state and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.quavato.plus.data.model.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelSelectAction2 implements Function0 {
    public final int kind;
    public final Channel channel;
    public final MutableState selectedChannel;

    public ChannelSelectAction2(Channel channel, MutableState selectedChannel, int kind) {
        this.kind = kind;
        this.channel = channel;
        this.selectedChannel = selectedChannel;
    }

    @Override
    public final Object invoke() {
        // Every kind value takes the same action, so kind never changes the effect. Writing the
        // state lets anything reading selectedChannel see the new channel.
        switch (this.kind) {
            case 0:
                this.selectedChannel.setValue(this.channel);
                return Unit.INSTANCE;
            case 1:
                this.selectedChannel.setValue(this.channel);
                return Unit.INSTANCE;
            default:
                this.selectedChannel.setValue(this.channel);
                return Unit.INSTANCE;
        }
    }
}
