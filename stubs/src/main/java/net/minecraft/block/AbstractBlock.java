// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry {
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { // onBlockActivated
        return ActionResultType.PASS;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) { // getShape
        return Block.func_208617_a(0, 0, 0, 16, 16, 16);
    }

    /**
     * Only air counts as replaceable in this stub. The game asks the block's material and the held
     * item, so plants or water can also be replaced there.
     */
    public boolean func_196253_a(BlockState state, BlockItemUseContext context) { // isReplaceable
        return state.func_203425_a(Blocks.field_150350_a);
    }

    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) { // onReplaced
        if (state.func_177230_c().hasTileEntity(state) && !state.func_203425_a(newState.func_177230_c())) {
            world.func_175713_t(pos);
        }
    }

    // The stand-in keeps none of these: nothing here reads them.
    public static class Properties {
        public static Properties func_200945_a(Material material) { // create
            return new Properties();
        }

        public Properties harvestLevel(int level) {
            return this;
        }

        public Properties harvestTool(ToolType tool) {
            return this;
        }

        public Properties func_200947_a(SoundType sound) { // sound
            return this;
        }

        public Properties func_226896_b_() { // notSolid
            return this;
        }

        public Properties func_200943_b(float hardness) { // hardnessAndResistance
            return this;
        }
    }
}
