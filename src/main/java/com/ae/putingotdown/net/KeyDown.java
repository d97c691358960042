/*
 * Message carrying a block position and a face; on receipt the server checks that the sender may
 * act there and passes the sender's held stack to PutItemAction.put. Encode writes position then
 * face, and decode must read them in that order.
 */
package com.ae.putingotdown.net;

import com.ae.putingotdown.util.PutItemAction;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

public class KeyDown {

    private final BlockPos pos;
    private final Direction face;

    public KeyDown(BlockPos pos, Direction face) {
        this.pos = pos;
        this.face = face;
    }

    public static void encode(KeyDown msg, PacketBuffer packetBuffer) {
        packetBuffer.func_179255_a(msg.pos);
        packetBuffer.func_179249_a(msg.face);
    }


    public static KeyDown decode(PacketBuffer pb) {
        return new KeyDown(pb.func_179259_c(), pb.func_179257_a(Direction.class));
    }

    public static void work(KeyDown packet, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // Queued to the main thread so the world is not touched from the network thread; with no
        // sender the message is ignored.
        context.enqueueWork(() -> {
            ServerPlayerEntity player = context.getSender();
            if(player != null)
            {
               World world = player.field_70170_p;
               BlockPos pos = packet.pos;
               Direction face = packet.face;
               if(!world.func_175667_e(pos))
                   return;
               // Measured to the block centre, each coordinate plus 0.5; a value of 64 or more
               // rejects the request.
               if(player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) >= 64.0D)
                   return;
               ItemStack stack = player.func_184614_ca();
               if(stack.func_190926_b())
                   return;
               // Spawn protection and adventure mode keep the player from editing here.
               if(!world.func_175660_a(player, pos) || !player.func_175151_a(pos.func_177972_a(face), face, stack))
                   return;
               // false tells put that nothing has moved upward yet, so a new pile goes one block
               // above pos.
               PutItemAction.put(world, pos, face, stack, player.func_174811_aO(), false);
            }
        });
        context.setPacketHandled(true);
    }
}
