// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(); // inventory

    public PlayerEntity(World world) {
        super(world);
    }

    // The main hand holds the inventory's first slot.
    public ItemStack func_184614_ca() { // getHeldItemMainhand
        return field_71071_by.mainInventory[0];
    }
}
