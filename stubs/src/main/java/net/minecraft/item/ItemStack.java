// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Max stack size is always 64 whatever the item. The count is saved as an int, where Minecraft
 * writes a byte under Count. Only a null item counts as empty, not air as well.
 */
public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0); // EMPTY

    private Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item func_77973_b() { // getItem
        return item;
    }

    public int func_190916_E() { // getCount
        return count;
    }

    public void func_190920_e(int count) { // setCount
        this.count = count;
    }

    public void func_190917_f(int amount) { // grow
        count += amount;
    }

    public void func_190918_g(int amount) { // shrink
        count -= amount;
    }

    public boolean func_190926_b() { // isEmpty
        return item == null || count <= 0;
    }

    public int func_77976_d() { // getMaxStackSize
        return 64;
    }

    public CompoundNBT func_77978_p() { // getTag
        return tag;
    }

    public void func_77982_d(CompoundNBT tag) { // setTag
        this.tag = tag;
    }

    public ItemStack func_77946_l() { // copy
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.func_74737_b();
        return copy;
    }

    // The stack saved whole: item id, count and tag.
    public CompoundNBT serializeNBT() {
        CompoundNBT nbt = new CompoundNBT();
        if (item != null) {
            nbt.func_74778_a("id", item.getRegistryName().toString());
        }
        nbt.func_74768_a("Count", count);
        if (tag != null) {
            nbt.func_218657_a("tag", tag.func_74737_b());
        }
        return nbt;
    }

    public void deserializeNBT(CompoundNBT nbt) {
        item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        count = nbt.func_74762_e("Count");
        tag = nbt.func_150297_b("tag", 10) ? nbt.func_74775_l("tag").func_74737_b() : null;
    }

    @Override
    public String toString() {
        return func_190926_b() ? "empty" : count + " " + item.getRegistryName() + (tag == null ? "" : " " + tag);
    }
}
