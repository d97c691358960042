// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.tags;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

// A tag reads its items when asked; until they are bound it throws, as the game's tags do before tags load.
public class ItemTags {
    private static final Map<ResourceLocation, List<Item>> BOUND = new HashMap<>();

    public static void bind(ResourceLocation name, Item... items) {
        BOUND.put(name, Arrays.asList(items));
    }

    public static ITag<Item> createOptional(ResourceLocation name) {
        return new ITag<Item>() {
            @Override
            public boolean func_230235_a_(Item item) {
                return func_230236_b_().contains(item);
            }

            @Override
            public List<Item> func_230236_b_() {
                List<Item> items = BOUND.get(name);
                if (items == null) {
                    throw new IllegalStateException("Tag " + name + " used before it was bound");
                }
                return items;
            }
        };
    }
}
