package net.eltedor.mc.nohotbarneeded.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

/**
 * Asks the server to use the stack in a slot of the sender's inventory as if it were held.
 */
public class UseSlotItemMessage implements IMessage {
    private int slot;

    public UseSlotItemMessage() {}

    public UseSlotItemMessage(int slot) {
        this.slot = slot;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        slot = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(slot);
    }

    public static class Handler implements IMessageHandler<UseSlotItemMessage, IMessage> {
        @Override
        public IMessage onMessage(UseSlotItemMessage message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            InventoryPlayer inventory = player.field_71071_by;
            // Only the main inventory's slots are served.
            if (message.slot < 0 || message.slot >= inventory.field_70462_a.length) {
                return null;
            }
            ItemStack stack = inventory.func_70301_a(message.slot);
            if (stack == null) {
                return null;
            }

            ItemStack held = inventory.field_70462_a[inventory.field_70461_c];
            inventory.func_70299_a(message.slot, null);
            inventory.field_70462_a[inventory.field_70461_c] = stack;
            ItemStack result = stack.func_77973_b().func_77659_a(stack, player.field_70170_p, player);
            // The held stack goes back first, so a result for the selected hotbar slot itself is kept.
            inventory.field_70462_a[inventory.field_70461_c] = held;
            inventory.func_70299_a(message.slot, result != null && result.field_77994_a <= 0 ? null : result);
            return null;
        }
    }
}
