// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(); // inventory
    public boolean allowEdit = true; // abilities.allowEdit, false in adventure mode

    public PlayerEntity(World world) {
        super(world);
    }

    // The main hand holds the inventory's first slot.
    public ItemStack func_184614_ca() { // getHeldItemMainhand
        // Always slot 0; the game uses the selected hotbar slot.
        return field_71071_by.mainInventory[0];
    }

    // The stand-in keeps no CanPlaceOn lists, so a player who may not edit may place nowhere.
    public boolean func_175151_a(BlockPos pos, Direction face, ItemStack stack) { // canPlayerEdit
        return allowEdit;
    }
}
