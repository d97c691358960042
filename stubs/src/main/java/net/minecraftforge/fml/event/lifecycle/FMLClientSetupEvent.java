// Stand-in for Forge 36, not Forge.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
    // The stand-in has one thread, so queued work runs at once.
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
