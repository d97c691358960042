// Stand-in for Minecraft 1.16.5, not the game: the host loads the mod and plays one player from standard input.
package net.minecraft.client.main;

import com.ae.putingotdown.block.PlacedIngot;
import com.ae.putingotdown.block.TilePlacedItem;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.lwjgl.glfw.GLFW;

public class Main {
    private static final Map<TileEntityType<?>, TileEntityRenderer<TileEntity>> RENDERERS = new HashMap<>();
    private static final IRenderTypeBuffer PRINT = type -> (entry, quad, red, green, blue, light, overlay) -> {
        double[] m = entry.matrix;
        System.out.printf("draw %s at %.3f %.3f %.3f colour %.2f %.2f %.2f scale %.3f %.3f %.3f in %s%n", quad.model, m[3], m[7], m[11], red, green, blue,
                Math.sqrt(m[0] * m[0] + m[4] * m[4] + m[8] * m[8]), Math.sqrt(m[1] * m[1] + m[5] * m[5] + m[9] * m[9]), Math.sqrt(m[2] * m[2] + m[6] * m[6] + m[10] * m[10]), type);
    };
    public static World server;
    public static ServerPlayerEntity player;

    /**
     * Arguments are ignored here. The game's main parses launch options such as the user name and
     * game directory before starting the client.
     */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("player stands at 0.5 1 0.5 on a stone floor at y 0 from -16 to 15; actions: give ITEM COUNT, look X Y Z, key, use, break X Y Z, render");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.trim().isEmpty()) {
                System.out.println("> " + line.trim());
                if (act(line.trim())) {
                    print();
                }
            }
        }
    }

    // Loads the mod and the game's items once, then makes a new world with the player standing on it.
    public static void start() throws Exception {
        // Only four items and two tags are registered here, on the first call while stick is still
        // missing. Later calls reuse those entries instead of running the game's full bootstrap.
        if (ForgeRegistries.ITEMS.getValue(new ResourceLocation("stick")) == null) {
            ModLoader.load(true);
            Item iron = item("iron_ingot", new Item());
            Item gold = item("gold_ingot", new Item());
            item("stick", new Item());
            item("stone", new BlockItem(Blocks.STONE));
            ItemTags.bind(new ResourceLocation("forge:ingots/iron"), iron);
            ItemTags.bind(new ResourceLocation("forge:ingots/gold"), gold);
        }
        server = new World(false, 16);
        server.client = new World(true, 16);
        for (int x = -16; x < 16; x++) {
            for (int z = -16; z < 16; z++) {
                server.func_175656_a(new BlockPos(x, 0, z), Blocks.STONE.func_176223_P());
            }
        }
        player = new ServerPlayerEntity(server);
        Minecraft.func_71410_x().serverPlayer = player;
        Minecraft.func_71410_x().field_71439_g = new ClientPlayerEntity(server.client);
        for (Entity entity : new Entity[] {player, Minecraft.func_71410_x().field_71439_g}) {
            entity.pos = new Vector3d(0.5, 1, 0.5);
        }
    }

    private static Item item(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }

    // Does one action; true when the world may have changed.
    public static boolean act(String line) {
        String[] words = line.split("\\s+");
        try {
            return act(words, Minecraft.func_71410_x().field_71439_g);
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            System.out.println("bad argument: " + line);
            return false;
        }
    }

    private static boolean act(String[] words, ClientPlayerEntity client) {
        switch (words[0]) {
            case "give":
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1]));
                if (item == null) {
                    System.out.println("unknown item: " + words[1]);
                    return false;
                }
                player.field_71071_by.mainInventory[0] = new ItemStack(item, Integer.parseInt(words[2]));
                break;
            case "look":
                double x = Double.parseDouble(words[1]) - player.pos.field_72450_a;
                double y = Double.parseDouble(words[2]) - player.pos.field_72448_b - 1.62;
                double z = Double.parseDouble(words[3]) - player.pos.field_72449_c;
                double length = Math.sqrt(x * x + y * y + z * z);
                player.look = client.look = new Vector3d(x / length, y / length, z / length);
                break;
            case "key":
                for (KeyBinding key : ClientRegistry.KEY_BINDINGS) {
                    key.setPressed(key.keyCode == GLFW.GLFW_KEY_K);
                }
                MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
                ClientRegistry.KEY_BINDINGS.forEach(key -> key.setPressed(false));
                break;
            case "use":
                BlockRayTraceResult hit = (BlockRayTraceResult) client.func_213324_a(5, 0, false);
                if (hit.func_216346_c() != RayTraceResult.Type.BLOCK) {
                    System.out.println("use: nothing in reach");
                    return false;
                }
                BlockState state = server.func_180495_p(hit.func_216350_a());
                // The block's activation is called directly on the server world with the main
                // hand. The sneak and held-item check that the game's server interaction runs
                // first is skipped, so only the block's own checks decide.
                System.out.println("use " + hit.func_216350_a() + ": " + state.func_177230_c().func_225533_a_(state, server, hit.func_216350_a(), player, Hand.MAIN_HAND, hit));
                break;
            case "break":
                // Only air is put in the cell. The game's breaking also harvests the block and
                // spawns its loot drops, none of which happens here.
                server.func_175656_a(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])), Blocks.field_150350_a.func_176223_P());
                break;
            case "render":
                render(PRINT);
                return false;
            default:
                System.out.println("unknown action: " + words[0]);
                return false;
        }
        return true;
    }

    // Runs the bound renderer of every pile in the client world, as the game does each frame.
    @SuppressWarnings("unchecked")
    public static void render(IRenderTypeBuffer buffer) {
        for (TileEntity tile : server.client.tiles.values()) {
            TileEntityRenderer<TileEntity> renderer = RENDERERS.computeIfAbsent(tile.getType(),
                    type -> (TileEntityRenderer<TileEntity>) ClientRegistry.RENDERERS.get(type).apply(new TileEntityRendererDispatcher()));
            MatrixStack matrixStack = new MatrixStack();
            BlockPos pos = tile.func_174877_v();
            matrixStack.func_227861_a_(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            System.out.println("render pile " + pos);
            // Partial ticks are always 0 here, whereas the game passes the fraction of the tick
            // that has elapsed at each frame.
            renderer.func_225616_a_(tile, 0, matrixStack, buffer, 15728880, 655360);
        }
    }

    private static void print() {
        for (TileEntity tile : server.tiles.values()) {
            BlockState state = tile.func_195044_w();
            TilePlacedItem pile = (TilePlacedItem) tile;
            System.out.println("pile " + tile.func_174877_v() + ": COUNT " + state.func_177229_b(PlacedIngot.COUNT) + " INGOT " + state.func_177229_b(PlacedIngot.INGOT)
                    + " DIRECTION " + state.func_177229_b(PlacedIngot.DIRECTION) + ", " + pile.handler.getStackInSlot() + ", colour " + pile.getColor());
        }
        System.out.println("hand: " + player.func_184614_ca());
        for (int i = 1; i < player.field_71071_by.mainInventory.length; i++) {
            if (!player.field_71071_by.mainInventory[i].func_190926_b()) {
                System.out.println("inventory slot " + i + ": " + player.field_71071_by.mainInventory[i]);
            }
        }
        for (ItemEntity drop : server.drops) {
            System.out.printf("dropped %s at %.2f %.2f %.2f%n", drop.stack, drop.pos.field_72450_a, drop.pos.field_72448_b, drop.pos.field_72449_c);
        }
    }
}
