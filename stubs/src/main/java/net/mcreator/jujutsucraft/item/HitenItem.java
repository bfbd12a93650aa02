// Stand-in for the JujutsuCraft mod (not served here): an item with tooltip lines of its own. It calls the
// stand-in Mixin runtime at the HEAD and TAIL of its tooltip method.
package net.mcreator.jujutsucraft.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixins;

public class HitenItem extends Item {
    public HitenItem() {
        super(new Item.Properties());
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        if (Mixins.inject(HitenItem.class, "m_7373_", "HEAD", itemstack, world, list, flag).isCancelled()) {
            return;
        }
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("Hiten"));
        Mixins.inject(HitenItem.class, "m_7373_", "TAIL", itemstack, world, list, flag);
    }
}
