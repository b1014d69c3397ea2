/*
 * Forwards each newly routed audio device to the owner's outputRoutingProxy as a RoutingTarget.
 */
package unnamed;

import android.media.AudioRouting;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {

    public final RoutingOwner owner;

    public RoutingChangeListener(RoutingOwner routingOwner) {
        this.owner = routingOwner;
    }

    @Override // android.media.AudioRouting.OnRoutingChangedListener
    public final void onRoutingChanged(AudioRouting audioRouting) {
        RoutingOwner routingOwner = this.owner;
        // Nothing is forwarded while the owner's scopeValue is null or the route reports no
        // device.
        if (((RoutingChangeListener) routingOwner.scopeValue) == null || audioRouting.getRoutedDevice() == null) {
            return;
        }
        ((RoutingTarget) routingOwner.outputRoutingProxy).b(audioRouting.getRoutedDevice());
    }
}
