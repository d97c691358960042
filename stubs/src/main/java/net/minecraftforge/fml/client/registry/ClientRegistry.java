// Stand-in for Forge 36, not Forge.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry {
    public static final List<KeyBinding> KEY_BINDINGS = new ArrayList<>();
    public static final Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<?>>> RENDERERS = new HashMap<>();

    public static void registerKeyBinding(KeyBinding key) {
        // Forge also adds the key to the game options.
        KEY_BINDINGS.add(key);
    }

    public static <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> type, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> factory) {
        // Stores the factory uncalled; Forge builds the renderer right away.
        RENDERERS.put(type, factory);
    }
}
