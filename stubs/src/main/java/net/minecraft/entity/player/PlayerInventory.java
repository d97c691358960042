// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class PlayerInventory {
    public final ItemStack[] mainInventory = new ItemStack[36];

    public PlayerInventory() {
        Arrays.fill(mainInventory, ItemStack.field_190927_a);
    }

    // Fills stacks of the same kind, then empty slots; false when some of the stack is left over.
    public boolean func_70441_a(ItemStack stack) { // addItemStackToInventory
        // Unlike the game, an earlier empty slot wins over a later matching stack.
        for (int i = 0; i < mainInventory.length && !stack.func_190926_b(); i++) {
            ItemStack slot = mainInventory[i];
            if (slot.func_190926_b()) {
                mainInventory[i] = stack.func_77946_l();
                stack.func_190920_e(0);
            } else if (ItemHandlerHelper.canItemStacksStack(slot, stack)) {
                int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                slot.func_190917_f(moved);
                stack.func_190918_g(moved);
            }
        }
        return stack.func_190926_b();
    }
}
