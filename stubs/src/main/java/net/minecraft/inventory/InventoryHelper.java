// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.inventory;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
    // The whole stack drops as one item entity and leaves the given stack empty.
    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) { // spawnItemStack
        if (!stack.func_190926_b()) {
            // The game instead spills several random-sized pieces.
            world.drops.add(new ItemEntity(world, x, y, z, stack.func_77946_l()));
            stack.func_190920_e(0);
        }
    }
}
