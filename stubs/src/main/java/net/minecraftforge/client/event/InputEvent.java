// Stand-in for Forge 36, not Forge.
package net.minecraftforge.client.event;

public class InputEvent {
    public static class KeyInputEvent extends InputEvent {
    }
}
