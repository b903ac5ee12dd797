package lornevio.automagy.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import lornevio.automagy.entities.EntityItemProjectile;

/** Thrown like a snowball; the thrown entity keeps the stack's damage value for its icon. */
public class ItemProjectile extends ModItem {
	public ItemProjectile(String name) {
		super(name);
		this.func_77627_a(true);
		this.func_77625_d(16);
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		--stack.field_77994_a;
		if (!world.field_72995_K)
			world.func_72838_d(new EntityItemProjectile(world, player, stack.func_77960_j()));
		return stack;
	}
}
