// Stand-in for Forge 36, not Forge.
package net.minecraftforge.event.world;

public class WorldEvent {
    public static class Load extends WorldEvent {
    }
}
