/*
 * Exercises the mod end to end through the host. Each test scripts player actions as text commands
 * or sends KeyDown messages straight to the channel. It then reads back what changed: block states
 * and pile tile entities in the server or client world, the player's hand and inventory, items
 * dropped on the ground, and the quads the pile renderer draws. Small helpers turn those readings
 * into plain values and strings, so one assertion can check the count and the item together.
 */
package com.ae.putingotdown;

import com.ae.putingotdown.block.Register;
import com.ae.putingotdown.block.TilePlacedItem;
import com.ae.putingotdown.client.KeyInput;
import com.ae.putingotdown.net.KeyDown;
import com.ae.putingotdown.net.ModNetWork;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.main.Main;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import static com.ae.putingotdown.block.PlacedIngot.COUNT;
import static com.ae.putingotdown.block.PlacedIngot.DIRECTION;
import static com.ae.putingotdown.block.PlacedIngot.INGOT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

// Each test plays the host's player in a new world: the player stands at 0.5 1 0.5 on stone at y 0.
class PutIngotDownTest {
    /**
     * Looking at 1.5 1 0.5 from the player's eye aims at the top face of the stone at 1 0 0, so
     * the pile lands in the cell above it. NORTH is reached the same way, by looking at 0.5 1 -1.5
     * onto the stone at 0 0 -2.
     */
    private static final BlockPos EAST = new BlockPos(1, 1, 0);
    private static final BlockPos NORTH = new BlockPos(0, 1, -2);

    /**
     * Piles, drops and inventory never carry over between tests. Static Config values do, which is
     * why tests that change one put it back in a finally block.
     */
    @BeforeEach
    void start() throws Exception {
        Main.start();
    }

    /**
     * Results are ignored, so a mistyped action only prints a message, and the test then fails on
     * its assertions.
     */
    private static void act(String... actions) {
        for (String action : actions) {
            Main.act(action);
        }
    }

    private static void keyTimes(int times) {
        for (int i = 0; i < times; i++) {
            act("key");
        }
    }

    private static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
    }

    private static BlockState state(BlockPos pos) {
        return Main.server.func_180495_p(pos);
    }

    private static TilePlacedItem pile(BlockPos pos) {
        // A null passes through the cast, and the assertNull checks on cells without a pile rely
        // on that.
        return (TilePlacedItem) Main.server.func_175625_s(pos);
    }

    private static String stack(BlockPos pos) {
        // Needs a pile at pos. The text is the count and the item id, plus the tag when there is
        // one, as in 2 minecraft:gold_ingot {Name=Bob}.
        return pile(pos).handler.getStackInSlot().toString();
    }

    private static void send(int x, int y, int z, Direction face) {
        // Skips the K key and the player's aim and sends the clicked block and face directly.
        // Tests can therefore name faces and cells that looking cannot reach. The pile goes in the
        // neighbouring cell on that face, so block 1 0 0 with UP fills EAST.
        ModNetWork.CHANNEL.sendToServer(new KeyDown(new BlockPos(x, y, z), face));
    }

    private static List<String> render() {
        List<String> draws = new ArrayList<>();
        // Each quad becomes one line: its model, its colour, the y translation from matrix element
        // 7, and "turned" when the x scale entry is below 0.5. A quarter turn about y makes that
        // entry cos 90° = 0 instead of 1.
        Main.render(type -> (entry, quad, red, green, blue, light, overlay) -> draws.add(String.format("%s %.2f %.2f %.2f at y %.3f turned %b",
                quad.model, red, green, blue, entry.matrix[7], Math.abs(entry.matrix[0]) < 0.5)));
        return draws;
    }

    @Test
    void loadingRegistersBlocksConfigsMessageKeyAndRenderer() {
        assertEquals(new ResourceLocation("putingotdown:placed_ingot"), Register.PLACED_INGOT.get().getRegistryName());
        assertEquals(new ResourceLocation("putingotdown:ingot"), Register.INGOT.get().getRegistryName());
        assertEquals(new ResourceLocation("putingotdown:tile_placed_ingot"), Register.TILE_PLACED_INGOT.get().getRegistryName());
        assertSame(Config.CONFIG, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
        assertSame(Config.CLIENT_CONFIG, ModLoadingContext.get().configs.get(ModConfig.Type.CLIENT));
        assertTrue(ClientRegistry.KEY_BINDINGS.contains(KeyInput.PUT_KEY));
        assertTrue(ClientRegistry.RENDERERS.containsKey(Register.TILE_PLACED_INGOT.get()));
        // Sending a KeyDown by hand shows the message is registered: the server handles it, and a
        // stick pile appears at EAST.
        act("give minecraft:stick 1");
        send(1, 0, 0, Direction.UP);
        assertEquals("1 minecraft:stick", stack(EAST));
    }

    @Test
    void kPutsATaggedIngotAsAnIngotPileAndAStickAsAnItemPile() {
        act("give minecraft:gold_ingot 3", "look 1.5 1 0.5", "key");
        BlockState placed = Register.PLACED_INGOT.get().func_176223_P();
        // Main.start binds forge:ingots/gold to the gold ingot, so INGOT is true. The pile faces
        // the way the player looks, east.
        assertEquals(placed.func_206870_a(INGOT, true).func_206870_a(DIRECTION, Direction.EAST), state(EAST));
        assertEquals("1 minecraft:gold_ingot", stack(EAST));
        // This is the colour listed for the gold tag. The render test shows it drawn as 1.00 0.87
        // 0.00.
        assertEquals(16768512, pile(EAST).getColor());
        assertEquals("2 minecraft:gold_ingot", Main.player.func_184614_ca().toString());
        act("give minecraft:stick 2", "look 0.5 1 -1.5", "key");
        // A stick has no ingot tag, so it makes an item pile with no tint, which getColor reports
        // as -1.
        assertEquals(placed.func_206870_a(INGOT, false).func_206870_a(DIRECTION, Direction.NORTH), state(NORTH));
        assertEquals(-1, pile(NORTH).getColor());
    }

    @Test
    void kAddsToAPileInEightStepsAndAFullPileStartsOneOnTop() {
        act("give minecraft:iron_ingot 64", "look 1.5 1 0.5");
        // COUNT rises one step per eight items: 9 items give 2, and 64 give 8.
        keyTimes(9);
        assertEquals(2, (int) state(EAST).func_177229_b(COUNT));
        keyTimes(55);
        assertEquals("64 minecraft:iron_ingot", stack(EAST));
        assertEquals(8, (int) state(EAST).func_177229_b(COUNT));
        // The pile is at its 64-item maximum, so the 65th item starts a new pile in the cell on
        // top, and the lower pile stays full.
        act("give minecraft:iron_ingot 1", "key");
        assertEquals("1 minecraft:iron_ingot", stack(EAST.func_177984_a()));
        assertEquals("64 minecraft:iron_ingot", stack(EAST));
    }

    @Test
    void rightClickTakesOneBackAndTheLastLeavesAir() {
        act("give minecraft:iron_ingot 2", "look 1.5 1 0.5", "key", "key", "use");
        assertEquals("1 minecraft:iron_ingot", stack(EAST));
        assertEquals("1 minecraft:iron_ingot", Main.player.func_184614_ca().toString());
        act("use");
        // Taking the last item turns the cell back to air and removes its tile entity.
        assertTrue(state(EAST).func_203425_a(Blocks.field_150350_a));
        assertNull(pile(EAST));
        assertEquals("2 minecraft:iron_ingot", Main.player.func_184614_ca().toString());
    }

    @Test
    void breakingAPileDropsItsItemsWhereItWas() {
        act("give minecraft:iron_ingot 3", "look 1.5 1 0.5", "key", "key", "key", "break 1 1 0");
        // All three items come out as one stack at x 1.0, the pile's own cell rather than the
        // player's x 0.5.
        assertEquals(1, Main.server.drops.size());
        assertEquals("3 minecraft:iron_ingot", Main.server.drops.get(0).stack.toString());
        assertEquals(1.0, Main.server.drops.get(0).pos.field_72450_a);
    }

    @Test
    void shapeGrowsTwoPixelsAStepItemPilesHaveWallsAndTrapdoorsClimbFromFour() {
        Block block = Register.PLACED_INGOT.get();
        BlockState ingots = block.func_176223_P().func_206870_a(INGOT, true);
        // For counts 2 to 7, an ingot pile is solid up to 2 × count pixels. At count 3, a point at
        // 5.5 pixels is inside and one at 6.5 is not. The point at x 0.01, y 0.9 lies inside an
        // item pile but outside an ingot pile, which shows the item pile's walls.
        for (int count = 2; count <= 7; count++) {
            VoxelShape shape = block.func_220053_a(ingots.func_206870_a(COUNT, count), Main.server, EAST, null);
            assertTrue(shape.contains(0.5, (2 * count - 0.5) / 16, 0.5));
            assertFalse(shape.contains(0.5, (2 * count + 0.5) / 16, 0.5));
            assertFalse(shape.contains(0.01, 0.9, 0.5));
            assertTrue(block.func_220053_a(ingots.func_206870_a(COUNT, count).func_206870_a(INGOT, false), Main.server, EAST, null).contains(0.01, 0.9, 0.5));
        }
        assertFalse(block.func_196253_a(ingots, null));
        // An open trapdoor above becomes climbable from COUNT 4; COUNT 3 is still too low.
        assertFalse(block.makesOpenTrapdoorAboveClimbable(ingots.func_206870_a(COUNT, 3), null, null, null));
        assertTrue(block.makesOpenTrapdoorAboveClimbable(ingots.func_206870_a(COUNT, 4), null, null, null));
    }

    @Test
    void itemHandlerInsertsUpToMaxCountAndExtractsAtMostAStack() {
        // The pile keeps the maximum that was set when it was made. The pile made here therefore
        // holds up to 100 even after the config goes back to 64.
        Config.MAX_COUNT.set(100);
        try {
            act("give minecraft:iron_ingot 1", "look 1.5 1 0.5", "key");
        } finally {
            Config.MAX_COUNT.set(64);
        }
        IItemHandler handler = pile(EAST).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
        // With one ingot already in, there is room for 99, so 1 of the 100 comes back. A stick is
        // another kind, so all 5 come back.
        assertEquals(1, handler.insertItem(0, new ItemStack(item("iron_ingot"), 100), false).func_190916_E());
        assertEquals(5, handler.insertItem(0, new ItemStack(item("stick"), 5), false).func_190916_E());
        // Extraction stops at 64 although 100 were asked for and 100 are held, which leaves 36.
        assertEquals(64, handler.extractItem(0, 100, false).func_190916_E());
        assertEquals("36 minecraft:iron_ingot", stack(EAST));
    }

    @Test
    void aPileReadsBackWhatItWroteAndTheClientFollows() {
        act("give minecraft:gold_ingot 2", "look 1.5 1 0.5", "key", "key");
        // The client world's copy of the pile has the same stack and colour as the server's.
        TilePlacedItem client = (TilePlacedItem) Main.server.client.func_175625_s(EAST);
        assertEquals("2 minecraft:gold_ingot", client.handler.getStackInSlot().toString());
        assertEquals(16768512, client.getColor());
        CompoundNBT name = new CompoundNBT();
        name.func_74778_a("Name", "Bob");
        // The stored stack is tagged, then the pile is written to NBT and read into a new
        // TilePlacedItem. The stack with its tag, the max count and the colour all survive the
        // round trip.
        pile(EAST).handler.getStackInSlot().func_77982_d(name);
        TilePlacedItem copy = new TilePlacedItem();
        copy.func_230337_a_(state(EAST), pile(EAST).func_189515_b(new CompoundNBT()));
        assertEquals("2 minecraft:gold_ingot {Name=Bob}", copy.handler.getStackInSlot().toString());
        assertEquals(64, copy.handler.getMaxCount());
        assertEquals(16768512, copy.getColor());
    }

    @Test
    void rendersTintedIngotsInTurnedLayersAndItemsLaidDown() {
        act("give minecraft:gold_ingot 9", "look 1.5 1 0.5");
        keyTimes(9);
        act("give minecraft:stone 1", "look 0.5 1 -1.5", "key");
        List<String> draws = render();
        // The nine gold ingots give nine quads and the stone item pile gives one.
        assertEquals(10, draws.size());
        assertEquals("block putingotdown:ingot 1.00 0.87 0.00 at y 1.000 turned false", draws.get(0));
        // The ninth ingot starts the second layer: two pixels higher (1 + 2/16 = 1.125) and turned
        // where the first layer is not.
        assertEquals("block putingotdown:ingot 1.00 0.87 0.00 at y 1.125 turned true", draws.get(8));
        assertEquals("item minecraft:stone FIXED 1.00 1.00 1.00 at y 1.200 turned false", draws.get(9));
    }

    @Test
    void worldLoadTurnsTheListsIntoColours() throws Exception {
        // Keys keep their section name and the order they were built in.
        assertEquals(Arrays.asList("Common.MaxCount", "Common.Item", "Common.Tags", "Common.CanAllPut"), new ArrayList<>(Config.CONFIG.values.keySet()));
        assertEquals(Arrays.asList("Client.Distance"), new ArrayList<>(Config.CLIENT_CONFIG.values.keySet()));
        List<? extends String> items = Config.ITEMS.get();
        List<? extends String> tags = Config.TAGS.get();
        // The lists alternate id and colour. The unknown item and the unbound tag are dropped, so
        // each map gets one entry. Clearing the maps first shows that Main.start fills them again.
        Config.ITEMS.set(Arrays.asList("minecraft:gold_ingot", "255", "minecraft:missing", "1"));
        Config.TAGS.set(Arrays.asList("forge:ingots/gold", "16768512", "forge:ingots/unbound", "7"));
        Config.ITEMS_MAP.clear();
        Config.TAGS_MAP.clear();
        try {
            Main.start();
            assertEquals(1, Config.ITEMS_MAP.size());
            assertEquals(1, Config.TAGS_MAP.size());
            // Gold is in both lists and gets the item colour 255, so the item entry wins over the
            // tag entry. Iron is in neither list and gets -1.
            assertEquals(255, Config.getColor(new ItemStack(item("gold_ingot"))));
            assertEquals(-1, Config.getColor(new ItemStack(item("iron_ingot"))));
        } finally {
            Config.ITEMS.set(items);
            Config.TAGS.set(tags);
            Config.ITEMS_MAP.clear();
            Config.TAGS_MAP.clear();
        }
    }

    @Test
    void onlyThePressedKBindingPuts() {
        assertEquals(GLFW.GLFW_KEY_K, KeyInput.PUT_KEY.keyCode);
        act("give minecraft:iron_ingot 1", "look 1.5 1 0.5");
        // A key event with no binding pressed places nothing; the key action presses the K binding
        // only around its own event.
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
        assertNull(pile(EAST));
        act("key");
        assertEquals("1 minecraft:iron_ingot", stack(EAST));
    }

    @Test
    void putIsRefusedWhereTheRulesSaySo() {
        // No give has run yet, so the hand is empty.
        act("look 1.5 1 0.5", "key");
        assertNull(pile(EAST), "empty hand");
        Config.CAN_ALL_PUT.set(false);
        try {
            act("give minecraft:stick 1", "key");
            assertNull(pile(EAST), "unlisted item while CanAllPut is false");
            // With CanAllPut off, the tagged iron ingot is still placed: one of the two goes down.
            act("give minecraft:iron_ingot 2", "key");
        } finally {
            Config.CAN_ALL_PUT.set(true);
        }
        act("give minecraft:stick 1", "key");
        assertEquals("1 minecraft:iron_ingot", stack(EAST), "another kind on a pile");
        assertEquals("1 minecraft:stick", Main.player.func_184614_ca().toString());
        send(-1, 0, 0, Direction.NORTH);
        assertNull(pile(new BlockPos(-1, 1, 0)), "side face");
        Main.server.func_175656_a(new BlockPos(-1, 1, 0), Blocks.STONE.func_176223_P());
        send(-1, 0, 0, Direction.UP);
        assertNull(pile(new BlockPos(-1, 1, 0)), "occupied cell");
        send(8, 0, 0, Direction.UP);
        assertNull(pile(new BlockPos(8, 1, 0)), "8 blocks away");
        // allowEdit is reset before spawn protection is tried, so each case refuses the cell 2 1 0
        // for one reason only.
        Main.player.allowEdit = false;
        send(2, 0, 0, Direction.UP);
        assertNull(pile(new BlockPos(2, 1, 0)), "adventure mode");
        Main.player.allowEdit = true;
        Main.server.spawnProtection = 2;
        send(2, 0, 0, Direction.UP);
        assertNull(pile(new BlockPos(2, 1, 0)), "spawn protection");
        // The player is moved next to x 16, so distance does not refuse the put and only the
        // unloaded chunk is left as a reason.
        Main.player.pos = new Vector3d(15.5, 1, 0.5);
        send(16, 0, 0, Direction.UP);
        assertNull(pile(new BlockPos(16, 1, 0)), "unloaded chunk");
    }

    @Test
    void takingHonoursHandSneakSideFullPilesAndAFullInventory() {
        Config.MAX_COUNT.set(8);
        try {
            act("give minecraft:iron_ingot 9", "look 1.5 1 0.5");
            // With a maximum of 8, nine puts fill EAST and start a one-item pile on top.
            keyTimes(9);
        } finally {
            Config.MAX_COUNT.set(64);
        }
        BlockState state = state(EAST);
        Block block = state.func_177230_c();
        // The off hand, a client-side world and sneaking each give PASS and take nothing.
        assertEquals(ActionResultType.PASS, block.func_225533_a_(state, Main.server, EAST, Main.player, Hand.OFF_HAND, null));
        assertEquals(ActionResultType.PASS, block.func_225533_a_(state, Main.server.client, EAST, Main.player, Hand.MAIN_HAND, null));
        Main.player.sneaking = true;
        assertEquals(ActionResultType.PASS, block.func_225533_a_(state, Main.server, EAST, Main.player, Hand.MAIN_HAND, null));
        Main.player.sneaking = false;
        assertEquals("8 minecraft:iron_ingot", stack(EAST));
        // A right click on the lower pile takes from the pile on top first, and that pile then
        // disappears.
        act("use");
        assertNull(pile(EAST.func_177984_a()), "a full pile gives from the pile above first");
        assertEquals("8 minecraft:iron_ingot", stack(EAST));
        // With every slot full of stone, the taken item drops to the ground at the player's x 0.5
        // instead of going into the inventory.
        Arrays.fill(Main.player.field_71071_by.mainInventory, new ItemStack(item("stone"), 64));
        act("use");
        assertEquals("7 minecraft:iron_ingot", stack(EAST));
        assertEquals("1 minecraft:iron_ingot", Main.server.drops.get(0).stack.toString());
        assertEquals(0.5, Main.server.drops.get(0).pos.field_72450_a);
    }

    @Test
    void nothingIsDrawnBeyondDistance() {
        act("give minecraft:iron_ingot 1", "look 1.5 1 0.5", "key");
        // Distance 0 hides the pile. Restoring 160 shows it again.
        Config.DISTANCE.set(0);
        try {
            assertEquals(0, render().size());
        } finally {
            Config.DISTANCE.set(160);
        }
        assertEquals(1, render().size());
    }
}
