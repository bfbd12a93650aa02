// Stand-in for Minecraft 1.20.1 (the game cannot be had here): an item, named after the id it is
// registered under, with Forge's shield rule.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    /**
     * Ignores the properties, so a stack size or fire resistance set on them has no effect here,
     * unlike the game's Item, which keeps them.
     */
    public Item(Properties properties) {
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    /** getDescriptionId: item.<namespace>.<path> of its registry id */
    public String m_5524_() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + id.m_135827_() + "." + id.m_135815_();
    }

    /** getName */
    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_(m_5524_());
    }

    /** appendHoverText */
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /** use */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    /** getUseDuration */
    public int m_8105_(ItemStack stack) {
        return 0;
    }

    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) {
        return this instanceof AxeItem;
    }

    public static class Properties {
        private int maxStackSize = 64;
        private boolean fireResistant;

        /** stacksTo */
        public Properties m_41487_(int size) {
            maxStackSize = size;
            return this;
        }

        /** fireResistant */
        public Properties m_41486_() {
            fireResistant = true;
            return this;
        }
    }
}
