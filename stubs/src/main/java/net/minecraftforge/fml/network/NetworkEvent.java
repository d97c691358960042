// Stand-in for Forge 36, not Forge.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayerEntity sender;

        public Context(ServerPlayerEntity sender) {
            this.sender = sender;
        }

        public ServerPlayerEntity getSender() {
            return sender;
        }

        // The stand-in has one thread, so queued work runs at once.
        public void enqueueWork(Runnable work) {
            work.run();
        }

        // Nothing here waits on the flag: a message is handled where it is sent.
        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
