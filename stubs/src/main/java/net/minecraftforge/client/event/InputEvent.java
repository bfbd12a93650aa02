// Stand-in for Minecraft Forge 47 (not served here): posted on the Forge bus for each key press.
package net.minecraftforge.client.event;

public class InputEvent {
    public static class Key extends InputEvent {
        private final int key;
        private final int scanCode;
        private final int action;
        private final int modifiers;

        public Key(int key, int scanCode, int action, int modifiers) {
            this.key = key;
            this.scanCode = scanCode;
            this.action = action;
            this.modifiers = modifiers;
        }
    }
}
