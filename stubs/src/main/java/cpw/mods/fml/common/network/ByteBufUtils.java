// Stand-in for FML's ByteBufUtils: item stacks through bytes (the tag Java-serialized).
package cpw.mods.fml.common.network;

import java.io.*;

import io.netty.buffer.ByteBuf;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
    public static void writeItemStack(ByteBuf to, ItemStack stack) {
        to.writeShort(stack == null ? -1 : Item.func_150891_b(stack.func_77973_b()));
        if (stack == null) return;
        // Unlike FML, which writes the tag as compressed NBT with a short length, this writes it
        // Java-serialized with an int length, even when null.
        ByteArrayOutputStream tag = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(tag)) {
            out.writeObject(stack.field_77990_d);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        to.writeByte(stack.field_77994_a).writeShort(stack.func_77960_j()).writeInt(tag.size()).writeBytes(tag.toByteArray());
    }
    public static ItemStack readItemStack(ByteBuf from) {
        int id = from.readShort();
        if (id < 0) return null;
        ItemStack stack = new ItemStack(Item.func_150899_d(id), from.readByte(), from.readShort());
        byte[] tag = new byte[from.readInt()];
        from.readBytes(tag);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(tag))) {
            stack.field_77990_d = (NBTTagCompound) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        return stack;
    }
}
