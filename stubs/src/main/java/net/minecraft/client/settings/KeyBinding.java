// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;

/**
 * Keeps only the key code, dropping the description, modifier and category that Minecraft's
 * binding stores.
 */
public class KeyBinding {
    public final int keyCode;
    private boolean pressed;

    public KeyBinding(String description, KeyConflictContext context, KeyModifier modifier, InputMappings.Type type, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public boolean func_151470_d() { // isKeyDown
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }
}
