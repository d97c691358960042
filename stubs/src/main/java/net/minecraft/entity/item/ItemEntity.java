// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Keeps the stack in a field, not synced data.
 */
public class ItemEntity extends Entity {
    public final ItemStack stack;

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        pos = new Vector3d(x, y, z);
        this.stack = stack;
    }
}
