// Stand-in for Minecraft 1.20.1 (the game cannot be had here): a block's properties.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        private float destroyTime;
        private float explosionResistance;
        private boolean hasCollision = true;
        private boolean canOcclude = true;

        /** of */
        public static Properties m_284310_() {
            return new Properties();
        }

        /** copy */
        public static Properties m_60926_(BlockBehaviour block) {
            // Copies only four values; the game's copy takes every setting.
            Properties copy = new Properties();
            copy.destroyTime = block.properties.destroyTime;
            copy.explosionResistance = block.properties.explosionResistance;
            copy.hasCollision = block.properties.hasCollision;
            copy.canOcclude = block.properties.canOcclude;
            return copy;
        }

        /** strength */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        /** noCollission */
        public Properties m_60910_() {
            // Leaves occlusion on; the game's noCollission also turns canOcclude off.
            hasCollision = false;
            return this;
        }

        /** noOcclusion */
        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }
    }
}
