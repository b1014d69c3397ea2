/*
 * Click action for a channel entry that branches on the flag held in isTvState. When the flag is
 * true it writes a query into queryState: null if clearOnSelect is set, otherwise the captured
 * query. When the flag is false it passes the chosen channel together with the whole channel list
 * to onSelect. All inputs are captured at construction, and invoke always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.quavato.plus.data.model.Channel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChannelSelectAction implements Function0 {
    public final boolean clearOnSelect;
    public final String query;
    public final Function2 onSelect;
    public final Channel channel;
    public final List channels;
    public final MutableState isTvState;
    public final MutableState queryState;

    public ChannelSelectAction(boolean clearOnSelect, String query, Function2 onSelect, Channel entry, List allChannels, MutableState isTvState, MutableState queryState) {
        this.clearOnSelect = clearOnSelect;
        this.query = query;
        this.onSelect = onSelect;
        this.channel = entry;
        this.channels = allChannels;
        this.isTvState = isTvState;
        this.queryState = queryState;
    }

    @Override
    public final Object invoke() {
        if (((Boolean) isTvState.getValue()).booleanValue()) {
            String resultQuery;
            if (clearOnSelect) {
                // Writing null clears the stored query instead of replacing it with the captured
                // string.
                resultQuery = null;
            } else {
                resultQuery = query;
            }
            queryState.setValue(resultQuery);
        } else {
            // onSelect is called only on this branch, so in the other mode selecting a channel
            // only changes queryState.
            onSelect.invoke(channel, channels);
        }
        return Unit.INSTANCE;
    }
}
