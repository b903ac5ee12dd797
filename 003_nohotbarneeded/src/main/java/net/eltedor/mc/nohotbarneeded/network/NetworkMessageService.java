/*
 * Wraps one simple network channel. Each registered message gets the next discriminator, counting
 * from 0 in registration order, so both sides must register messages in the same order for the ids
 * to match.
 */
package net.eltedor.mc.nohotbarneeded.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

public class NetworkMessageService {
    private final SimpleNetworkWrapper channel;
    private int nextId;

    public NetworkMessageService(String channelName) {
        channel = NetworkRegistry.INSTANCE.newSimpleChannel(channelName);
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, Side side) {
        channel.registerMessage(handler, message, nextId++, side);
    }

    public void sendToServer(IMessage message) {
        channel.sendToServer(message);
    }
}
