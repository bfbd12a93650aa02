// Stand-in for Minecraft 1.20.1 (the game cannot be had here): an axe of a tier.
package net.minecraft.world.item;

public class AxeItem extends Item {
    private final Tier tier;
    private final float attackDamageModifier;
    private final float attackSpeedModifier;

    public AxeItem(Tier tier, float attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super(properties);
        this.tier = tier;
        this.attackDamageModifier = attackDamageModifier;
        this.attackSpeedModifier = attackSpeedModifier;
    }
}
