// Stand-in for Minecraft 1.20.1 (the game cannot be had here): a creative tab builds its list by
// running its display-items generator; adding the same item twice throws, as the game does.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(Component displayName, Supplier<ItemStack> iconGenerator, DisplayItemsGenerator generator) {
        this.displayName = displayName;
        this.iconGenerator = iconGenerator;
        this.displayItemsGenerator = generator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Component getDisplayName() {
        return displayName;
    }

    public ItemStack getIconItem() {
        // Runs the supplier on every call, while the game caches the first stack; with no icon set
        // this throws, where the game's default gives an empty stack.
        return iconGenerator.get();
    }

    public void buildContents() {
        displayItems.clear();
        Set<Item> added = new HashSet<>();
        displayItemsGenerator.accept(new ItemDisplayParameters(), item -> {
            if (!added.add(item.m_5456_())) {
                throw new IllegalStateException("Accidentally adding the same item stack twice " + item.m_5456_().m_5524_() + " to a Creative Mode Tab: " + displayName.getString());
            }
            displayItems.add(new ItemStack(item));
        });
    }

    public List<ItemStack> getDisplayItems() {
        return displayItems;
    }

    /**
     * Empty here; the game's parameters carry the enabled feature flags, the operator-permission
     * setting and registry lookups.
     */
    public static class ItemDisplayParameters {
    }

    @FunctionalInterface
    public interface Output {
        /** accept */
        void m_246326_(ItemLike item);
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private Component displayName = Component.m_237113_("");
        private Supplier<ItemStack> iconGenerator;
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> { };

        /** title */
        public Builder m_257941_(Component title) {
            displayName = title;
            return this;
        }

        /** icon */
        public Builder m_257737_(Supplier<ItemStack> icon) {
            iconGenerator = icon;
            return this;
        }

        /** displayItems */
        public Builder m_257501_(DisplayItemsGenerator generator) {
            displayItemsGenerator = generator;
            return this;
        }

        /** build */
        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(displayName, iconGenerator, displayItemsGenerator);
        }
    }
}
